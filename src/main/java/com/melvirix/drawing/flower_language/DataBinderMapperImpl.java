/*
 * Turns the root view of an inflated layout into its binding object. A static table maps each of
 * 34 R.layout ids to a local number from 1 to 34. The single-view getDataBinder looks up that
 * number, requires the root's tag to be the exact string for that layout, and then builds the
 * binding. Most layouts pass the view straight to the binding's constructor. Seven layouts instead
 * gather their views with ViewDataBinding.mapBindings, construct the binding, set its dirty flags,
 * store it under R.id.dataBinding and call invalidateAll. collectDependencies adds the base
 * adapters mapper next to this one.
 */
package com.melvirix.drawing.flower_language;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.material.imageview.ShapeableImageView;

import java.util.ArrayList;
import java.util.List;

import databinding.ActivityCollectionBinding;
import databinding.ActivityEditBinding;
import databinding.ActivityLanguage2Binding;
import databinding.ActivityLanguageBinding;
import databinding.ActivityMainBinding;
import databinding.ActivityMoreAppBinding;
import databinding.ActivityOnboardingBinding;
import databinding.ActivityPermissionBinding;
import databinding.ActivitySaveBinding;
import databinding.ActivitySettingBinding;
import databinding.ActivitySplashBinding;
import databinding.AdsShimmerNativeLargeBinding;
import databinding.AdsShimmerNativePermissionBinding;
import databinding.CustomViewBinding;
import databinding.DialogRateAppBinding;
import databinding.FragmentBackGroundBinding;
import databinding.FragmentBowBinding;
import databinding.FragmentKeyboardBinding;
import databinding.FragmentPotsBinding;
import databinding.FragmentTagBinding;
import databinding.FragmentWrappingBinding;
import databinding.ItemBackgroundBinding;
import databinding.ItemBackgroundSimpleBinding;
import databinding.ItemCollectionBinding;
import databinding.ItemFontColorBinding;
import databinding.ItemKeyboardBinding;
import databinding.ItemLanguageBinding;
import databinding.ItemMoreAppBinding;
import databinding.ItemOnBoardingBinding;
import databinding.ItemStickerBinding;
import databinding.ItemTagBinding;
import databinding.ItemTextColorBinding;
import databinding.LayoutToolBarBinding;
import databinding.ShimmerAdsSmallBinding;

