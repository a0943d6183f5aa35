/*
 * Maps Android layout resources to the data binding classes that wrap their inflated views,
 * answering the DataBinderMapper calls made by the data binding library. A static SparseIntArray
 * turns each R.layout id into a dense internal number from 1 to 60. getDataBinder checks the root
 * view's tag, picks one of two switch methods by blocks of 50, and each case builds the matching
 * binding only when the tag string matches exactly. getLayoutId runs the other way, from tag
 * string to R.layout id, through a HashMap in a nested holder class, and convertBrIdToString reads
 * a one-entry table. The constants, the static lookup, the switch cases and the tag map must stay
 * in step, because each method reads only its own table.
 */
package mvg.dragonmoney.app;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import mvg.dragonmoney.app.databinding.ActivityAuthBindingImpl;
import mvg.dragonmoney.app.databinding.ActivityCrashReportBindingImpl;
import mvg.dragonmoney.app.databinding.ActivityMainBindingImpl;
import mvg.dragonmoney.app.databinding.ActivitySplashBindingImpl;
import mvg.dragonmoney.app.databinding.BottomSheetDialogPickerBindingImpl;
import mvg.dragonmoney.app.databinding.CitiesBottomsheetDialogBindingImpl;
import mvg.dragonmoney.app.databinding.DialogContactsWarningBindingImpl;
import mvg.dragonmoney.app.databinding.DialogLoanNotifyBindingImpl;
import mvg.dragonmoney.app.databinding.DialogLogOutBindingImpl;
import mvg.dragonmoney.app.databinding.DialogNetworkStatusBindingImpl;
import mvg.dragonmoney.app.databinding.FragmentAdditionalInfoBindingImpl;
import mvg.dragonmoney.app.databinding.FragmentChangePasswordBindingImpl;
import mvg.dragonmoney.app.databinding.FragmentContactsBookBindingImpl;
import mvg.dragonmoney.app.databinding.FragmentDetailBankBindingImpl;
import mvg.dragonmoney.app.databinding.FragmentFaceDetectionBindingImpl;
import mvg.dragonmoney.app.databinding.FragmentInAppUpdateBindingImpl;
import mvg.dragonmoney.app.databinding.FragmentLanguageBindingImpl;
import mvg.dragonmoney.app.databinding.FragmentMainBindingImpl;
import mvg.dragonmoney.app.databinding.FragmentMyCardsBindingImpl;
import mvg.dragonmoney.app.databinding.FragmentMyContactsBindingImpl;
import mvg.dragonmoney.app.databinding.FragmentMyEmailBindingImpl;
import mvg.dragonmoney.app.databinding.FragmentMyInfoBindingImpl;
import mvg.dragonmoney.app.databinding.FragmentMyLoansBindingImpl;
import mvg.dragonmoney.app.databinding.FragmentMyPhotoBindingImpl;
import mvg.dragonmoney.app.databinding.FragmentNotificationCenterBindingImpl;
import mvg.dragonmoney.app.databinding.FragmentNotificationDetailsBindingImpl;
import mvg.dragonmoney.app.databinding.FragmentPayStackWebViewBindingImpl;
import mvg.dragonmoney.app.databinding.FragmentPhoneBindingImpl;
import mvg.dragonmoney.app.databinding.FragmentPhoneVerifyBindingImpl;
import mvg.dragonmoney.app.databinding.FragmentResetPasswordBindingImpl;
import mvg.dragonmoney.app.databinding.FragmentResetPasswordEnterBindingImpl;
import mvg.dragonmoney.app.databinding.FragmentSettingsBindingImpl;
import mvg.dragonmoney.app.databinding.FragmentSignInBindingImpl;
import mvg.dragonmoney.app.databinding.FragmentSignUpBindingImpl;
import mvg.dragonmoney.app.databinding.FragmentUserProfileBindingImpl;
import mvg.dragonmoney.app.databinding.FragmentVerifyEmailBindingImpl;
import mvg.dragonmoney.app.databinding.FragmentVerifyResetPasswordBindingImpl;
import mvg.dragonmoney.app.databinding.FragmentVerifySignUpBindingImpl;
import mvg.dragonmoney.app.databinding.FragmentWebViewBindingImpl;
import mvg.dragonmoney.app.databinding.FragmentWelcomeBindingImpl;
import mvg.dragonmoney.app.databinding.ItemAddressBindingImpl;
import mvg.dragonmoney.app.databinding.ItemContactBookBindingImpl;
import mvg.dragonmoney.app.databinding.ItemLanguageBindingImpl;
import mvg.dragonmoney.app.databinding.ItemMyLoansBindingImpl;
import mvg.dragonmoney.app.databinding.ItemPassportBindingImpl;
import mvg.dragonmoney.app.databinding.ItemPayAccountBindingImpl;
import mvg.dragonmoney.app.databinding.ItemRegAndResAddressMatchesBindingImpl;
import mvg.dragonmoney.app.databinding.ItemWorkBindingImpl;
import mvg.dragonmoney.app.databinding.LayoutAppInputBindingImpl;
import mvg.dragonmoney.app.databinding.LayoutAppPasswordInputBindingImpl;
import mvg.dragonmoney.app.databinding.LayoutContactFromMyContactsFragmentBindingImpl;
import mvg.dragonmoney.app.databinding.LayoutErrorSnackBarBindingImpl;
import mvg.dragonmoney.app.databinding.LayoutMainBottomButtonBindingImpl;
import mvg.dragonmoney.app.databinding.LayoutMainCalculatorBindingImpl;
import mvg.dragonmoney.app.databinding.LayoutPhotoBindingImpl;
import mvg.dragonmoney.app.databinding.LayoutProgressProbabilityGettingLoanBindingImpl;
import mvg.dragonmoney.app.databinding.LayoutToolbarBindingImpl;
import mvg.dragonmoney.app.databinding.LayoutUserProfileButtonBindingImpl;
import mvg.dragonmoney.app.databinding.NotificationCenterRecyclerItemBindingImpl;
import mvg.dragonmoney.app.databinding.UpdateAppDialogFragmentBindingImpl;

