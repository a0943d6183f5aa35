package mvg.dragonmoney.app.presentation.ui.userProfile.myPhoto.camerax

import android.content.Context
import android.util.AttributeSet
import android.view.View

/**
 * The view laid over the camera preview in fragment_face_detection.
 */
class GraphicOverlay(context: Context, attrs: AttributeSet) : View(context, attrs)
