package com.facebook.ads;

public final class R {
  public static final class attr {
    public static final int adSize=0x7f010054;
    public static final int adSizes=0x7f010055;
    public static final int adUnitId=0x7f010056;
    public static final int buttonSize=0x7f0101cd;
    public static final int circleCrop=0x7f01019a;
    public static final int colorScheme=0x7f0101ce;
    public static final int imageAspectRatio=0x7f010199;
    public static final int imageAspectRatioAdjust=0x7f010198;
    public static final int layoutManager=0x7f0101b1;
    public static final int reverseLayout=0x7f0101b3;
    public static final int scopeUris=0x7f0101cf;
    public static final int spanCount=0x7f0101b2;
    public static final int stackFromEnd=0x7f0101b4;
  }
  public static final class color {
    public static final int common_google_signin_btn_text_dark = 0x7f0d0089;
    public static final int common_google_signin_btn_text_dark_default = 0x7f0d0001;
    public static final int common_google_signin_btn_text_dark_disabled = 0x7f0d0002;
    public static final int common_google_signin_btn_text_dark_focused = 0x7f0d0003;
    public static final int common_google_signin_btn_text_dark_pressed = 0x7f0d0004;
    public static final int common_google_signin_btn_text_light = 0x7f0d008a;
    public static final int common_google_signin_btn_text_light_default = 0x7f0d0005;
    public static final int common_google_signin_btn_text_light_disabled = 0x7f0d0006;
    public static final int common_google_signin_btn_text_light_focused = 0x7f0d0007;
    public static final int common_google_signin_btn_text_light_pressed = 0x7f0d0008;
  }
  public static final class dimen {
    public static final int item_touch_helper_max_drag_scroll_per_frame=0x7f090328;
    public static final int item_touch_helper_swipe_escape_max_velocity=0x7f090329;
    public static final int item_touch_helper_swipe_escape_velocity=0x7f09032a;
  }
  public static final class drawable {
    public static final int common_full_open_on_phone = 0x7f020060;
    public static final int common_google_signin_btn_icon_dark = 0x7f020061;
    public static final int common_google_signin_btn_icon_dark_focused = 0x7f020062;
    public static final int common_google_signin_btn_icon_dark_normal = 0x7f020063;
    public static final int common_google_signin_btn_icon_light = 0x7f020066;
    public static final int common_google_signin_btn_icon_light_focused = 0x7f020067;
    public static final int common_google_signin_btn_icon_light_normal = 0x7f020068;
    public static final int common_google_signin_btn_text_dark = 0x7f02006a;
    public static final int common_google_signin_btn_text_dark_focused = 0x7f02006b;
    public static final int common_google_signin_btn_text_dark_normal = 0x7f02006c;
    public static final int common_google_signin_btn_text_light = 0x7f02006f;
    public static final int common_google_signin_btn_text_light_focused = 0x7f020070;
    public static final int common_google_signin_btn_text_light_normal = 0x7f020071;
  }
  public static final class id {
    public static final int adjust_height=0x7f0f0065;
    public static final int adjust_width=0x7f0f0066;
    public static final int auto=0x7f0f003f;
    public static final int center=0x7f0f0041;
    public static final int dark=0x7f0f0075;
    public static final int icon_only=0x7f0f0072;
    public static final int item_touch_helper_previous_elevation=0x7f0f0008;
    public static final int light=0x7f0f0076;
    public static final int none=0x7f0f0028;
    public static final int normal=0x7f0f002a;
    public static final int radio=0x7f0f009e;
    public static final int standard=0x7f0f0073;
    public static final int text=0x7f0f0014;
    public static final int text2=0x7f0f0015;
    public static final int toolbar=0x7f0f00c8;
    public static final int wide=0x7f0f0074;
    public static final int wrap_content=0x7f0f003e;
  }
  public static final class integer {
    public static final int google_play_services_version=0x7f0c0008;
  }
  public static final class string {
    public static final int common_google_play_services_enable_button = 0x7f080011;
    public static final int common_google_play_services_enable_text = 0x7f080012;
    public static final int common_google_play_services_enable_title = 0x7f080013;
    public static final int common_google_play_services_install_button = 0x7f080014;
    public static final int common_google_play_services_install_text = 0x7f080015;
    public static final int common_google_play_services_install_title = 0x7f080016;
    public static final int common_google_play_services_notification_ticker = 0x7f080017;
    public static final int common_google_play_services_unknown_issue = 0x7f080018;
    public static final int common_google_play_services_unsupported_text = 0x7f080019;
    public static final int common_google_play_services_update_button = 0x7f08001a;
    public static final int common_google_play_services_update_text = 0x7f08001b;
    public static final int common_google_play_services_update_title = 0x7f08001c;
    public static final int common_google_play_services_updating_text = 0x7f08001d;
    public static final int common_google_play_services_wear_update_text = 0x7f08001e;
    public static final int common_open_on_phone = 0x7f08001f;
    public static final int common_signin_button_text = 0x7f080020;
    public static final int common_signin_button_text_long = 0x7f080021;
  }
  public static final class style {
    public static final int Theme_IAPTheme=0x7f0a0138;
  }
  public static final class styleable {
    /** Attributes that can be used with a AdsAttrs.
       @see #AdsAttrs_adSize
       @see #AdsAttrs_adSizes
       @see #AdsAttrs_adUnitId
     */
    public static final int[] AdsAttrs = {
      0x7f010054, 0x7f010055, 0x7f010056
    };
    /**
      <p>This symbol is the offset where the {@link com.prinevia.masterapp.R.attr#adSize}
      attribute's value can be found in the {@link #AdsAttrs} array.

     @attr name com.prinevia.masterapp:adSize
     @see #AdsAttrs
     */
    public static final int AdsAttrs_adSize = 0;
    /**
      <p>This symbol is the offset where the {@link com.prinevia.masterapp.R.attr#adSizes}
      attribute's value can be found in the {@link #AdsAttrs} array.

     @attr name com.prinevia.masterapp:adSizes
     @see #AdsAttrs
     */
    public static final int AdsAttrs_adSizes = 1;
    /**
      <p>This symbol is the offset where the {@link com.prinevia.masterapp.R.attr#adUnitId}
      attribute's value can be found in the {@link #AdsAttrs} array.

     @attr name com.prinevia.masterapp:adUnitId
     @see #AdsAttrs
     */
    public static final int AdsAttrs_adUnitId = 2;
    /** Attributes that can be used with a LoadingImageView.
       @see #LoadingImageView_circleCrop
       @see #LoadingImageView_imageAspectRatio
       @see #LoadingImageView_imageAspectRatioAdjust
     */
    public static final int[] LoadingImageView = {
      0x7f010198, 0x7f010199, 0x7f01019a
    };
    /**
      <p>This symbol is the offset where the {@link com.prinevia.masterapp.R.attr#circleCrop}
      attribute's value can be found in the {@link #LoadingImageView} array.

     @attr name com.prinevia.masterapp:circleCrop
     @see #LoadingImageView
     */
    public static final int LoadingImageView_circleCrop = 2;
    /**
      <p>This symbol is the offset where the {@link com.prinevia.masterapp.R.attr#imageAspectRatio}
      attribute's value can be found in the {@link #LoadingImageView} array.

     @attr name com.prinevia.masterapp:imageAspectRatio
     @see #LoadingImageView
     */
    public static final int LoadingImageView_imageAspectRatio = 1;
    /**
      <p>This symbol is the offset where the {@link com.prinevia.masterapp.R.attr#imageAspectRatioAdjust}
      attribute's value can be found in the {@link #LoadingImageView} array.

     @attr name com.prinevia.masterapp:imageAspectRatioAdjust
     @see #LoadingImageView
     */
    public static final int LoadingImageView_imageAspectRatioAdjust = 0;
    /** Attributes that can be used with a RecyclerView.
       @see #RecyclerView_android_orientation
       @see #RecyclerView_android_descendantFocusability
       @see #RecyclerView_layoutManager
       @see #RecyclerView_spanCount
       @see #RecyclerView_reverseLayout
       @see #RecyclerView_stackFromEnd
       @see #RecyclerView_fastScrollEnabled
       @see #RecyclerView_fastScrollVerticalThumbDrawable
       @see #RecyclerView_fastScrollVerticalTrackDrawable
       @see #RecyclerView_fastScrollHorizontalThumbDrawable
       @see #RecyclerView_fastScrollHorizontalTrackDrawable
     */
    public static final int[] RecyclerView = {
      0x010100c4, 0x010100f1, 0x7f0101b1, 0x7f0101b2,
      0x7f0101b3, 0x7f0101b4, 0x7f0101b5, 0x7f0101b6,
      0x7f0101b7, 0x7f0101b8, 0x7f0101b9
    };
    /**
      <p>This symbol is the offset where the {@link android.R.attr#orientation}
      attribute's value can be found in the {@link #RecyclerView} array.

     @attr name android:orientation
     @see #RecyclerView
     */
    public static final int RecyclerView_android_orientation = 0;
    /**
      <p>This symbol is the offset where the {@link android.R.attr#descendantFocusability}
      attribute's value can be found in the {@link #RecyclerView} array.

     @attr name android:descendantFocusability
     @see #RecyclerView
     */
    public static final int RecyclerView_android_descendantFocusability = 1;
    /**
      <p>This symbol is the offset where the {@link com.prinevia.masterapp.R.attr#layoutManager}
      attribute's value can be found in the {@link #RecyclerView} array.

     @attr name com.prinevia.masterapp:layoutManager
     @see #RecyclerView
     */
    public static final int RecyclerView_layoutManager = 2;
    /**
      <p>This symbol is the offset where the {@link com.prinevia.masterapp.R.attr#spanCount}
      attribute's value can be found in the {@link #RecyclerView} array.

     @attr name com.prinevia.masterapp:spanCount
     @see #RecyclerView
     */
    public static final int RecyclerView_spanCount = 3;
    /**
      <p>This symbol is the offset where the {@link com.prinevia.masterapp.R.attr#reverseLayout}
      attribute's value can be found in the {@link #RecyclerView} array.

     @attr name com.prinevia.masterapp:reverseLayout
     @see #RecyclerView
     */
    public static final int RecyclerView_reverseLayout = 4;
    /**
      <p>This symbol is the offset where the {@link com.prinevia.masterapp.R.attr#stackFromEnd}
      attribute's value can be found in the {@link #RecyclerView} array.

     @attr name com.prinevia.masterapp:stackFromEnd
     @see #RecyclerView
     */
    public static final int RecyclerView_stackFromEnd = 5;
    /**
      <p>This symbol is the offset where the {@link com.prinevia.masterapp.R.attr#fastScrollEnabled}
      attribute's value can be found in the {@link #RecyclerView} array.

     @attr name com.prinevia.masterapp:fastScrollEnabled
     @see #RecyclerView
     */
    public static final int RecyclerView_fastScrollEnabled = 6;
    /**
      <p>This symbol is the offset where the {@link com.prinevia.masterapp.R.attr#fastScrollHorizontalThumbDrawable}
      attribute's value can be found in the {@link #RecyclerView} array.

     @attr name com.prinevia.masterapp:fastScrollHorizontalThumbDrawable
     @see #RecyclerView
     */
    public static final int RecyclerView_fastScrollHorizontalThumbDrawable = 9;
    /**
      <p>This symbol is the offset where the {@link com.prinevia.masterapp.R.attr#fastScrollHorizontalTrackDrawable}
      attribute's value can be found in the {@link #RecyclerView} array.

     @attr name com.prinevia.masterapp:fastScrollHorizontalTrackDrawable
     @see #RecyclerView
     */
    public static final int RecyclerView_fastScrollHorizontalTrackDrawable = 10;
    /**
      <p>This symbol is the offset where the {@link com.prinevia.masterapp.R.attr#fastScrollVerticalThumbDrawable}
      attribute's value can be found in the {@link #RecyclerView} array.

     @attr name com.prinevia.masterapp:fastScrollVerticalThumbDrawable
     @see #RecyclerView
     */
    public static final int RecyclerView_fastScrollVerticalThumbDrawable = 7;
    /**
      <p>This symbol is the offset where the {@link com.prinevia.masterapp.R.attr#fastScrollVerticalTrackDrawable}
      attribute's value can be found in the {@link #RecyclerView} array.

     @attr name com.prinevia.masterapp:fastScrollVerticalTrackDrawable
     @see #RecyclerView
     */
    public static final int RecyclerView_fastScrollVerticalTrackDrawable = 8;
    /** Attributes that can be used with a SignInButton.
       @see #SignInButton_buttonSize
       @see #SignInButton_colorScheme
       @see #SignInButton_scopeUris
     */
    public static final int[] SignInButton = {
      0x7f0101cd, 0x7f0101ce, 0x7f0101cf
    };
    /**
      <p>This symbol is the offset where the {@link com.prinevia.masterapp.R.attr#buttonSize}
      attribute's value can be found in the {@link #SignInButton} array.

     @attr name com.prinevia.masterapp:buttonSize
     @see #SignInButton
     */
    public static final int SignInButton_buttonSize = 0;
    /**
      <p>This symbol is the offset where the {@link com.prinevia.masterapp.R.attr#colorScheme}
      attribute's value can be found in the {@link #SignInButton} array.

     @attr name com.prinevia.masterapp:colorScheme
     @see #SignInButton
     */
    public static final int SignInButton_colorScheme = 1;
    /**
      <p>This symbol is the offset where the {@link com.prinevia.masterapp.R.attr#scopeUris}
      attribute's value can be found in the {@link #SignInButton} array.

     @attr name com.prinevia.masterapp:scopeUris
     @see #SignInButton
     */
    public static final int SignInButton_scopeUris = 2;
  };
}
