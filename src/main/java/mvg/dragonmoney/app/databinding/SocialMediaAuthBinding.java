/*
 * Gives typed access to the social_media_auth layout, whose root is a ConstraintLayout holding two
 * image buttons and a text caption. inflate builds the view tree and passes its root to bind. bind
 * looks up each child by id and constructs the binding only when all three are found; otherwise it
 * throws, naming the id that was missing. getRoot returns the layout root so a screen can place
 * it.
 */
package mvg.dragonmoney.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mvg.dragonmoney.app.R;

public final class SocialMediaAuthBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView facebookButton;

  @NonNull
  public final ImageView googleButton;

  @NonNull
  public final TextView orSocialMedia;

  private SocialMediaAuthBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView facebookButton, @NonNull ImageView googleButton,
      @NonNull TextView orSocialMedia) {
    this.rootView = rootView;
    this.facebookButton = facebookButton;
    this.googleButton = googleButton;
    this.orSocialMedia = orSocialMedia;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SocialMediaAuthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SocialMediaAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so the call returns the layout root rather than the
    // parent. Attaching is done by hand on the next lines, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.social_media_auth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SocialMediaAuthBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out of this block with id still set to the id that failed. For
    // example, if googleButton is absent, id is R.id.googleButton and the error names that id.
    missingId: {
      id = R.id.facebookButton;
      ImageView facebookButton = ViewBindings.findChildViewById(rootView, id);
      if (facebookButton == null) {
        break missingId;
      }

      id = R.id.googleButton;
      ImageView googleButton = ViewBindings.findChildViewById(rootView, id);
      if (googleButton == null) {
        break missingId;
      }

      id = R.id.orSocialMedia;
      TextView orSocialMedia = ViewBindings.findChildViewById(rootView, id);
      if (orSocialMedia == null) {
        break missingId;
      }

      // The cast requires rootView to be the layout's ConstraintLayout root; any other view type
      // throws ClassCastException.
      return new SocialMediaAuthBinding((ConstraintLayout) rootView, facebookButton, googleButton,
          orSocialMedia);
    }
    // Turns the numeric id into its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