/**
 * Holds no instance state: every table is static and filled during class initialization, so all
 * instances answer the same way. The overridden DataBinderMapper methods below are its only public
 * entry points; the two switch methods are private helpers reached only through getDataBinder.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids run from 1 with no gaps, in alphabetical order of layout name. 0 is left unused
   * because SparseIntArray.get reports a missing key as 0, and getDataBinder treats anything not
   * above 0 as unknown. The block split in getDataBinder also depends on this numbering, so a new
   * layout needs a number that keeps the range contiguous and a case in the switch method that
   * owns its block.
   */
  private static final int LAYOUT_ACTIVITYAUTH = 1;

  private static final int LAYOUT_ACTIVITYCRASHREPORT = 2;

  private static final int LAYOUT_ACTIVITYMAIN = 3;

  private static final int LAYOUT_ACTIVITYSPLASH = 4;

  private static final int LAYOUT_BOTTOMSHEETDIALOGPICKER = 5;

  private static final int LAYOUT_CITIESBOTTOMSHEETDIALOG = 6;

  private static final int LAYOUT_DIALOGCONTACTSWARNING = 7;

  private static final int LAYOUT_DIALOGLOANNOTIFY = 8;

  private static final int LAYOUT_DIALOGLOGOUT = 9;

  private static final int LAYOUT_DIALOGNETWORKSTATUS = 10;

  private static final int LAYOUT_FRAGMENTADDITIONALINFO = 11;

  private static final int LAYOUT_FRAGMENTCHANGEPASSWORD = 12;

  private static final int LAYOUT_FRAGMENTCONTACTSBOOK = 13;

  private static final int LAYOUT_FRAGMENTDETAILBANK = 14;

  private static final int LAYOUT_FRAGMENTFACEDETECTION = 15;

  private static final int LAYOUT_FRAGMENTINAPPUPDATE = 16;

  private static final int LAYOUT_FRAGMENTLANGUAGE = 17;

  private static final int LAYOUT_FRAGMENTMAIN = 18;

  private static final int LAYOUT_FRAGMENTMYCARDS = 19;

  private static final int LAYOUT_FRAGMENTMYCONTACTS = 20;

  private static final int LAYOUT_FRAGMENTMYEMAIL = 21;

  private static final int LAYOUT_FRAGMENTMYINFO = 22;

  private static final int LAYOUT_FRAGMENTMYLOANS = 23;

  private static final int LAYOUT_FRAGMENTMYPHOTO = 24;

  private static final int LAYOUT_FRAGMENTNOTIFICATIONCENTER = 25;

  private static final int LAYOUT_FRAGMENTNOTIFICATIONDETAILS = 26;

  private static final int LAYOUT_FRAGMENTPAYSTACKWEBVIEW = 27;

  private static final int LAYOUT_FRAGMENTPHONE = 28;

  private static final int LAYOUT_FRAGMENTPHONEVERIFY = 29;

  private static final int LAYOUT_FRAGMENTRESETPASSWORD = 30;

  private static final int LAYOUT_FRAGMENTRESETPASSWORDENTER = 31;

  private static final int LAYOUT_FRAGMENTSETTINGS = 32;

  private static final int LAYOUT_FRAGMENTSIGNIN = 33;

  private static final int LAYOUT_FRAGMENTSIGNUP = 34;

  private static final int LAYOUT_FRAGMENTUSERPROFILE = 35;

  private static final int LAYOUT_FRAGMENTVERIFYEMAIL = 36;

  private static final int LAYOUT_FRAGMENTVERIFYRESETPASSWORD = 37;

  private static final int LAYOUT_FRAGMENTVERIFYSIGNUP = 38;

  private static final int LAYOUT_FRAGMENTWEBVIEW = 39;

  private static final int LAYOUT_FRAGMENTWELCOME = 40;

  private static final int LAYOUT_ITEMADDRESS = 41;

  private static final int LAYOUT_ITEMCONTACTBOOK = 42;

  private static final int LAYOUT_ITEMLANGUAGE = 43;

  private static final int LAYOUT_ITEMMYLOANS = 44;

  private static final int LAYOUT_ITEMPASSPORT = 45;

  private static final int LAYOUT_ITEMPAYACCOUNT = 46;

  private static final int LAYOUT_ITEMREGANDRESADDRESSMATCHES = 47;

  private static final int LAYOUT_ITEMWORK = 48;

  private static final int LAYOUT_LAYOUTAPPINPUT = 49;

  /**
   * Id 50 is the last one handled by internalGetViewDataBinding0, because (50 - 1) / 50 = 0 in
   * getDataBinder's integer division.
   */
  private static final int LAYOUT_LAYOUTAPPPASSWORDINPUT = 50;

  /**
   * Id 51 opens the second block: (51 - 1) / 50 = 1, so its case must live in
   * internalGetViewDataBinding1 rather than in the first switch.
   */
  private static final int LAYOUT_LAYOUTCONTACTFROMMYCONTACTSFRAGMENT = 51;

  private static final int LAYOUT_LAYOUTERRORSNACKBAR = 52;

  private static final int LAYOUT_LAYOUTMAINBOTTOMBUTTON = 53;

  private static final int LAYOUT_LAYOUTMAINCALCULATOR = 54;

  private static final int LAYOUT_LAYOUTPHOTO = 55;

  private static final int LAYOUT_LAYOUTPROGRESSPROBABILITYGETTINGLOAN = 56;

  private static final int LAYOUT_LAYOUTTOOLBAR = 57;

  private static final int LAYOUT_LAYOUTUSERPROFILEBUTTON = 58;

  private static final int LAYOUT_NOTIFICATIONCENTERRECYCLERITEM = 59;

  /**
   * 60 is the highest id and equals the initial capacity given to both INTERNAL_LAYOUT_ID_LOOKUP
   * and the tag HashMap. Adding more layouts still works, because both containers grow on demand;
   * only the preset size stops matching.
   */
  private static final int LAYOUT_UPDATEAPPDIALOGFRAGMENT = 60;

  /**
   * Keys are R.layout resource ids and values are the internal numbers above. Looking up an
   * unknown key in a SparseIntArray returns 0 instead of throwing, which is what lets
   * getDataBinder use 0 to mean a layout this mapper does not handle.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(60);

  static {
    // Runs once when the class is initialized, before any method can read the table. Each R.layout
    // id should appear once, since putting the same key twice keeps only the later value and the
    // earlier layout would then dispatch to the wrong case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(mvg.dragonmoney.app.R.layout.activity_auth, LAYOUT_ACTIVITYAUTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mvg.dragonmoney.app.R.layout.activity_crash_report, LAYOUT_ACTIVITYCRASHREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mvg.dragonmoney.app.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mvg.dragonmoney.app.R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mvg.dragonmoney.app.R.layout.bottom_sheet_dialog_picker, LAYOUT_BOTTOMSHEETDIALOGPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mvg.dragonmoney.app.R.layout.cities_bottomsheet_dialog, LAYOUT_CITIESBOTTOMSHEETDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mvg.dragonmoney.app.R.layout.dialog_contacts_warning, LAYOUT_DIALOGCONTACTSWARNING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mvg.dragonmoney.app.R.layout.dialog_loan_notify, LAYOUT_DIALOGLOANNOTIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mvg.dragonmoney.app.R.layout.dialog_log_out, LAYOUT_DIALOGLOGOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mvg.dragonmoney.app.R.layout.dialog_network_status, LAYOUT_DIALOGNETWORKSTATUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mvg.dragonmoney.app.R.layout.fragment_additional_info, LAYOUT_FRAGMENTADDITIONALINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mvg.dragonmoney.app.R.layout.fragment_change_password, LAYOUT_FRAGMENTCHANGEPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mvg.dragonmoney.app.R.layout.fragment_contacts_book, LAYOUT_FRAGMENTCONTACTSBOOK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mvg.dragonmoney.app.R.layout.fragment_detail_bank, LAYOUT_FRAGMENTDETAILBANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mvg.dragonmoney.app.R.layout.fragment_face_detection, LAYOUT_FRAGMENTFACEDETECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mvg.dragonmoney.app.R.layout.fragment_in_app_update, LAYOUT_FRAGMENTINAPPUPDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mvg.dragonmoney.app.R.layout.fragment_language, LAYOUT_FRAGMENTLANGUAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mvg.dragonmoney.app.R.layout.fragment_main, LAYOUT_FRAGMENTMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mvg.dragonmoney.app.R.layout.fragment_my_cards, LAYOUT_FRAGMENTMYCARDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mvg.dragonmoney.app.R.layout.fragment_my_contacts, LAYOUT_FRAGMENTMYCONTACTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mvg.dragonmoney.app.R.layout.fragment_my_email, LAYOUT_FRAGMENTMYEMAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mvg.dragonmoney.app.R.layout.fragment_my_info, LAYOUT_FRAGMENTMYINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mvg.dragonmoney.app.R.layout.fragment_my_loans, LAYOUT_FRAGMENTMYLOANS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mvg.dragonmoney.app.R.layout.fragment_my_photo, LAYOUT_FRAGMENTMYPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mvg.dragonmoney.app.R.layout.fragment_notification_center, LAYOUT_FRAGMENTNOTIFICATIONCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mvg.dragonmoney.app.R.layout.fragment_notification_details, LAYOUT_FRAGMENTNOTIFICATIONDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mvg.dragonmoney.app.R.layout.fragment_pay_stack_web_view, LAYOUT_FRAGMENTPAYSTACKWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mvg.dragonmoney.app.R.layout.fragment_phone, LAYOUT_FRAGMENTPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mvg.dragonmoney.app.R.layout.fragment_phone_verify, LAYOUT_FRAGMENTPHONEVERIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mvg.dragonmoney.app.R.layout.fragment_reset_password, LAYOUT_FRAGMENTRESETPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mvg.dragonmoney.app.R.layout.fragment_reset_password_enter, LAYOUT_FRAGMENTRESETPASSWORDENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mvg.dragonmoney.app.R.layout.fragment_settings, LAYOUT_FRAGMENTSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mvg.dragonmoney.app.R.layout.fragment_sign_in, LAYOUT_FRAGMENTSIGNIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mvg.dragonmoney.app.R.layout.fragment_sign_up, LAYOUT_FRAGMENTSIGNUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mvg.dragonmoney.app.R.layout.fragment_user_profile, LAYOUT_FRAGMENTUSERPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mvg.dragonmoney.app.R.layout.fragment_verify_email, LAYOUT_FRAGMENTVERIFYEMAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mvg.dragonmoney.app.R.layout.fragment_verify_reset_password, LAYOUT_FRAGMENTVERIFYRESETPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mvg.dragonmoney.app.R.layout.fragment_verify_sign_up, LAYOUT_FRAGMENTVERIFYSIGNUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mvg.dragonmoney.app.R.layout.fragment_web_view, LAYOUT_FRAGMENTWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mvg.dragonmoney.app.R.layout.fragment_welcome, LAYOUT_FRAGMENTWELCOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mvg.dragonmoney.app.R.layout.item_address, LAYOUT_ITEMADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mvg.dragonmoney.app.R.layout.item_contact_book, LAYOUT_ITEMCONTACTBOOK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mvg.dragonmoney.app.R.layout.item_language, LAYOUT_ITEMLANGUAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mvg.dragonmoney.app.R.layout.item_my_loans, LAYOUT_ITEMMYLOANS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mvg.dragonmoney.app.R.layout.item_passport, LAYOUT_ITEMPASSPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mvg.dragonmoney.app.R.layout.item_pay_account, LAYOUT_ITEMPAYACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mvg.dragonmoney.app.R.layout.item_reg_and_res_address_matches, LAYOUT_ITEMREGANDRESADDRESSMATCHES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mvg.dragonmoney.app.R.layout.item_work, LAYOUT_ITEMWORK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mvg.dragonmoney.app.R.layout.layout_app_input, LAYOUT_LAYOUTAPPINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mvg.dragonmoney.app.R.layout.layout_app_password_input, LAYOUT_LAYOUTAPPPASSWORDINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mvg.dragonmoney.app.R.layout.layout_contact_from_my_contacts_fragment, LAYOUT_LAYOUTCONTACTFROMMYCONTACTSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mvg.dragonmoney.app.R.layout.layout_error_snack_bar, LAYOUT_LAYOUTERRORSNACKBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mvg.dragonmoney.app.R.layout.layout_main_bottom_button, LAYOUT_LAYOUTMAINBOTTOMBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mvg.dragonmoney.app.R.layout.layout_main_calculator, LAYOUT_LAYOUTMAINCALCULATOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mvg.dragonmoney.app.R.layout.layout_photo, LAYOUT_LAYOUTPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mvg.dragonmoney.app.R.layout.layout_progress_probability_getting_loan, LAYOUT_LAYOUTPROGRESSPROBABILITYGETTINGLOAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mvg.dragonmoney.app.R.layout.layout_toolbar, LAYOUT_LAYOUTTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mvg.dragonmoney.app.R.layout.layout_user_profile_button, LAYOUT_LAYOUTUSERPROFILEBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mvg.dragonmoney.app.R.layout.notification_center_recycler_item, LAYOUT_NOTIFICATIONCENTERRECYCLERITEM);
    // Last registration. A layout added to the switch methods but not here never reaches its case,
    // because getDataBinder finds 0 and returns null.
    INTERNAL_LAYOUT_ID_LOOKUP.put(mvg.dragonmoney.app.R.layout.update_app_dialog_fragment, LAYOUT_UPDATEAPPDIALOGFRAGMENT);
  }

  /**
   * Builds a binding for internal ids 1 to 50 only; getDataBinder routes 51 and above to
   * internalGetViewDataBinding1. It is called only with an id already known to be positive and a
   * tag already known to be non-null, so it only has to check the tag text.
   */
  private ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Every case has the same shape. It confirms that the root view's tag is the exact string for
    // that layout, then constructs the binding class with the caller's component and view. Any
    // other tag means the view does not belong to the layout id passed in.
    switch(internalId) {
      case  LAYOUT_ACTIVITYAUTH: {
        // Calling equals on the string literal avoids separate null and type checks: a tag that is
        // not a String, or a String with another name or suffix, just compares false. For example,
        // a view tagged "layout/activity_main_0" passed with the activity_auth id falls through to
        // the throw.
        if ("layout/activity_auth_0".equals(tag)) {
          return new ActivityAuthBindingImpl(component, view);
        }
        // The message adds the received tag through string concatenation, so the exception shows
        // which layout's view was actually passed in.
        throw new IllegalArgumentException("The tag for activity_auth is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCRASHREPORT: {
        if ("layout/activity_crash_report_0".equals(tag)) {
          return new ActivityCrashReportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_crash_report is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMAIN: {
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSPLASH: {
        if ("layout/activity_splash_0".equals(tag)) {
          return new ActivitySplashBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMSHEETDIALOGPICKER: {
        if ("layout/bottom_sheet_dialog_picker_0".equals(tag)) {
          return new BottomSheetDialogPickerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_dialog_picker is invalid. Received: " + tag);
      }
      case  LAYOUT_CITIESBOTTOMSHEETDIALOG: {
        if ("layout/cities_bottomsheet_dialog_0".equals(tag)) {
          return new CitiesBottomsheetDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cities_bottomsheet_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCONTACTSWARNING: {
        if ("layout/dialog_contacts_warning_0".equals(tag)) {
          return new DialogContactsWarningBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_contacts_warning is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGLOANNOTIFY: {
        if ("layout/dialog_loan_notify_0".equals(tag)) {
          return new DialogLoanNotifyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_loan_notify is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGLOGOUT: {
        if ("layout/dialog_log_out_0".equals(tag)) {
          return new DialogLogOutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_log_out is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGNETWORKSTATUS: {
        if ("layout/dialog_network_status_0".equals(tag)) {
          return new DialogNetworkStatusBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_network_status is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTADDITIONALINFO: {
        if ("layout/fragment_additional_info_0".equals(tag)) {
          return new FragmentAdditionalInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_additional_info is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCHANGEPASSWORD: {
        if ("layout/fragment_change_password_0".equals(tag)) {
          return new FragmentChangePasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_change_password is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCONTACTSBOOK: {
        if ("layout/fragment_contacts_book_0".equals(tag)) {
          return new FragmentContactsBookBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_contacts_book is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDETAILBANK: {
        if ("layout/fragment_detail_bank_0".equals(tag)) {
          return new FragmentDetailBankBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_detail_bank is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFACEDETECTION: {
        if ("layout/fragment_face_detection_0".equals(tag)) {
          return new FragmentFaceDetectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_face_detection is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTINAPPUPDATE: {
        if ("layout/fragment_in_app_update_0".equals(tag)) {
          return new FragmentInAppUpdateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_in_app_update is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLANGUAGE: {
        if ("layout/fragment_language_0".equals(tag)) {
          return new FragmentLanguageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_language is invalid. Received: " + tag);
      }
      // Id 18: getDataBinder computes (18 - 1) / 50 = 0 and sends it here, and only the tag
      // "layout/fragment_main_0" yields a FragmentMainBindingImpl.
      case  LAYOUT_FRAGMENTMAIN: {
        if ("layout/fragment_main_0".equals(tag)) {
          return new FragmentMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_main is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMYCARDS: {
        if ("layout/fragment_my_cards_0".equals(tag)) {
          return new FragmentMyCardsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_cards is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMYCONTACTS: {
        if ("layout/fragment_my_contacts_0".equals(tag)) {
          return new FragmentMyContactsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_contacts is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMYEMAIL: {
        if ("layout/fragment_my_email_0".equals(tag)) {
          return new FragmentMyEmailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_email is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMYINFO: {
        if ("layout/fragment_my_info_0".equals(tag)) {
          return new FragmentMyInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_info is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMYLOANS: {
        if ("layout/fragment_my_loans_0".equals(tag)) {
          return new FragmentMyLoansBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_loans is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMYPHOTO: {
        if ("layout/fragment_my_photo_0".equals(tag)) {
          return new FragmentMyPhotoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_photo is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNOTIFICATIONCENTER: {
        if ("layout/fragment_notification_center_0".equals(tag)) {
          return new FragmentNotificationCenterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_notification_center is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNOTIFICATIONDETAILS: {
        if ("layout/fragment_notification_details_0".equals(tag)) {
          return new FragmentNotificationDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_notification_details is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPAYSTACKWEBVIEW: {
        if ("layout/fragment_pay_stack_web_view_0".equals(tag)) {
          return new FragmentPayStackWebViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_pay_stack_web_view is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPHONE: {
        if ("layout/fragment_phone_0".equals(tag)) {
          return new FragmentPhoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_phone is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPHONEVERIFY: {
        if ("layout/fragment_phone_verify_0".equals(tag)) {
          return new FragmentPhoneVerifyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_phone_verify is invalid. Received: " + tag);
      }
      // Kept apart from the fragment_reset_password_enter case below. The two tags differ only by
      // the "_enter" part, and equals compares whole strings, so neither tag can match the other's
      // case.
      case  LAYOUT_FRAGMENTRESETPASSWORD: {
        if ("layout/fragment_reset_password_0".equals(tag)) {
          return new FragmentResetPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_reset_password is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRESETPASSWORDENTER: {
        if ("layout/fragment_reset_password_enter_0".equals(tag)) {
          return new FragmentResetPasswordEnterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_reset_password_enter is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSETTINGS: {
        if ("layout/fragment_settings_0".equals(tag)) {
          return new FragmentSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_settings is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSIGNIN: {
        if ("layout/fragment_sign_in_0".equals(tag)) {
          return new FragmentSignInBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sign_in is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSIGNUP: {
        if ("layout/fragment_sign_up_0".equals(tag)) {
          return new FragmentSignUpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sign_up is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTUSERPROFILE: {
        if ("layout/fragment_user_profile_0".equals(tag)) {
          return new FragmentUserProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_user_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTVERIFYEMAIL: {
        if ("layout/fragment_verify_email_0".equals(tag)) {
          return new FragmentVerifyEmailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_verify_email is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTVERIFYRESETPASSWORD: {
        if ("layout/fragment_verify_reset_password_0".equals(tag)) {
          return new FragmentVerifyResetPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_verify_reset_password is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTVERIFYSIGNUP: {
        if ("layout/fragment_verify_sign_up_0".equals(tag)) {
          return new FragmentVerifySignUpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_verify_sign_up is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWEBVIEW: {
        if ("layout/fragment_web_view_0".equals(tag)) {
          return new FragmentWebViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_web_view is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWELCOME: {
        if ("layout/fragment_welcome_0".equals(tag)) {
          return new FragmentWelcomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_welcome is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMADDRESS: {
        if ("layout/item_address_0".equals(tag)) {
          return new ItemAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_address is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCONTACTBOOK: {
        if ("layout/item_contact_book_0".equals(tag)) {
          return new ItemContactBookBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_contact_book is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLANGUAGE: {
        if ("layout/item_language_0".equals(tag)) {
          return new ItemLanguageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_language is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMYLOANS: {
        if ("layout/item_my_loans_0".equals(tag)) {
          return new ItemMyLoansBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_loans is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPASSPORT: {
        if ("layout/item_passport_0".equals(tag)) {
          return new ItemPassportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_passport is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPAYACCOUNT: {
        if ("layout/item_pay_account_0".equals(tag)) {
          return new ItemPayAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pay_account is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMREGANDRESADDRESSMATCHES: {
        if ("layout/item_reg_and_res_address_matches_0".equals(tag)) {
          return new ItemRegAndResAddressMatchesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_reg_and_res_address_matches is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMWORK: {
        if ("layout/item_work_0".equals(tag)) {
          return new ItemWorkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_work is invalid. Received: " + tag);
      }
      // Id 49, the next-to-last case of this switch. The checks and the exception are the same as
      // in every other case; only the literal and the binding class change.
      case  LAYOUT_LAYOUTAPPINPUT: {
        if ("layout/layout_app_input_0".equals(tag)) {
          return new LayoutAppInputBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_app_input is invalid. Received: " + tag);
      }
      // Id 50 is the final case of this switch. A case for 51 or higher placed here would never
      // run, because getDataBinder sends those ids to internalGetViewDataBinding1.
      case  LAYOUT_LAYOUTAPPPASSWORDINPUT: {
        if ("layout/layout_app_password_input_0".equals(tag)) {
          return new LayoutAppPasswordInputBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_app_password_input is invalid. Received: " + tag);
      }
    }
    // Reached only when internalId matches no case, for example an id in this block that has a
    // constant and a lookup entry but no case. The caller then passes null back to the library
    // instead of throwing.
    return null;
  }

  /**
   * Performs the same tag checks as internalGetViewDataBinding0, but for ids 51 to 60. An id from
   * 1 to 50 that somehow landed here would match no case and produce null.
   */
  private ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      // First case of the second block (id 51). It follows the same tag test and error pattern as
      // the first switch, with the layout name as the only part that varies.
      case  LAYOUT_LAYOUTCONTACTFROMMYCONTACTSFRAGMENT: {
        if ("layout/layout_contact_from_my_contacts_fragment_0".equals(tag)) {
          return new LayoutContactFromMyContactsFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_contact_from_my_contacts_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTERRORSNACKBAR: {
        if ("layout/layout_error_snack_bar_0".equals(tag)) {
          return new LayoutErrorSnackBarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_error_snack_bar is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTMAINBOTTOMBUTTON: {
        if ("layout/layout_main_bottom_button_0".equals(tag)) {
          return new LayoutMainBottomButtonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_main_bottom_button is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTMAINCALCULATOR: {
        if ("layout/layout_main_calculator_0".equals(tag)) {
          return new LayoutMainCalculatorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_main_calculator is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTPHOTO: {
        if ("layout/layout_photo_0".equals(tag)) {
          return new LayoutPhotoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_photo is invalid. Received: " + tag);
      }
      // Id 56. The whole tag, including the "_0" suffix, must match; a tag without the suffix is
      // rejected like any other mismatch.
      case  LAYOUT_LAYOUTPROGRESSPROBABILITYGETTINGLOAN: {
        if ("layout/layout_progress_probability_getting_loan_0".equals(tag)) {
          return new LayoutProgressProbabilityGettingLoanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_progress_probability_getting_loan is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTTOOLBAR: {
        if ("layout/layout_toolbar_0".equals(tag)) {
          return new LayoutToolbarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_toolbar is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTUSERPROFILEBUTTON: {
        if ("layout/layout_user_profile_button_0".equals(tag)) {
          return new LayoutUserProfileButtonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_user_profile_button is invalid. Received: " + tag);
      }
      case  LAYOUT_NOTIFICATIONCENTERRECYCLERITEM: {
        if ("layout/notification_center_recycler_item_0".equals(tag)) {
          return new NotificationCenterRecyclerItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for notification_center_recycler_item is invalid. Received: " + tag);
      }
      // Id 60, the highest. A layout numbered from 61 to 100 would also belong in this switch,
      // while 101 gives (101 - 1) / 50 = 2 and would need a third method and a third branch in
      // getDataBinder.
      case  LAYOUT_UPDATEAPPDIALOGFRAGMENT: {
        if ("layout/update_app_dialog_fragment_0".equals(tag)) {
          return new UpdateAppDialogFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for update_app_dialog_fragment is invalid. Received: " + tag);
      }
    }
    // Same fall-through as the first switch: an id with no case here yields null.
    return null;
  }

  /**
   * Entry point for a single root view. It translates layoutId to an internal id, requires the
   * view to carry a tag, then hands off to the switch for that id's block. It returns null rather
   * than throwing for layout ids not registered in the static table.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for an absent key. Any layout id not put in the static block
    // therefore gives 0, and the method skips straight to returning null.
    int internalId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(internalId > 0) {
      // The tag is read only after the id is known to be registered, so unregistered layouts never
      // reach the null-tag error.
      Object tag = view.getTag();
      if(tag == null) {
        // A registered layout whose root view has no tag cannot be matched to a binding, so this
        // fails with an unchecked exception instead of returning null.
        throw new RuntimeException("view must have a tag");
      }
      // Integer division picks the block of 50. Internal id 18 gives (18 - 1) / 50 = 0 and goes to
      // the first switch; 55 gives (55 - 1) / 50 = 1 and goes to the second. Subtracting 1 first
      // keeps id 50 in block 0 instead of pushing it into block 1.
      switch((internalId - 1) / 50) {
        case 0: {
          return internalGetViewDataBinding0(component, view, internalId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(component, view, internalId, tag);
        }
      }
    }
    // Reached for unregistered layout ids, and also for any block number of 2 or more, which the
    // current ids from 1 to 60 cannot produce.
    return null;
  }

  /**
   * Multi-root form of getDataBinder. It validates like the single-view form, reading the tag only
   * from the first view, but it builds no binding for any id.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before the lookup, so views[0] below is always in bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same rule as the single-view method, where 0 means the layout is not registered.
    int internalId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(internalId > 0) {
      // Only the first view's tag is checked; the other views in the array are never inspected.
      Object tag = views[0].getTag();
      // A registered layout with an untagged first view throws here, even though the method would
      // otherwise return null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // No layout here is a merge layout, so there is never a multi-view binding.
    return null;
  }

  /**
   * Reverse of the tag check in the switches: it turns a tag string such as
   * "layout/fragment_main_0" into R.layout.fragment_main. It returns 0 for a null tag or for any
   * string not in the map, so 0 is the "no layout" answer.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returning early on null means the lookup below never runs for a null tag, so a null tag does
    // not trigger initialization of InnerLayoutIdLookup.
    if (tag == null) {
      return 0;
    }
    // The first access to sKeys triggers class initialization of InnerLayoutIdLookup, which builds
    // the whole map once; later calls reuse it. Java runs that initialization only once, even when
    // the first calls come from several threads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing a null Integer would throw NullPointerException, so the missing-key case is turned
    // into 0 before the value is returned.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a BR id to its name through InnerBrLookup. Only id 0 is registered and yields "_all"; any
   * other id returns null, because SparseArray.get gives null for absent keys.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns the other mappers to be consulted besides this one, here only the base adapters mapper
   * from the androidx data binding library. Each call creates a new list and a new mapper
   * instance.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder for the BR id-to-name table. Keeping it in a nested class means the table is built only
   * when convertBrIdToString first reads sKeys.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Id 0 is named "_all"; no other ids are registered in this table.
      sKeys.put(0, "_all");
    }
  }

  /**
   * Holder for the tag-to-resource-id map used by getLayoutId. Its keys must be exactly the
   * strings the switch cases compare against; otherwise getLayoutId could accept a tag whose view
   * getDataBinder would then reject.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The initial capacity of 60 matches the number of entries put below; the map still grows if
     * entries are added.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(60);

    static {
      // Each key is "layout/" plus the layout file name plus "_0", and each value is the R.layout
      // id for that same file. Keys must be unique, because a repeated key would overwrite the
      // earlier value without any error.
      sKeys.put("layout/activity_auth_0", mvg.dragonmoney.app.R.layout.activity_auth);
      sKeys.put("layout/activity_crash_report_0", mvg.dragonmoney.app.R.layout.activity_crash_report);
      sKeys.put("layout/activity_main_0", mvg.dragonmoney.app.R.layout.activity_main);
      sKeys.put("layout/activity_splash_0", mvg.dragonmoney.app.R.layout.activity_splash);
      sKeys.put("layout/bottom_sheet_dialog_picker_0", mvg.dragonmoney.app.R.layout.bottom_sheet_dialog_picker);
      sKeys.put("layout/cities_bottomsheet_dialog_0", mvg.dragonmoney.app.R.layout.cities_bottomsheet_dialog);
      sKeys.put("layout/dialog_contacts_warning_0", mvg.dragonmoney.app.R.layout.dialog_contacts_warning);
      sKeys.put("layout/dialog_loan_notify_0", mvg.dragonmoney.app.R.layout.dialog_loan_notify);
      sKeys.put("layout/dialog_log_out_0", mvg.dragonmoney.app.R.layout.dialog_log_out);
      sKeys.put("layout/dialog_network_status_0", mvg.dragonmoney.app.R.layout.dialog_network_status);
      sKeys.put("layout/fragment_additional_info_0", mvg.dragonmoney.app.R.layout.fragment_additional_info);
      sKeys.put("layout/fragment_change_password_0", mvg.dragonmoney.app.R.layout.fragment_change_password);
      sKeys.put("layout/fragment_contacts_book_0", mvg.dragonmoney.app.R.layout.fragment_contacts_book);
      sKeys.put("layout/fragment_detail_bank_0", mvg.dragonmoney.app.R.layout.fragment_detail_bank);
      sKeys.put("layout/fragment_face_detection_0", mvg.dragonmoney.app.R.layout.fragment_face_detection);
      sKeys.put("layout/fragment_in_app_update_0", mvg.dragonmoney.app.R.layout.fragment_in_app_update);
      sKeys.put("layout/fragment_language_0", mvg.dragonmoney.app.R.layout.fragment_language);
      sKeys.put("layout/fragment_main_0", mvg.dragonmoney.app.R.layout.fragment_main);
      sKeys.put("layout/fragment_my_cards_0", mvg.dragonmoney.app.R.layout.fragment_my_cards);
      sKeys.put("layout/fragment_my_contacts_0", mvg.dragonmoney.app.R.layout.fragment_my_contacts);
      sKeys.put("layout/fragment_my_email_0", mvg.dragonmoney.app.R.layout.fragment_my_email);
      sKeys.put("layout/fragment_my_info_0", mvg.dragonmoney.app.R.layout.fragment_my_info);
      sKeys.put("layout/fragment_my_loans_0", mvg.dragonmoney.app.R.layout.fragment_my_loans);
      sKeys.put("layout/fragment_my_photo_0", mvg.dragonmoney.app.R.layout.fragment_my_photo);
      sKeys.put("layout/fragment_notification_center_0", mvg.dragonmoney.app.R.layout.fragment_notification_center);
      sKeys.put("layout/fragment_notification_details_0", mvg.dragonmoney.app.R.layout.fragment_notification_details);
      sKeys.put("layout/fragment_pay_stack_web_view_0", mvg.dragonmoney.app.R.layout.fragment_pay_stack_web_view);
      sKeys.put("layout/fragment_phone_0", mvg.dragonmoney.app.R.layout.fragment_phone);
      sKeys.put("layout/fragment_phone_verify_0", mvg.dragonmoney.app.R.layout.fragment_phone_verify);
      sKeys.put("layout/fragment_reset_password_0", mvg.dragonmoney.app.R.layout.fragment_reset_password);
      sKeys.put("layout/fragment_reset_password_enter_0", mvg.dragonmoney.app.R.layout.fragment_reset_password_enter);
      sKeys.put("layout/fragment_settings_0", mvg.dragonmoney.app.R.layout.fragment_settings);
      sKeys.put("layout/fragment_sign_in_0", mvg.dragonmoney.app.R.layout.fragment_sign_in);
      sKeys.put("layout/fragment_sign_up_0", mvg.dragonmoney.app.R.layout.fragment_sign_up);
      sKeys.put("layout/fragment_user_profile_0", mvg.dragonmoney.app.R.layout.fragment_user_profile);
      sKeys.put("layout/fragment_verify_email_0", mvg.dragonmoney.app.R.layout.fragment_verify_email);
      sKeys.put("layout/fragment_verify_reset_password_0", mvg.dragonmoney.app.R.layout.fragment_verify_reset_password);
      sKeys.put("layout/fragment_verify_sign_up_0", mvg.dragonmoney.app.R.layout.fragment_verify_sign_up);
      sKeys.put("layout/fragment_web_view_0", mvg.dragonmoney.app.R.layout.fragment_web_view);
      sKeys.put("layout/fragment_welcome_0", mvg.dragonmoney.app.R.layout.fragment_welcome);
      sKeys.put("layout/item_address_0", mvg.dragonmoney.app.R.layout.item_address);
      sKeys.put("layout/item_contact_book_0", mvg.dragonmoney.app.R.layout.item_contact_book);
      sKeys.put("layout/item_language_0", mvg.dragonmoney.app.R.layout.item_language);
      sKeys.put("layout/item_my_loans_0", mvg.dragonmoney.app.R.layout.item_my_loans);
      sKeys.put("layout/item_passport_0", mvg.dragonmoney.app.R.layout.item_passport);
      sKeys.put("layout/item_pay_account_0", mvg.dragonmoney.app.R.layout.item_pay_account);
      sKeys.put("layout/item_reg_and_res_address_matches_0", mvg.dragonmoney.app.R.layout.item_reg_and_res_address_matches);
      sKeys.put("layout/item_work_0", mvg.dragonmoney.app.R.layout.item_work);
      sKeys.put("layout/layout_app_input_0", mvg.dragonmoney.app.R.layout.layout_app_input);
      sKeys.put("layout/layout_app_password_input_0", mvg.dragonmoney.app.R.layout.layout_app_password_input);
      sKeys.put("layout/layout_contact_from_my_contacts_fragment_0", mvg.dragonmoney.app.R.layout.layout_contact_from_my_contacts_fragment);
      sKeys.put("layout/layout_error_snack_bar_0", mvg.dragonmoney.app.R.layout.layout_error_snack_bar);
      sKeys.put("layout/layout_main_bottom_button_0", mvg.dragonmoney.app.R.layout.layout_main_bottom_button);
      sKeys.put("layout/layout_main_calculator_0", mvg.dragonmoney.app.R.layout.layout_main_calculator);
      sKeys.put("layout/layout_photo_0", mvg.dragonmoney.app.R.layout.layout_photo);
      sKeys.put("layout/layout_progress_probability_getting_loan_0", mvg.dragonmoney.app.R.layout.layout_progress_probability_getting_loan);
      sKeys.put("layout/layout_toolbar_0", mvg.dragonmoney.app.R.layout.layout_toolbar);
      sKeys.put("layout/layout_user_profile_button_0", mvg.dragonmoney.app.R.layout.layout_user_profile_button);
      sKeys.put("layout/notification_center_recycler_item_0", mvg.dragonmoney.app.R.layout.notification_center_recycler_item);
      // Last of the 60 entries, matching LAYOUT_UPDATEAPPDIALOGFRAGMENT. A layout added to the
      // other tables but not here would still bind through getDataBinder, yet getLayoutId would
      // return 0 for its tag.
      sKeys.put("layout/update_app_dialog_fragment_0", mvg.dragonmoney.app.R.layout.update_app_dialog_fragment);
    }
  }
}
