/*
 * Maps a language response's tag to its flag drawable and sets that drawable on an image view.
 */
package mvg.dragonmoney.app.shared

import android.widget.ImageView
import mvg.dragonmoney.app.R
import mvg.dragonmoney.app.data.models.http.LanguageResponseModel

const val VI = "vi"
const val EN = "en"
const val KZ = "kz"
fun setLocalizationImageBySelectedLang(selectedLang: LanguageResponseModel, imageView: ImageView) {
    // Tags are matched exactly and case-sensitively against the three constants; any other tag
    // passes resource id 0.
    imageView.setImageResource(
        when (selectedLang.tag) {
            EN -> R.drawable.ic_en
            KZ -> R.drawable.ic_kz
            VI -> R.drawable.ic_vn
            else -> 0
        }
    )
}