/**
 * Maps this module's layout resource ids to their binding classes. Adding a layout takes three
 * steps kept in sync: a LAYOUT_ constant, a put in the static block, and a case in getDataBinder.
 * A put with no matching case makes getDataBinder return null for that layout.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local numbers start at 1, not 0. SparseIntArray.get returns 0 for a missing key, so 0 must
   * stay free to mean "not one of this module's layouts". Renumbering any constant to 0 would make
   * that layout look absent.
   */
  private static final int LAYOUT_ACTIVITYCOLLECTION = 1;

  private static final int LAYOUT_ACTIVITYEDIT = 2;

  private static final int LAYOUT_ACTIVITYLANGUAGE = 3;

  private static final int LAYOUT_ACTIVITYLANGUAGE2 = 4;

  private static final int LAYOUT_ACTIVITYMAIN = 5;

  private static final int LAYOUT_ACTIVITYMOREAPP = 6;

  private static final int LAYOUT_ACTIVITYONBOARDING = 7;

  private static final int LAYOUT_ACTIVITYPERMISSION = 8;

  private static final int LAYOUT_ACTIVITYSAVE = 9;

  private static final int LAYOUT_ACTIVITYSETTING = 10;

  private static final int LAYOUT_ACTIVITYSPLASH = 11;

  private static final int LAYOUT_ADSSHIMMERNATIVELARGE = 12;

  private static final int LAYOUT_ADSSHIMMERNATIVEPERMISSION = 13;

  private static final int LAYOUT_CUSTOMVIEW = 14;

  private static final int LAYOUT_DIALOGRATEAPP = 15;

  private static final int LAYOUT_FRAGMENTBACKGROUND = 16;

  private static final int LAYOUT_FRAGMENTBOW = 17;

  private static final int LAYOUT_FRAGMENTKEYBOARD = 18;

  private static final int LAYOUT_FRAGMENTPOTS = 19;

  private static final int LAYOUT_FRAGMENTTAG = 20;

  private static final int LAYOUT_FRAGMENTWRAPPING = 21;

  private static final int LAYOUT_ITEMBACKGROUND = 22;

  private static final int LAYOUT_ITEMBACKGROUNDSIMPLE = 23;

  private static final int LAYOUT_ITEMCOLLECTION = 24;

  private static final int LAYOUT_ITEMFONTCOLOR = 25;

  private static final int LAYOUT_ITEMKEYBOARD = 26;

  private static final int LAYOUT_ITEMLANGUAGE = 27;

  private static final int LAYOUT_ITEMMOREAPP = 28;

  private static final int LAYOUT_ITEMONBOARDING = 29;

  private static final int LAYOUT_ITEMSTICKER = 30;

  private static final int LAYOUT_ITEMTAG = 31;

  private static final int LAYOUT_ITEMTEXTCOLOR = 32;

  private static final int LAYOUT_LAYOUTTOOLBAR = 33;

  /**
   * This is the highest local number. It equals the count of layouts and the initial capacity
   * given to the lookup table below.
   */
  private static final int LAYOUT_SHIMMERADSSMALL = 34;

  /**
   * Keys are R.layout resource ids and values are the LAYOUT_ constants above. The capacity of 34
   * matches the number of puts, so filling the table never needs to grow it. The table is public,
   * static and mutable, so every caller shares this one instance.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(34);

  static {
    // The static block runs once, when the class is initialised, which is before any call to
    // getDataBinder can read the table. A duplicate resource id here would overwrite the earlier
    // entry instead of adding a second one.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melvirix.drawing.flower_language.R.layout.activity_collection, LAYOUT_ACTIVITYCOLLECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melvirix.drawing.flower_language.R.layout.activity_edit, LAYOUT_ACTIVITYEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melvirix.drawing.flower_language.R.layout.activity_language, LAYOUT_ACTIVITYLANGUAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melvirix.drawing.flower_language.R.layout.activity_language2, LAYOUT_ACTIVITYLANGUAGE2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melvirix.drawing.flower_language.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melvirix.drawing.flower_language.R.layout.activity_more_app, LAYOUT_ACTIVITYMOREAPP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melvirix.drawing.flower_language.R.layout.activity_onboarding, LAYOUT_ACTIVITYONBOARDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melvirix.drawing.flower_language.R.layout.activity_permission, LAYOUT_ACTIVITYPERMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melvirix.drawing.flower_language.R.layout.activity_save, LAYOUT_ACTIVITYSAVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melvirix.drawing.flower_language.R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melvirix.drawing.flower_language.R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melvirix.drawing.flower_language.R.layout.ads_shimmer_native_large, LAYOUT_ADSSHIMMERNATIVELARGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melvirix.drawing.flower_language.R.layout.ads_shimmer_native_permission, LAYOUT_ADSSHIMMERNATIVEPERMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melvirix.drawing.flower_language.R.layout.custom_view, LAYOUT_CUSTOMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melvirix.drawing.flower_language.R.layout.dialog_rate_app, LAYOUT_DIALOGRATEAPP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melvirix.drawing.flower_language.R.layout.fragment_back_ground, LAYOUT_FRAGMENTBACKGROUND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melvirix.drawing.flower_language.R.layout.fragment_bow, LAYOUT_FRAGMENTBOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melvirix.drawing.flower_language.R.layout.fragment_keyboard, LAYOUT_FRAGMENTKEYBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melvirix.drawing.flower_language.R.layout.fragment_pots, LAYOUT_FRAGMENTPOTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melvirix.drawing.flower_language.R.layout.fragment_tag, LAYOUT_FRAGMENTTAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melvirix.drawing.flower_language.R.layout.fragment_wrapping, LAYOUT_FRAGMENTWRAPPING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melvirix.drawing.flower_language.R.layout.item_background, LAYOUT_ITEMBACKGROUND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melvirix.drawing.flower_language.R.layout.item_background_simple, LAYOUT_ITEMBACKGROUNDSIMPLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melvirix.drawing.flower_language.R.layout.item_collection, LAYOUT_ITEMCOLLECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melvirix.drawing.flower_language.R.layout.item_font_color, LAYOUT_ITEMFONTCOLOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melvirix.drawing.flower_language.R.layout.item_keyboard, LAYOUT_ITEMKEYBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melvirix.drawing.flower_language.R.layout.item_language, LAYOUT_ITEMLANGUAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melvirix.drawing.flower_language.R.layout.item_more_app, LAYOUT_ITEMMOREAPP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melvirix.drawing.flower_language.R.layout.item_on_boarding, LAYOUT_ITEMONBOARDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melvirix.drawing.flower_language.R.layout.item_sticker, LAYOUT_ITEMSTICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melvirix.drawing.flower_language.R.layout.item_tag, LAYOUT_ITEMTAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melvirix.drawing.flower_language.R.layout.item_text_color, LAYOUT_ITEMTEXTCOLOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melvirix.drawing.flower_language.R.layout.layout_tool_bar, LAYOUT_LAYOUTTOOLBAR);
    // This is the last of the 34 puts. Its value, 34, is the largest one the switch in
    // getDataBinder has to handle.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melvirix.drawing.flower_language.R.layout.shimmer_ads_small, LAYOUT_SHIMMERADSSMALL);
  }

  /**
   * The framework can ask each mapper for the other mappers it relies on. This one reports a
   * single dependency.
   */
  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // The list is sized for exactly the one mapper added next.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // A new instance of the base adapters mapper is created on every call. No instance is cached
    // in a field.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Returns the binding for a root view inflated from layoutId, or null when layoutId is not in
   * the lookup table. When the id is known, the root must carry a non-null tag equal to
   * "layout/<name>_0" for that layout, or the method throws. For example, a root from
   * activity_edit maps to local number 2, and its tag must be exactly "layout/activity_edit_0" for
   * the method to return a new ActivityEditBinding.
   */
  @Override
  public final ViewDataBinding getDataBinder(View view, int layoutId) {
    // SparseIntArray.get returns 0 when the key is absent. For an unknown resource id,
    // localizedLayoutId is therefore 0, the if below is skipped, and the method returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout id is known to belong to this module. A foreign
      // layout with no tag returns null instead of throwing.
      final Object tag = view.getTag();
      // A missing tag on a known layout throws a RuntimeException rather than returning null. The
      // caller learns the view was not inflated in the expected form.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares the tag with String.equals on the literal, so a tag that is not a
      // String never matches. Such a tag falls through to that case's IllegalArgumentException,
      // which includes the received tag in its message.
      switch(localizedLayoutId) {
        // This is the common shape: the whole root view is handed to the binding's one-argument
        // constructor, and nothing else is set here.
        case  LAYOUT_ACTIVITYCOLLECTION: {
          if("layout/activity_collection_0".equals(tag)) {
            return new ActivityCollectionBinding(view);
          }
          // A tag from a different layout, or a different variant suffix than "_0", ends here. For
          // example, "layout/activity_edit_0" on an activity_collection id throws.
          throw new IllegalArgumentException("The tag for activity_collection is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEDIT: {
          if("layout/activity_edit_0".equals(tag)) {
            return new ActivityEditBinding(view);
          }
          throw new IllegalArgumentException("The tag for activity_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLANGUAGE: {
          if("layout/activity_language_0".equals(tag)) {
            return new ActivityLanguageBinding(view);
          }
          throw new IllegalArgumentException("The tag for activity_language is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLANGUAGE2: {
          if("layout/activity_language2_0".equals(tag)) {
            return new ActivityLanguage2Binding(view);
          }
          throw new IllegalArgumentException("The tag for activity_language2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBinding(view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMOREAPP: {
          if("layout/activity_more_app_0".equals(tag)) {
            return new ActivityMoreAppBinding(view);
          }
          throw new IllegalArgumentException("The tag for activity_more_app is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYONBOARDING: {
          if("layout/activity_onboarding_0".equals(tag)) {
            return new ActivityOnboardingBinding(view);
          }
          throw new IllegalArgumentException("The tag for activity_onboarding is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPERMISSION: {
          if("layout/activity_permission_0".equals(tag)) {
            return new ActivityPermissionBinding(view);
          }
          throw new IllegalArgumentException("The tag for activity_permission is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSAVE: {
          if("layout/activity_save_0".equals(tag)) {
            return new ActivitySaveBinding(view);
          }
          throw new IllegalArgumentException("The tag for activity_save is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTING: {
          if("layout/activity_setting_0".equals(tag)) {
            return new ActivitySettingBinding(view);
          }
          throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBinding(view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        // In this case the views are gathered here instead of inside a one-argument constructor,
        // and the binding's state is set before it is returned.
        case  LAYOUT_ADSSHIMMERNATIVELARGE: {
          if("layout/ads_shimmer_native_large_0".equals(tag)) {
            // mapBindings walks the view tree and returns an array of 8 slots, filled using the id
            // table from the binding class. Each index below picks one of those views. Index 0 is
            // passed on to the constructor, so the array order must stay in step with
            // viewsWithIds.
            Object[] boundViews = ViewDataBinding.mapBindings(view, 8, null, AdsShimmerNativeLargeBinding.viewsWithIds);
            TextView primaryText = (TextView) boundViews[4];
            ImageView iconView = (ImageView) boundViews[2];
            TextView secondaryText = (TextView) boundViews[5];
            Button actionButton = (Button) boundViews[7];
            TextView tertiaryText = (TextView) boundViews[3];
            MediaView mediaView = (MediaView) boundViews[6];
            RelativeLayout adContainer = (RelativeLayout) boundViews[1];
            ShimmerFrameLayout shimmerLayout = (ShimmerFrameLayout) boundViews[0];
            // The first constructor argument is null, and the view at slot 0 is the one the
            // binding receives.
            AdsShimmerNativeLargeBinding binding = new AdsShimmerNativeLargeBinding(null, view, shimmerLayout);
            // -1L has all 64 bits set, so every flag in the dirty mask starts out set for this new
            // binding.
            binding.dirtyFlags = -1L;
            // This clears the plain tag on the root only after it has been checked above. A second
            // call to getDataBinder with the same view would therefore find no tag and throw.
            binding.boundView.setTag(null);
            // The binding is stored on the root under the R.id.dataBinding key. This slot is
            // separate from the plain tag that was just cleared.
            view.setTag(R.id.dataBinding, binding);
            // The flags and both tags are set before invalidateAll is called, and the binding is
            // returned only after that call.
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for ads_shimmer_native_large is invalid. Received: " + tag);
        }
        // This case follows the same steps as ads_shimmer_native_large, with the same 8 slots. The
        // views sit at different indices, for example the Button at 2 instead of 7, so the index
        // of each cast has to match this layout's own viewsWithIds.
        case  LAYOUT_ADSSHIMMERNATIVEPERMISSION: {
          if("layout/ads_shimmer_native_permission_0".equals(tag)) {
            // The array is sized by the 8 bindings and filled from
            // AdsShimmerNativePermissionBinding's own id table. The other ad layout's table must
            // not be used here.
            Object[] boundViews = ViewDataBinding.mapBindings(view, 8, null, AdsShimmerNativePermissionBinding.viewsWithIds);
            TextView primaryText = (TextView) boundViews[5];
            ImageView iconView = (ImageView) boundViews[3];
            TextView secondaryText = (TextView) boundViews[6];
            Button actionButton = (Button) boundViews[2];
            TextView tertiaryText = (TextView) boundViews[4];
            MediaView mediaView = (MediaView) boundViews[7];
            RelativeLayout adContainer = (RelativeLayout) boundViews[1];
            ShimmerFrameLayout shimmerLayout = (ShimmerFrameLayout) boundViews[0];
            AdsShimmerNativePermissionBinding binding = new AdsShimmerNativePermissionBinding(null, view, shimmerLayout);
            // All flags start out set before the tags change and before invalidateAll runs, the
            // same order used in the other mapped cases.
            binding.dirtyFlags = -1L;
            binding.boundView.setTag(null);
            view.setTag(R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for ads_shimmer_native_permission is invalid. Received: " + tag);
        }
        // custom_view, like the other one-argument cases, needs nothing beyond the tag check
        // before its constructor is called.
        case  LAYOUT_CUSTOMVIEW: {
          if("layout/custom_view_0".equals(tag)) {
            return new CustomViewBinding(view);
          }
          throw new IllegalArgumentException("The tag for custom_view is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGRATEAPP: {
          if("layout/dialog_rate_app_0".equals(tag)) {
            return new DialogRateAppBinding(view);
          }
          throw new IllegalArgumentException("The tag for dialog_rate_app is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBACKGROUND: {
          if("layout/fragment_back_ground_0".equals(tag)) {
            return new FragmentBackGroundBinding(view);
          }
          throw new IllegalArgumentException("The tag for fragment_back_ground is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBOW: {
          if("layout/fragment_bow_0".equals(tag)) {
            return new FragmentBowBinding(view);
          }
          throw new IllegalArgumentException("The tag for fragment_bow is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTKEYBOARD: {
          if("layout/fragment_keyboard_0".equals(tag)) {
            return new FragmentKeyboardBinding(view);
          }
          throw new IllegalArgumentException("The tag for fragment_keyboard is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPOTS: {
          if("layout/fragment_pots_0".equals(tag)) {
            return new FragmentPotsBinding(view);
          }
          throw new IllegalArgumentException("The tag for fragment_pots is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTAG: {
          if("layout/fragment_tag_0".equals(tag)) {
            return new FragmentTagBinding(view);
          }
          throw new IllegalArgumentException("The tag for fragment_tag is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWRAPPING: {
          if("layout/fragment_wrapping_0".equals(tag)) {
            return new FragmentWrappingBinding(view);
          }
          throw new IllegalArgumentException("The tag for fragment_wrapping is invalid. Received: " + tag);
        }
        // This layout's binding takes three views from the mapped array, not one.
        case  LAYOUT_ITEMBACKGROUND: {
          if("layout/item_background_0".equals(tag)) {
            // There are 3 slots: slot 0 is the root ConstraintLayout, 1 is the ShapeableImageView
            // and 2 is the ImageView. The constructor receives them in the order 1, 2, 0, so the
            // slot order and the argument order differ.
            Object[] boundViews = ViewDataBinding.mapBindings(view, 3, null, ItemBackgroundBinding.viewsWithIds);
            ShapeableImageView imageView = (ShapeableImageView) boundViews[1];
            ImageView iconView = (ImageView) boundViews[2];
            ConstraintLayout rootLayout = (ConstraintLayout) boundViews[0];
            // The arguments go in the order image view, icon view, root layout. Swapping two views
            // of compatible types would compile but wire the wrong views to the binding.
            ItemBackgroundBinding binding = new ItemBackgroundBinding(null, view, imageView, iconView, rootLayout);
            binding.dirtyFlags = -1L;
            binding.boundView.setTag(null);
            view.setTag(R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for item_background is invalid. Received: " + tag);
        }
        // This layout has the same structure as item_background without the second image, so it
        // has two slots.
        case  LAYOUT_ITEMBACKGROUNDSIMPLE: {
          if("layout/item_background_simple_0".equals(tag)) {
            // There are 2 slots: slot 0 is the root ConstraintLayout and slot 1 is the
            // ShapeableImageView. The constructor takes slot 1 first and slot 0 second.
            Object[] boundViews = ViewDataBinding.mapBindings(view, 2, null, ItemBackgroundSimpleBinding.viewsWithIds);
            ShapeableImageView imageView = (ShapeableImageView) boundViews[1];
            ConstraintLayout rootLayout = (ConstraintLayout) boundViews[0];
            ItemBackgroundSimpleBinding binding = new ItemBackgroundSimpleBinding(null, view, imageView, rootLayout);
            binding.dirtyFlags = -1L;
            binding.boundView.setTag(null);
            view.setTag(R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for item_background_simple is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOLLECTION: {
          if("layout/item_collection_0".equals(tag)) {
            return new ItemCollectionBinding(view);
          }
          throw new IllegalArgumentException("The tag for item_collection is invalid. Received: " + tag);
        }
        // This is the only mapped case that passes no id table.
        case  LAYOUT_ITEMFONTCOLOR: {
          if("layout/item_font_color_0".equals(tag)) {
            // With numBindings 1 and a null id table, the single slot at index 0 holds the root,
            // cast to a TextView. The array is indexed directly without keeping it in a local.
            TextView textView = (TextView) ViewDataBinding.mapBindings(view, 1, null, null)[0];
            ItemFontColorBinding binding = new ItemFontColorBinding(null, view, textView);
            binding.dirtyFlags = -1L;
            binding.boundView.setTag(null);
            view.setTag(R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for item_font_color is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMKEYBOARD: {
          if("layout/item_keyboard_0".equals(tag)) {
            return new ItemKeyboardBinding(view);
          }
          throw new IllegalArgumentException("The tag for item_keyboard is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLANGUAGE: {
          if("layout/item_language_0".equals(tag)) {
            return new ItemLanguageBinding(view);
          }
          throw new IllegalArgumentException("The tag for item_language is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMOREAPP: {
          if("layout/item_more_app_0".equals(tag)) {
            return new ItemMoreAppBinding(view);
          }
          throw new IllegalArgumentException("The tag for item_more_app is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMONBOARDING: {
          if("layout/item_on_boarding_0".equals(tag)) {
            return new ItemOnBoardingBinding(view);
          }
          throw new IllegalArgumentException("The tag for item_on_boarding is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSTICKER: {
          if("layout/item_sticker_0".equals(tag)) {
            return new ItemStickerBinding(view);
          }
          throw new IllegalArgumentException("The tag for item_sticker is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTAG: {
          if("layout/item_tag_0".equals(tag)) {
            return new ItemTagBinding(view);
          }
          throw new IllegalArgumentException("The tag for item_tag is invalid. Received: " + tag);
        }
        // This case builds the binding in the same way as item_background_simple, but uses
        // ItemTextColorBinding's id table and constructor.
        case  LAYOUT_ITEMTEXTCOLOR: {
          if("layout/item_text_color_0".equals(tag)) {
            // As in item_background_simple, slot 0 is the root ConstraintLayout and slot 1 is the
            // ShapeableImageView.
            Object[] boundViews = ViewDataBinding.mapBindings(view, 2, null, ItemTextColorBinding.viewsWithIds);
            ShapeableImageView imageView = (ShapeableImageView) boundViews[1];
            ConstraintLayout rootLayout = (ConstraintLayout) boundViews[0];
            ItemTextColorBinding binding = new ItemTextColorBinding(null, view, imageView, rootLayout);
            binding.dirtyFlags = -1L;
            binding.boundView.setTag(null);
            view.setTag(R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for item_text_color is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTTOOLBAR: {
          if("layout/layout_tool_bar_0".equals(tag)) {
            return new LayoutToolBarBinding(view);
          }
          throw new IllegalArgumentException("The tag for layout_tool_bar is invalid. Received: " + tag);
        }
        // This is the smaller ad layout: it has 7 slots instead of 8, with no MediaView among
        // them.
        case  LAYOUT_SHIMMERADSSMALL: {
          if("layout/shimmer_ads_small_0".equals(tag)) {
            // 7 bindings are mapped from ShimmerAdsSmallBinding's id table. Slot 0 holds the
            // ShimmerFrameLayout that goes to the constructor.
            Object[] boundViews = ViewDataBinding.mapBindings(view, 7, null, ShimmerAdsSmallBinding.viewsWithIds);
            TextView primaryText = (TextView) boundViews[5];
            ImageView iconView = (ImageView) boundViews[3];
            TextView secondaryText = (TextView) boundViews[6];
            Button actionButton = (Button) boundViews[2];
            TextView tertiaryText = (TextView) boundViews[4];
            RelativeLayout adContainer = (RelativeLayout) boundViews[1];
            ShimmerFrameLayout shimmerLayout = (ShimmerFrameLayout) boundViews[0];
            ShimmerAdsSmallBinding binding = new ShimmerAdsSmallBinding(null, view, shimmerLayout);
            binding.dirtyFlags = -1L;
            binding.boundView.setTag(null);
            view.setTag(R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for shimmer_ads_small is invalid. Received: " + tag);
        }
      }
    }
    // This point is reached only when the lookup gave 0, because every case in the switch either
    // returns or throws.
    return null;
  }

  /**
   * Variant of getDataBinder for a layout whose root is several views. Only the first view's tag
   * is inspected.
   */
  @Override
  public final ViewDataBinding getDataBinder(View[] views, int layoutId) {
    // An empty array returns null before the lookup. This also keeps views[0] below from being
    // read out of bounds.
    if(views.length == 0) {
      return null;
    }
    // As in getDataBinder for one view, a lookup result of 0 means the layout is not one of this
    // module's.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }
}
