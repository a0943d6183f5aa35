/*
 * Gives typed, non-null access to the three views of the fragment_face_detection layout: a CameraX
 * PreviewView, a GraphicOverlay from the app's camerax package, and an ImageView named
 * takePhotoButton. The static inflate and bind methods all funnel into ViewDataBinding with the
 * fragment_face_detection layout id, using the default binding component unless one is passed. The
 * protected constructor only stores the views the concrete binding located, so the fields are
 * fixed for the binding's lifetime.
 */
package mvg.dragonmoney.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import mvg.dragonmoney.app.R;
import mvg.dragonmoney.app.presentation.ui.userProfile.myPhoto.camerax.GraphicOverlay;

public abstract class FragmentFaceDetectionBinding extends ViewDataBinding {
  @NonNull
  public final GraphicOverlay graphicOverlayFinder;

  @NonNull
  public final PreviewView previewView;

  @NonNull
  public final ImageView takePhotoButton;

  /**
   * Stores views already found in the inflated tree; there are no included bindings here.
   */
  protected FragmentFaceDetectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, GraphicOverlay graphicOverlayFinder, PreviewView previewView,
      ImageView takePhotoButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.graphicOverlayFinder = graphicOverlayFinder;
    this.previewView = previewView;
    this.takePhotoButton = takePhotoButton;
  }

  /**
   * With attachToRoot false, LayoutInflater uses root only for layout parameters and the caller
   * adds the view itself.
   */
  @NonNull
  public static FragmentFaceDetectionBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFaceDetectionBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFaceDetectionBinding>inflateInternal(inflater, R.layout.fragment_face_detection, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root has no parent layout parameters until it is attached.
   */
  @NonNull
  public static FragmentFaceDetectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFaceDetectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentFaceDetectionBinding>inflateInternal(inflater, R.layout.fragment_face_detection, null, false, component);
  }

  public static FragmentFaceDetectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFaceDetectionBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentFaceDetectionBinding)bind(component, view, R.layout.fragment_face_detection);
  }
}
