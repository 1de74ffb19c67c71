/*
 * Maps the app's Android layout resource ids and view tags to the data-binding classes of its
 * layouts, so the data-binding runtime can build a binding object for an inflated view. A layout
 * id is first turned into a local code from 1 to 57 through INTERNAL_LAYOUT_ID_LOOKUP. The switch
 * in getDataBinder then picks the matching binding class, but only after the view's tag equals the
 * expected "layout/<name>_0" string; otherwise it throws. getLayoutId runs the path backwards,
 * from such a tag string to the resource id through InnerLayoutIdLookup, and convertBrIdToString
 * turns a numeric binding-variable id into its name through InnerBrLookup. collectDependencies
 * hands back the mappers of the other modules, and every table is static, filled once in static
 * initializers and only read afterwards.
 */
package com.telvalin.drivingtestexpress;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telvalin.drivingtestexpress.databinding.BaseFragmentListBindingImpl;
import com.telvalin.drivingtestexpress.databinding.BaseItemRecyclerBindingImpl;
import com.telvalin.drivingtestexpress.databinding.DialogBaseLayoutBindingImpl;
import com.telvalin.drivingtestexpress.databinding.DialogExminationLayoutBindingImpl;
import com.telvalin.drivingtestexpress.databinding.DialogGoVipBindingImpl;
import com.telvalin.drivingtestexpress.databinding.DialogRewardBindingImpl;
import com.telvalin.drivingtestexpress.databinding.DialogVipAdLayoutBindingImpl;
import com.telvalin.drivingtestexpress.databinding.DialogVipBackBindingImpl;
import com.telvalin.drivingtestexpress.databinding.EmptyLayout1BindingImpl;
import com.telvalin.drivingtestexpress.databinding.EmptyLayout2BindingImpl;
import com.telvalin.drivingtestexpress.databinding.ExaminationDetailsFragmentListBindingImpl;
import com.telvalin.drivingtestexpress.databinding.ExaminationFragmentListBindingImpl;
import com.telvalin.drivingtestexpress.databinding.FragmentBeforeBindingImpl;
import com.telvalin.drivingtestexpress.databinding.FragmentCarefulBindingImpl;
import com.telvalin.drivingtestexpress.databinding.FragmentCarefulDetailBindingImpl;
import com.telvalin.drivingtestexpress.databinding.FragmentCollectedUserBindingImpl;
import com.telvalin.drivingtestexpress.databinding.FragmentGetTheLicenseBindingImpl;
import com.telvalin.drivingtestexpress.databinding.FragmentGuideBindingImpl;
import com.telvalin.drivingtestexpress.databinding.FragmentHomePageTabBindingImpl;
import com.telvalin.drivingtestexpress.databinding.FragmentHomeVideoBindingImpl;
import com.telvalin.drivingtestexpress.databinding.FragmentMineBindingImpl;
import com.telvalin.drivingtestexpress.databinding.FragmentPrivacyCenterBindingImpl;
import com.telvalin.drivingtestexpress.databinding.FragmentSecretBindingImpl;
import com.telvalin.drivingtestexpress.databinding.FragmentSelectTypeBindingImpl;
import com.telvalin.drivingtestexpress.databinding.FragmentSignUpBindingImpl;
import com.telvalin.drivingtestexpress.databinding.FragmentSimulateBindingImpl;
import com.telvalin.drivingtestexpress.databinding.FragmentSubject14BindingImpl;
import com.telvalin.drivingtestexpress.databinding.FragmentTabHomeBindingImpl;
import com.telvalin.drivingtestexpress.databinding.FragmentTestBindingImpl;
import com.telvalin.drivingtestexpress.databinding.FragmentText1BindingImpl;
import com.telvalin.drivingtestexpress.databinding.FragmentText2BindingImpl;
import com.telvalin.drivingtestexpress.databinding.FragmentTrafficSignDetailsBindingImpl;
import com.telvalin.drivingtestexpress.databinding.FragmentVip2BindingImpl;
import com.telvalin.drivingtestexpress.databinding.FragmentVip3BindingImpl;
import com.telvalin.drivingtestexpress.databinding.FragmentVipBindingImpl;
import com.telvalin.drivingtestexpress.databinding.ItemCarefulBindingImpl;
import com.telvalin.drivingtestexpress.databinding.ItemCarefulDetailBindingImpl;
import com.telvalin.drivingtestexpress.databinding.ItemCarefulFlowBindingImpl;
import com.telvalin.drivingtestexpress.databinding.ItemCarefulNumBindingImpl;
import com.telvalin.drivingtestexpress.databinding.ItemDetailsListBindingImpl;
import com.telvalin.drivingtestexpress.databinding.ItemExamination2BindingImpl;
import com.telvalin.drivingtestexpress.databinding.ItemExaminationBindingImpl;
import com.telvalin.drivingtestexpress.databinding.ItemGoodBindingImpl;
import com.telvalin.drivingtestexpress.databinding.ItemHomeBindingImpl;
import com.telvalin.drivingtestexpress.databinding.ItemRecordsBindingImpl;
import com.telvalin.drivingtestexpress.databinding.ItemSubject23BindingImpl;
import com.telvalin.drivingtestexpress.databinding.ItemTrafficSign2BindingImpl;
import com.telvalin.drivingtestexpress.databinding.ItemTrafficSignBindingImpl;
import com.telvalin.drivingtestexpress.databinding.ItemTrafficSignDetailsBindingImpl;
import com.telvalin.drivingtestexpress.databinding.ItemTrafficSignMoreBindingImpl;
import com.telvalin.drivingtestexpress.databinding.ItemVestVideoPlayBindingImpl;
import com.telvalin.drivingtestexpress.databinding.MemberItemBindingImpl;
import com.telvalin.drivingtestexpress.databinding.MineItemBindingImpl;
import com.telvalin.drivingtestexpress.databinding.RecordsFragmentListBindingImpl;
import com.telvalin.drivingtestexpress.databinding.Subject23FragmentListBindingImpl;
import com.telvalin.drivingtestexpress.databinding.TrafficSignFragmentListBindingImpl;
import com.telvalin.drivingtestexpress.databinding.TrafficSignMoreFragmentListBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * For a layout, tag or id it does not know, each override returns a neutral result, null or 0,
 * instead of throwing, so an unknown input counts as not belonging to this mapper. Exceptions come
 * only when a known layout arrives with a missing or mismatched tag. Adding a layout means
 * touching four places in step: a code constant, an INTERNAL_LAYOUT_ID_LOOKUP put, a switch case
 * and an InnerLayoutIdLookup put.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout codes run from 1 to 57 without gaps, one per layout in the lookup tables. Zero
   * stays unused because SparseIntArray.get returns 0 for a missing key, and getDataBinder treats
   * only values above 0 as known layouts. A layout given code 0 would therefore never reach the
   * switch and would always yield null.
   */
  private static final int LAYOUT_BASEFRAGMENTLIST = 1;

  private static final int LAYOUT_BASEITEMRECYCLER = 2;

  private static final int LAYOUT_DIALOGBASELAYOUT = 3;

  private static final int LAYOUT_DIALOGEXMINATIONLAYOUT = 4;

  private static final int LAYOUT_DIALOGGOVIP = 5;

  private static final int LAYOUT_DIALOGREWARD = 6;

  private static final int LAYOUT_DIALOGVIPADLAYOUT = 7;

  private static final int LAYOUT_DIALOGVIPBACK = 8;

  private static final int LAYOUT_EMPTYLAYOUT1 = 9;

  private static final int LAYOUT_EMPTYLAYOUT2 = 10;

  /**
   * Codes 11 and 12 belong to two layouts whose names share a prefix. The tag check further down
   * compares whole strings, so one never matches the other's tag.
   */
  private static final int LAYOUT_EXAMINATIONDETAILSFRAGMENTLIST = 11;

  private static final int LAYOUT_EXAMINATIONFRAGMENTLIST = 12;

  private static final int LAYOUT_FRAGMENTBEFORE = 13;

  private static final int LAYOUT_FRAGMENTCAREFUL = 14;

  private static final int LAYOUT_FRAGMENTCAREFULDETAIL = 15;

  private static final int LAYOUT_FRAGMENTCOLLECTEDUSER = 16;

  private static final int LAYOUT_FRAGMENTGETTHELICENSE = 17;

  private static final int LAYOUT_FRAGMENTGUIDE = 18;

  private static final int LAYOUT_FRAGMENTHOMEPAGETAB = 19;

  private static final int LAYOUT_FRAGMENTHOMEVIDEO = 20;

  private static final int LAYOUT_FRAGMENTMINE = 21;

  private static final int LAYOUT_FRAGMENTPRIVACYCENTER = 22;

  private static final int LAYOUT_FRAGMENTSECRET = 23;

  private static final int LAYOUT_FRAGMENTSELECTTYPE = 24;

  private static final int LAYOUT_FRAGMENTSIGNUP = 25;

  private static final int LAYOUT_FRAGMENTSIMULATE = 26;

  private static final int LAYOUT_FRAGMENTSUBJECT14 = 27;

  private static final int LAYOUT_FRAGMENTTABHOME = 28;

  private static final int LAYOUT_FRAGMENTTEST = 29;

  private static final int LAYOUT_FRAGMENTTEXT1 = 30;

  private static final int LAYOUT_FRAGMENTTEXT2 = 31;

  private static final int LAYOUT_FRAGMENTTRAFFICSIGNDETAILS = 32;

  private static final int LAYOUT_FRAGMENTVIP = 33;

  private static final int LAYOUT_FRAGMENTVIP2 = 34;

  private static final int LAYOUT_FRAGMENTVIP3 = 35;

  /**
   * Codes 36 to 53 cover the item_* layouts plus member_item and mine_item. These values serve
   * only as switch labels and as the values in INTERNAL_LAYOUT_ID_LOOKUP, so their order has no
   * meaning. Each must be unique, since two equal constants would not compile as case labels.
   */
  private static final int LAYOUT_ITEMCAREFUL = 36;

  private static final int LAYOUT_ITEMCAREFULDETAIL = 37;

  private static final int LAYOUT_ITEMCAREFULFLOW = 38;

  private static final int LAYOUT_ITEMCAREFULNUM = 39;

  private static final int LAYOUT_ITEMDETAILSLIST = 40;

  private static final int LAYOUT_ITEMEXAMINATION = 41;

  private static final int LAYOUT_ITEMEXAMINATION2 = 42;

  private static final int LAYOUT_ITEMGOOD = 43;

  private static final int LAYOUT_ITEMHOME = 44;

  private static final int LAYOUT_ITEMRECORDS = 45;

  private static final int LAYOUT_ITEMSUBJECT23 = 46;

  private static final int LAYOUT_ITEMTRAFFICSIGN = 47;

  private static final int LAYOUT_ITEMTRAFFICSIGN2 = 48;

  private static final int LAYOUT_ITEMTRAFFICSIGNDETAILS = 49;

  private static final int LAYOUT_ITEMTRAFFICSIGNMORE = 50;

  private static final int LAYOUT_ITEMVESTVIDEOPLAY = 51;

  private static final int LAYOUT_MEMBERITEM = 52;

  /**
   * mine_item is the only layout that both getDataBinder overloads handle. Its binding
   * constructor, as called here, takes a View array.
   */
  private static final int LAYOUT_MINEITEM = 53;

  private static final int LAYOUT_RECORDSFRAGMENTLIST = 54;

  private static final int LAYOUT_SUBJECT23FRAGMENTLIST = 55;

  private static final int LAYOUT_TRAFFICSIGNFRAGMENTLIST = 56;

  /**
   * The highest code equals the entry count, 57, which is also the initial capacity given to
   * INTERNAL_LAYOUT_ID_LOOKUP and to InnerLayoutIdLookup.sKeys. Those capacities only size the
   * first allocation, so a 58th layout would still fit. Its constant, table entries and case must
   * still be added together.
   */
  private static final int LAYOUT_TRAFFICSIGNMOREFRAGMENTLIST = 57;

  /**
   * Keyed by the app's R.layout resource ids, with the local codes above as values. Java runs the
   * static block below once, during class initialization, so the table is full before any method
   * of this class can read it.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(57);

  static {
    // Each put pairs a resource id with its local code. A layout left out of this block gets 0
    // from get, so getDataBinder returns null for it even if the switch has a case for that
    // layout, because the switch is never reached.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telvalin.drivingtestexpress.R.layout.base_fragment_list, LAYOUT_BASEFRAGMENTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telvalin.drivingtestexpress.R.layout.base_item_recycler, LAYOUT_BASEITEMRECYCLER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telvalin.drivingtestexpress.R.layout.dialog_base_layout, LAYOUT_DIALOGBASELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telvalin.drivingtestexpress.R.layout.dialog_exmination_layout, LAYOUT_DIALOGEXMINATIONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telvalin.drivingtestexpress.R.layout.dialog_go_vip, LAYOUT_DIALOGGOVIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telvalin.drivingtestexpress.R.layout.dialog_reward, LAYOUT_DIALOGREWARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telvalin.drivingtestexpress.R.layout.dialog_vip_ad_layout, LAYOUT_DIALOGVIPADLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telvalin.drivingtestexpress.R.layout.dialog_vip_back, LAYOUT_DIALOGVIPBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telvalin.drivingtestexpress.R.layout.empty_layout_1, LAYOUT_EMPTYLAYOUT1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telvalin.drivingtestexpress.R.layout.empty_layout_2, LAYOUT_EMPTYLAYOUT2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telvalin.drivingtestexpress.R.layout.examination_details_fragment_list, LAYOUT_EXAMINATIONDETAILSFRAGMENTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telvalin.drivingtestexpress.R.layout.examination_fragment_list, LAYOUT_EXAMINATIONFRAGMENTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telvalin.drivingtestexpress.R.layout.fragment_before, LAYOUT_FRAGMENTBEFORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telvalin.drivingtestexpress.R.layout.fragment_careful, LAYOUT_FRAGMENTCAREFUL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telvalin.drivingtestexpress.R.layout.fragment_careful_detail, LAYOUT_FRAGMENTCAREFULDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telvalin.drivingtestexpress.R.layout.fragment_collected_user, LAYOUT_FRAGMENTCOLLECTEDUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telvalin.drivingtestexpress.R.layout.fragment_get_the_license, LAYOUT_FRAGMENTGETTHELICENSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telvalin.drivingtestexpress.R.layout.fragment_guide, LAYOUT_FRAGMENTGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telvalin.drivingtestexpress.R.layout.fragment_home_page_tab, LAYOUT_FRAGMENTHOMEPAGETAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telvalin.drivingtestexpress.R.layout.fragment_home_video, LAYOUT_FRAGMENTHOMEVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telvalin.drivingtestexpress.R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telvalin.drivingtestexpress.R.layout.fragment_privacy_center, LAYOUT_FRAGMENTPRIVACYCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telvalin.drivingtestexpress.R.layout.fragment_secret, LAYOUT_FRAGMENTSECRET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telvalin.drivingtestexpress.R.layout.fragment_select_type, LAYOUT_FRAGMENTSELECTTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telvalin.drivingtestexpress.R.layout.fragment_sign_up, LAYOUT_FRAGMENTSIGNUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telvalin.drivingtestexpress.R.layout.fragment_simulate, LAYOUT_FRAGMENTSIMULATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telvalin.drivingtestexpress.R.layout.fragment_subject14, LAYOUT_FRAGMENTSUBJECT14);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telvalin.drivingtestexpress.R.layout.fragment_tab_home, LAYOUT_FRAGMENTTABHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telvalin.drivingtestexpress.R.layout.fragment_test, LAYOUT_FRAGMENTTEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telvalin.drivingtestexpress.R.layout.fragment_text1, LAYOUT_FRAGMENTTEXT1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telvalin.drivingtestexpress.R.layout.fragment_text2, LAYOUT_FRAGMENTTEXT2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telvalin.drivingtestexpress.R.layout.fragment_traffic_sign_details, LAYOUT_FRAGMENTTRAFFICSIGNDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telvalin.drivingtestexpress.R.layout.fragment_vip, LAYOUT_FRAGMENTVIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telvalin.drivingtestexpress.R.layout.fragment_vip2, LAYOUT_FRAGMENTVIP2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telvalin.drivingtestexpress.R.layout.fragment_vip3, LAYOUT_FRAGMENTVIP3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telvalin.drivingtestexpress.R.layout.item_careful, LAYOUT_ITEMCAREFUL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telvalin.drivingtestexpress.R.layout.item_careful_detail, LAYOUT_ITEMCAREFULDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telvalin.drivingtestexpress.R.layout.item_careful_flow, LAYOUT_ITEMCAREFULFLOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telvalin.drivingtestexpress.R.layout.item_careful_num, LAYOUT_ITEMCAREFULNUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telvalin.drivingtestexpress.R.layout.item_details_list, LAYOUT_ITEMDETAILSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telvalin.drivingtestexpress.R.layout.item_examination, LAYOUT_ITEMEXAMINATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telvalin.drivingtestexpress.R.layout.item_examination_2, LAYOUT_ITEMEXAMINATION2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telvalin.drivingtestexpress.R.layout.item_good, LAYOUT_ITEMGOOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telvalin.drivingtestexpress.R.layout.item_home, LAYOUT_ITEMHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telvalin.drivingtestexpress.R.layout.item_records, LAYOUT_ITEMRECORDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telvalin.drivingtestexpress.R.layout.item_subject23, LAYOUT_ITEMSUBJECT23);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telvalin.drivingtestexpress.R.layout.item_traffic_sign, LAYOUT_ITEMTRAFFICSIGN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telvalin.drivingtestexpress.R.layout.item_traffic_sign_2, LAYOUT_ITEMTRAFFICSIGN2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telvalin.drivingtestexpress.R.layout.item_traffic_sign_details, LAYOUT_ITEMTRAFFICSIGNDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telvalin.drivingtestexpress.R.layout.item_traffic_sign_more, LAYOUT_ITEMTRAFFICSIGNMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telvalin.drivingtestexpress.R.layout.item_vest_video_play, LAYOUT_ITEMVESTVIDEOPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telvalin.drivingtestexpress.R.layout.member_item, LAYOUT_MEMBERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telvalin.drivingtestexpress.R.layout.mine_item, LAYOUT_MINEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telvalin.drivingtestexpress.R.layout.records_fragment_list, LAYOUT_RECORDSFRAGMENTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telvalin.drivingtestexpress.R.layout.subject23_fragment_list, LAYOUT_SUBJECT23FRAGMENTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telvalin.drivingtestexpress.R.layout.traffic_sign_fragment_list, LAYOUT_TRAFFICSIGNFRAGMENTLIST);
    // This block and InnerLayoutIdLookup must list the same layouts. If a layout were listed here
    // but not there, getDataBinder could bind it while getLayoutId returned 0 for its tag.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telvalin.drivingtestexpress.R.layout.traffic_sign_more_fragment_list, LAYOUT_TRAFFICSIGNMOREFRAGMENTLIST);
  }

  /**
   * Builds the binding for a layout with a single root view. Trace for R.layout.item_home: the
   * lookup yields 44, the view's tag is read, case LAYOUT_ITEMHOME compares it with
   * "layout/item_home_0", and on a match a new ItemHomeBindingImpl is built over the given
   * component and view. The component is passed through as given and is never inspected here.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A resource id that is not one of this app's 57 layouts, for example one owned by another
    // module, is absent from the table. get then returns 0 and the method falls through to the
    // final return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // The test is > 0, but != 0 would behave the same, since every stored code is positive.
    if(localizedLayoutId > 0) {
      // The tag is read only once the layout is known, so views of foreign layouts are never
      // inspected. For a known layout, a null view throws NullPointerException at this call.
      final Object tag = view.getTag();
      // A missing tag fails here with a RuntimeException for every known layout, before any
      // per-layout comparison. So the IllegalArgumentException messages below never report a null
      // tag.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // All 57 codes have a case, so in this overload the switch always returns or throws once the
      // tag is non-null. Every case follows the same compare-then-construct pattern, with the
      // layout name repeated in the literal, the binding class and the error message.
      switch(localizedLayoutId) {
        case  LAYOUT_BASEFRAGMENTLIST: {
          // Calling equals on the string literal makes the comparison work for a tag of any type.
          // A non-String tag, such as an Integer, just fails to match and reaches the throw
          // instead of causing a ClassCastException.
          if ("layout/base_fragment_list_0".equals(tag)) {
            return new BaseFragmentListBindingImpl(component, view);
          }
          // Thrown when a view from one layout is passed with another layout's id, or when its tag
          // was replaced after inflation. The message includes the tag that was found.
          throw new IllegalArgumentException("The tag for base_fragment_list is invalid. Received: " + tag);
        }
        case  LAYOUT_BASEITEMRECYCLER: {
          if ("layout/base_item_recycler_0".equals(tag)) {
            return new BaseItemRecyclerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for base_item_recycler is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGBASELAYOUT: {
          if ("layout/dialog_base_layout_0".equals(tag)) {
            return new DialogBaseLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_base_layout is invalid. Received: " + tag);
        }
        // The expected tag spells the layout name exactly as the resource is named,
        // dialog_exmination_layout. The literal here, the R.layout field and the
        // InnerLayoutIdLookup key must all agree, or the check fails even for a correctly inflated
        // view.
        case  LAYOUT_DIALOGEXMINATIONLAYOUT: {
          if ("layout/dialog_exmination_layout_0".equals(tag)) {
            return new DialogExminationLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_exmination_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGGOVIP: {
          if ("layout/dialog_go_vip_0".equals(tag)) {
            return new DialogGoVipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_go_vip is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGREWARD: {
          if ("layout/dialog_reward_0".equals(tag)) {
            return new DialogRewardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_reward is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGVIPADLAYOUT: {
          if ("layout/dialog_vip_ad_layout_0".equals(tag)) {
            return new DialogVipAdLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_vip_ad_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGVIPBACK: {
          if ("layout/dialog_vip_back_0".equals(tag)) {
            return new DialogVipBackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_vip_back is invalid. Received: " + tag);
        }
        // empty_layout_1 and empty_layout_2 are separate layouts with separate binding classes.
        // Passing a view of one with the other's resource id reaches this or the next case and
        // throws, because the digit in the tag differs.
        case  LAYOUT_EMPTYLAYOUT1: {
          if ("layout/empty_layout_1_0".equals(tag)) {
            return new EmptyLayout1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for empty_layout_1 is invalid. Received: " + tag);
        }
        case  LAYOUT_EMPTYLAYOUT2: {
          if ("layout/empty_layout_2_0".equals(tag)) {
            return new EmptyLayout2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for empty_layout_2 is invalid. Received: " + tag);
        }
        case  LAYOUT_EXAMINATIONDETAILSFRAGMENTLIST: {
          if ("layout/examination_details_fragment_list_0".equals(tag)) {
            return new ExaminationDetailsFragmentListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for examination_details_fragment_list is invalid. Received: " + tag);
        }
        case  LAYOUT_EXAMINATIONFRAGMENTLIST: {
          if ("layout/examination_fragment_list_0".equals(tag)) {
            return new ExaminationFragmentListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for examination_fragment_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBEFORE: {
          if ("layout/fragment_before_0".equals(tag)) {
            return new FragmentBeforeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_before is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCAREFUL: {
          if ("layout/fragment_careful_0".equals(tag)) {
            return new FragmentCarefulBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_careful is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCAREFULDETAIL: {
          if ("layout/fragment_careful_detail_0".equals(tag)) {
            return new FragmentCarefulDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_careful_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOLLECTEDUSER: {
          if ("layout/fragment_collected_user_0".equals(tag)) {
            return new FragmentCollectedUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_collected_user is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGETTHELICENSE: {
          if ("layout/fragment_get_the_license_0".equals(tag)) {
            return new FragmentGetTheLicenseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_get_the_license is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGUIDE: {
          if ("layout/fragment_guide_0".equals(tag)) {
            return new FragmentGuideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_guide is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMEPAGETAB: {
          if ("layout/fragment_home_page_tab_0".equals(tag)) {
            return new FragmentHomePageTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_page_tab is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMEVIDEO: {
          if ("layout/fragment_home_video_0".equals(tag)) {
            return new FragmentHomeVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_video is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMINE: {
          if ("layout/fragment_mine_0".equals(tag)) {
            return new FragmentMineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPRIVACYCENTER: {
          if ("layout/fragment_privacy_center_0".equals(tag)) {
            return new FragmentPrivacyCenterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_privacy_center is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSECRET: {
          if ("layout/fragment_secret_0".equals(tag)) {
            return new FragmentSecretBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_secret is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSELECTTYPE: {
          if ("layout/fragment_select_type_0".equals(tag)) {
            return new FragmentSelectTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_select_type is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSIGNUP: {
          if ("layout/fragment_sign_up_0".equals(tag)) {
            return new FragmentSignUpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sign_up is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSIMULATE: {
          if ("layout/fragment_simulate_0".equals(tag)) {
            return new FragmentSimulateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_simulate is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSUBJECT14: {
          if ("layout/fragment_subject14_0".equals(tag)) {
            return new FragmentSubject14BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_subject14 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTABHOME: {
          if ("layout/fragment_tab_home_0".equals(tag)) {
            return new FragmentTabHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tab_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTEST: {
          if ("layout/fragment_test_0".equals(tag)) {
            return new FragmentTestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_test is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTEXT1: {
          if ("layout/fragment_text1_0".equals(tag)) {
            return new FragmentText1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_text1 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTEXT2: {
          if ("layout/fragment_text2_0".equals(tag)) {
            return new FragmentText2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_text2 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTRAFFICSIGNDETAILS: {
          if ("layout/fragment_traffic_sign_details_0".equals(tag)) {
            return new FragmentTrafficSignDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_traffic_sign_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVIP: {
          if ("layout/fragment_vip_0".equals(tag)) {
            return new FragmentVipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_vip is invalid. Received: " + tag);
        }
        // fragment_vip, fragment_vip2 and fragment_vip3 use codes 33, 34 and 35. The digit is part
        // of the name, so "layout/fragment_vip2_0" matches only this case, and a fragment_vip2
        // view passed with fragment_vip's id throws in the case above.
        case  LAYOUT_FRAGMENTVIP2: {
          if ("layout/fragment_vip2_0".equals(tag)) {
            return new FragmentVip2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_vip2 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVIP3: {
          if ("layout/fragment_vip3_0".equals(tag)) {
            return new FragmentVip3BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_vip3 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCAREFUL: {
          if ("layout/item_careful_0".equals(tag)) {
            return new ItemCarefulBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_careful is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCAREFULDETAIL: {
          if ("layout/item_careful_detail_0".equals(tag)) {
            return new ItemCarefulDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_careful_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCAREFULFLOW: {
          if ("layout/item_careful_flow_0".equals(tag)) {
            return new ItemCarefulFlowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_careful_flow is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCAREFULNUM: {
          if ("layout/item_careful_num_0".equals(tag)) {
            return new ItemCarefulNumBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_careful_num is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDETAILSLIST: {
          if ("layout/item_details_list_0".equals(tag)) {
            return new ItemDetailsListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_details_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMEXAMINATION: {
          if ("layout/item_examination_0".equals(tag)) {
            return new ItemExaminationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_examination is invalid. Received: " + tag);
        }
        // item_examination_2 is a layout of its own with code 42, next to item_examination at 41.
        // Its expected tag is the name followed by "_0", giving "layout/item_examination_2_0".
        case  LAYOUT_ITEMEXAMINATION2: {
          if ("layout/item_examination_2_0".equals(tag)) {
            return new ItemExamination2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_examination_2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGOOD: {
          if ("layout/item_good_0".equals(tag)) {
            return new ItemGoodBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_good is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOME: {
          if ("layout/item_home_0".equals(tag)) {
            return new ItemHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRECORDS: {
          if ("layout/item_records_0".equals(tag)) {
            return new ItemRecordsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_records is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSUBJECT23: {
          if ("layout/item_subject23_0".equals(tag)) {
            return new ItemSubject23BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_subject23 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTRAFFICSIGN: {
          if ("layout/item_traffic_sign_0".equals(tag)) {
            return new ItemTrafficSignBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_traffic_sign is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTRAFFICSIGN2: {
          if ("layout/item_traffic_sign_2_0".equals(tag)) {
            return new ItemTrafficSign2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_traffic_sign_2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTRAFFICSIGNDETAILS: {
          if ("layout/item_traffic_sign_details_0".equals(tag)) {
            return new ItemTrafficSignDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_traffic_sign_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTRAFFICSIGNMORE: {
          if ("layout/item_traffic_sign_more_0".equals(tag)) {
            return new ItemTrafficSignMoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_traffic_sign_more is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVESTVIDEOPLAY: {
          if ("layout/item_vest_video_play_0".equals(tag)) {
            return new ItemVestVideoPlayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_vest_video_play is invalid. Received: " + tag);
        }
        // member_item uses the single-view constructor like the other cases. The View-array
        // constructor appears only for mine_item, two cases below.
        case  LAYOUT_MEMBERITEM: {
          if ("layout/member_item_0".equals(tag)) {
            return new MemberItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for member_item is invalid. Received: " + tag);
        }
        // Here the single-view overload wraps the view in a one-element array and makes the same
        // constructor call that the array overload makes for mine_item. Both paths therefore build
        // MineItemBindingImpl the same way for one view.
        case  LAYOUT_MINEITEM: {
          if ("layout/mine_item_0".equals(tag)) {
            return new MineItemBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for mine_item is invalid. Received: " + tag);
        }
        case  LAYOUT_RECORDSFRAGMENTLIST: {
          if ("layout/records_fragment_list_0".equals(tag)) {
            return new RecordsFragmentListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for records_fragment_list is invalid. Received: " + tag);
        }
        case  LAYOUT_SUBJECT23FRAGMENTLIST: {
          if ("layout/subject23_fragment_list_0".equals(tag)) {
            return new Subject23FragmentListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for subject23_fragment_list is invalid. Received: " + tag);
        }
        case  LAYOUT_TRAFFICSIGNFRAGMENTLIST: {
          if ("layout/traffic_sign_fragment_list_0".equals(tag)) {
            return new TrafficSignFragmentListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for traffic_sign_fragment_list is invalid. Received: " + tag);
        }
        // This is the last case, code 57. The switch has no default branch, and with a non-null
        // tag none is reached, because every code stored in INTERNAL_LAYOUT_ID_LOOKUP has a case.
        case  LAYOUT_TRAFFICSIGNMOREFRAGMENTLIST: {
          if ("layout/traffic_sign_more_fragment_list_0".equals(tag)) {
            return new TrafficSignMoreFragmentListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for traffic_sign_more_fragment_list is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the resource id is not in INTERNAL_LAYOUT_ID_LOOKUP. Returning null says
    // this mapper does not own the layout.
    return null;
  }

  /**
   * Builds a binding from several root views, and only mine_item is handled. Any other known
   * layout, such as item_home, must still pass the non-null tag check on the first view. It then
   * falls out of the switch and returns null, while a null first tag throws even though that
   * layout has no case here.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // Check for a valid view array.
    if (views == null || views.length == 0) {
      // A null or empty array returns null before any lookup, so the views[0] access below is
      // always in range.
      return null;
    }
    // Same table and same rule as the single-view overload: an unknown id gives 0 and skips
    // straight to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; the tags of the remaining views are not read in this
      // method. A null first element throws NullPointerException here.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        // The tag literal matches the one in the single-view case for mine_item. The whole array
        // is passed to the constructor unchanged.
        case  LAYOUT_MINEITEM: {
          if ("layout/mine_item_0".equals(tag)) {
            return new MineItemBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for mine_item is invalid. Received: " + tag);
        }
      }
    }
    // Reached for unknown layouts and for known layouts other than mine_item.
    return null;
  }

  /**
   * The reverse of the tag check in getDataBinder: it turns a tag such as "layout/fragment_mine_0"
   * into R.layout.fragment_mine. Anything not in the map, including a tag that differs only in
   * case or suffix, gives 0.
   */
  @Override
  public final int getLayoutId(String tag) {
    // HashMap.get accepts a null key, so this early return is what sends null to 0 without
    // consulting the map.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null test guards the unboxing; returning tmpVal straight away for a missing tag would
    // throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name of a binding variable from its numeric id. For example, 18 gives "mViewModel"
   * and 36 gives "viewModel", while ids outside 0 to 36 yield null, the default SparseArray
   * returns for a missing key.
   */
  @Override
  public final String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the mappers of the modules this one builds on, starting with the androidx base adapters
   * mapper. The initial capacity 13 matches the number of add calls that follow. Each call creates
   * fresh mapper instances and a new list.
   */
  @Override
  public final List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(13);
    // The list keeps the order of these adds, and nothing here removes duplicates, so a module
    // added twice would appear twice.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.welsalia.base.DataBinderMapperImpl());
    result.add(new com.welsalia.common.DataBinderMapperImpl());
    result.add(new com.welsalia.huifualipay.DataBinderMapperImpl());
    result.add(new com.welsalia.huifuwepay.DataBinderMapperImpl());
    result.add(new com.welsalia.qqlogin.DataBinderMapperImpl());
    result.add(new com.welsalia.statistics.DataBinderMapperImpl());
    result.add(new com.welsalia.topon.DataBinderMapperImpl());
    result.add(new com.welsalia.wechatloginpay.DataBinderMapperImpl());
    result.add(new com.rainy.base.ahzy.DataBinderMapperImpl());
    result.add(new com.rainy.dialog.DataBinderMapperImpl());
    result.add(new com.rainy.mvvm.databinding.DataBinderMapperImpl());
    result.add(new com.rainy.ui_view.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the id-to-name table for binding variables. Ids run from 0 to 36 without gaps, matching
   * the capacity of 37 given to the SparseArray.
   */
  public static final class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(37);

    static {
      // Id 0 maps to "_all", and from id 1 the names follow alphabetical order. Inserting a new
      // name in its sorted place would therefore mean renumbering every later entry. "mViewModel"
      // at 18 and "viewModel" at 36 are separate variables with separate ids.
      sKeys.put(0, "_all");
      sKeys.put(1, "checked");
      sKeys.put(2, "count");
      sKeys.put(3, "countDown");
      sKeys.put(4, "descColor");
      sKeys.put(5, "detail");
      sKeys.put(6, "goneImage");
      sKeys.put(7, "goneRight");
      sKeys.put(8, "goodIndex");
      sKeys.put(9, "goodInfoWrap");
      sKeys.put(10, "icon");
      sKeys.put(11, "img");
      sKeys.put(12, "imgRs");
      sKeys.put(13, "isEdit");
      sKeys.put(14, "isGone");
      sKeys.put(15, "isShow");
      sKeys.put(16, "lineColor");
      sKeys.put(17, "loadMoreState");
      sKeys.put(18, "mViewModel");
      sKeys.put(19, "notAnswered");
      sKeys.put(20, "numberOfQuestions");
      sKeys.put(21, "onClickBack");
      sKeys.put(22, "onClickCancel");
      sKeys.put(23, "onClickClose");
      sKeys.put(24, "onClickConfirm");
      sKeys.put(25, "onClickJump");
      sKeys.put(26, "onClickPay");
      sKeys.put(27, "onClickQq");
      sKeys.put(28, "onClickWechat");
      sKeys.put(29, "onItemClickListener");
      sKeys.put(30, "page");
      sKeys.put(31, "position");
      sKeys.put(32, "score");
      sKeys.put(33, "title");
      sKeys.put(34, "titleColor");
      sKeys.put(35, "url");
      sKeys.put(36, "viewModel");
    }
  }

  /**
   * Maps each tag string that getDataBinder checks back to its resource id. The keys must match
   * those literals character for character, because getLayoutId relies on an exact HashMap lookup.
   */
  public static final class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(57);

    static {
      // Each key is "layout/", then the layout name, then "_0", the same form getDataBinder
      // expects. For example, "layout/base_fragment_list_0" maps to R.layout.base_fragment_list,
      // whose local code in INTERNAL_LAYOUT_ID_LOOKUP is 1.
      sKeys.put("layout/base_fragment_list_0", com.telvalin.drivingtestexpress.R.layout.base_fragment_list);
      sKeys.put("layout/base_item_recycler_0", com.telvalin.drivingtestexpress.R.layout.base_item_recycler);
      sKeys.put("layout/dialog_base_layout_0", com.telvalin.drivingtestexpress.R.layout.dialog_base_layout);
      // This key keeps the layout's own spelling, dialog_exmination_layout, matching the literal
      // in case LAYOUT_DIALOGEXMINATIONLAYOUT.
      sKeys.put("layout/dialog_exmination_layout_0", com.telvalin.drivingtestexpress.R.layout.dialog_exmination_layout);
      sKeys.put("layout/dialog_go_vip_0", com.telvalin.drivingtestexpress.R.layout.dialog_go_vip);
      sKeys.put("layout/dialog_reward_0", com.telvalin.drivingtestexpress.R.layout.dialog_reward);
      sKeys.put("layout/dialog_vip_ad_layout_0", com.telvalin.drivingtestexpress.R.layout.dialog_vip_ad_layout);
      sKeys.put("layout/dialog_vip_back_0", com.telvalin.drivingtestexpress.R.layout.dialog_vip_back);
      sKeys.put("layout/empty_layout_1_0", com.telvalin.drivingtestexpress.R.layout.empty_layout_1);
      sKeys.put("layout/empty_layout_2_0", com.telvalin.drivingtestexpress.R.layout.empty_layout_2);
      sKeys.put("layout/examination_details_fragment_list_0", com.telvalin.drivingtestexpress.R.layout.examination_details_fragment_list);
      sKeys.put("layout/examination_fragment_list_0", com.telvalin.drivingtestexpress.R.layout.examination_fragment_list);
      sKeys.put("layout/fragment_before_0", com.telvalin.drivingtestexpress.R.layout.fragment_before);
      sKeys.put("layout/fragment_careful_0", com.telvalin.drivingtestexpress.R.layout.fragment_careful);
      sKeys.put("layout/fragment_careful_detail_0", com.telvalin.drivingtestexpress.R.layout.fragment_careful_detail);
      sKeys.put("layout/fragment_collected_user_0", com.telvalin.drivingtestexpress.R.layout.fragment_collected_user);
      sKeys.put("layout/fragment_get_the_license_0", com.telvalin.drivingtestexpress.R.layout.fragment_get_the_license);
      sKeys.put("layout/fragment_guide_0", com.telvalin.drivingtestexpress.R.layout.fragment_guide);
      sKeys.put("layout/fragment_home_page_tab_0", com.telvalin.drivingtestexpress.R.layout.fragment_home_page_tab);
      sKeys.put("layout/fragment_home_video_0", com.telvalin.drivingtestexpress.R.layout.fragment_home_video);
      sKeys.put("layout/fragment_mine_0", com.telvalin.drivingtestexpress.R.layout.fragment_mine);
      sKeys.put("layout/fragment_privacy_center_0", com.telvalin.drivingtestexpress.R.layout.fragment_privacy_center);
      sKeys.put("layout/fragment_secret_0", com.telvalin.drivingtestexpress.R.layout.fragment_secret);
      sKeys.put("layout/fragment_select_type_0", com.telvalin.drivingtestexpress.R.layout.fragment_select_type);
      sKeys.put("layout/fragment_sign_up_0", com.telvalin.drivingtestexpress.R.layout.fragment_sign_up);
      sKeys.put("layout/fragment_simulate_0", com.telvalin.drivingtestexpress.R.layout.fragment_simulate);
      sKeys.put("layout/fragment_subject14_0", com.telvalin.drivingtestexpress.R.layout.fragment_subject14);
      sKeys.put("layout/fragment_tab_home_0", com.telvalin.drivingtestexpress.R.layout.fragment_tab_home);
      sKeys.put("layout/fragment_test_0", com.telvalin.drivingtestexpress.R.layout.fragment_test);
      sKeys.put("layout/fragment_text1_0", com.telvalin.drivingtestexpress.R.layout.fragment_text1);
      sKeys.put("layout/fragment_text2_0", com.telvalin.drivingtestexpress.R.layout.fragment_text2);
      sKeys.put("layout/fragment_traffic_sign_details_0", com.telvalin.drivingtestexpress.R.layout.fragment_traffic_sign_details);
      sKeys.put("layout/fragment_vip_0", com.telvalin.drivingtestexpress.R.layout.fragment_vip);
      sKeys.put("layout/fragment_vip2_0", com.telvalin.drivingtestexpress.R.layout.fragment_vip2);
      sKeys.put("layout/fragment_vip3_0", com.telvalin.drivingtestexpress.R.layout.fragment_vip3);
      sKeys.put("layout/item_careful_0", com.telvalin.drivingtestexpress.R.layout.item_careful);
      sKeys.put("layout/item_careful_detail_0", com.telvalin.drivingtestexpress.R.layout.item_careful_detail);
      sKeys.put("layout/item_careful_flow_0", com.telvalin.drivingtestexpress.R.layout.item_careful_flow);
      sKeys.put("layout/item_careful_num_0", com.telvalin.drivingtestexpress.R.layout.item_careful_num);
      sKeys.put("layout/item_details_list_0", com.telvalin.drivingtestexpress.R.layout.item_details_list);
      sKeys.put("layout/item_examination_0", com.telvalin.drivingtestexpress.R.layout.item_examination);
      sKeys.put("layout/item_examination_2_0", com.telvalin.drivingtestexpress.R.layout.item_examination_2);
      sKeys.put("layout/item_good_0", com.telvalin.drivingtestexpress.R.layout.item_good);
      sKeys.put("layout/item_home_0", com.telvalin.drivingtestexpress.R.layout.item_home);
      sKeys.put("layout/item_records_0", com.telvalin.drivingtestexpress.R.layout.item_records);
      sKeys.put("layout/item_subject23_0", com.telvalin.drivingtestexpress.R.layout.item_subject23);
      sKeys.put("layout/item_traffic_sign_0", com.telvalin.drivingtestexpress.R.layout.item_traffic_sign);
      sKeys.put("layout/item_traffic_sign_2_0", com.telvalin.drivingtestexpress.R.layout.item_traffic_sign_2);
      sKeys.put("layout/item_traffic_sign_details_0", com.telvalin.drivingtestexpress.R.layout.item_traffic_sign_details);
      sKeys.put("layout/item_traffic_sign_more_0", com.telvalin.drivingtestexpress.R.layout.item_traffic_sign_more);
      sKeys.put("layout/item_vest_video_play_0", com.telvalin.drivingtestexpress.R.layout.item_vest_video_play);
      sKeys.put("layout/member_item_0", com.telvalin.drivingtestexpress.R.layout.member_item);
      // mine_item has a single tag entry here, the same "layout/mine_item_0" that both
      // getDataBinder overloads check.
      sKeys.put("layout/mine_item_0", com.telvalin.drivingtestexpress.R.layout.mine_item);
      sKeys.put("layout/records_fragment_list_0", com.telvalin.drivingtestexpress.R.layout.records_fragment_list);
      sKeys.put("layout/subject23_fragment_list_0", com.telvalin.drivingtestexpress.R.layout.subject23_fragment_list);
      sKeys.put("layout/traffic_sign_fragment_list_0", com.telvalin.drivingtestexpress.R.layout.traffic_sign_fragment_list);
      // This table holds the same 57 layouts as INTERNAL_LAYOUT_ID_LOOKUP. For each of them, the
      // resource id that getLayoutId returns leads getDataBinder to the case that expects that
      // same tag.
      sKeys.put("layout/traffic_sign_more_fragment_list_0", com.telvalin.drivingtestexpress.R.layout.traffic_sign_more_fragment_list);
    }
  }
}
