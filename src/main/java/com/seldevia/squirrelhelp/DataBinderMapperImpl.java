/*
 * Maps Android layout resource ids and root view tags to the concrete binding classes for 67
 * layouts, so that a layout can be turned into its typed ViewDataBinding. A resource id from
 * R.layout is first translated through INTERNAL_LAYOUT_ID_LOOKUP into a dense internal number from
 * 1 to 67. getDataBinder then checks the root view's tag and hands that number to one of two
 * helper switches, which construct the matching binding once the tag equals the expected string.
 * getLayoutId goes the other way, turning a tag string back into the R.layout id through
 * InnerLayoutIdLookup, and convertBrIdToString turns a small variable id into its name through
 * InnerBrLookup. All three lookup tables are static and filled once in static initializers, and
 * collectDependencies lists three further mappers from other packages.
 */
package com.seldevia.squirrelhelp;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.seldevia.squirrelhelp.databinding.ActivityAppShareBindingImpl;
import com.seldevia.squirrelhelp.databinding.ActivityBindPhoneBindingImpl;
import com.seldevia.squirrelhelp.databinding.ActivityChangeHomeBindingImpl;
import com.seldevia.squirrelhelp.databinding.ActivityCommFragmentBindingImpl;
import com.seldevia.squirrelhelp.databinding.ActivityFeedbackBindingImpl;
import com.seldevia.squirrelhelp.databinding.ActivityFileWebviewBindingImpl;
import com.seldevia.squirrelhelp.databinding.ActivityInfoDetailBindingImpl;
import com.seldevia.squirrelhelp.databinding.ActivityLoginBindingImpl;
import com.seldevia.squirrelhelp.databinding.ActivityMainBindingImpl;
import com.seldevia.squirrelhelp.databinding.ActivityMakeMoneyBindingImpl;
import com.seldevia.squirrelhelp.databinding.ActivityMyWalletBindingImpl;
import com.seldevia.squirrelhelp.databinding.ActivityPhoneLoginBindingImpl;
import com.seldevia.squirrelhelp.databinding.ActivityPlayVideoBindingImpl;
import com.seldevia.squirrelhelp.databinding.ActivityPresentationDetailsBindingImpl;
import com.seldevia.squirrelhelp.databinding.ActivityPriceCompareBindingImpl;
import com.seldevia.squirrelhelp.databinding.ActivityProjectDetailBindingImpl;
import com.seldevia.squirrelhelp.databinding.ActivityPublishProDetailBindingImpl;
import com.seldevia.squirrelhelp.databinding.ActivityPublishProjectBindingImpl;
import com.seldevia.squirrelhelp.databinding.ActivityPublishTaskBindingImpl;
import com.seldevia.squirrelhelp.databinding.ActivityRealnameAuthBindingImpl;
import com.seldevia.squirrelhelp.databinding.ActivityReportReceiverBindingImpl;
import com.seldevia.squirrelhelp.databinding.ActivitySearchItemsBindingImpl;
import com.seldevia.squirrelhelp.databinding.ActivitySelectBindBindingImpl;
import com.seldevia.squirrelhelp.databinding.ActivitySetBindingImpl;
import com.seldevia.squirrelhelp.databinding.ActivitySetInvitecodeBindingImpl;
import com.seldevia.squirrelhelp.databinding.ActivityShareRefreshBindingImpl;
import com.seldevia.squirrelhelp.databinding.ActivityTaskDetailsBindingImpl;
import com.seldevia.squirrelhelp.databinding.ActivityTaskListBindingImpl;
import com.seldevia.squirrelhelp.databinding.ActivityUploadDataBindingImpl;
import com.seldevia.squirrelhelp.databinding.ActivityUrlChangeBindingImpl;
import com.seldevia.squirrelhelp.databinding.ActivityWebviewBindingImpl;
import com.seldevia.squirrelhelp.databinding.ActivityWithdrawBindingImpl;
import com.seldevia.squirrelhelp.databinding.CommToolbarBindingImpl;
import com.seldevia.squirrelhelp.databinding.CommWebviewBindingImpl;
import com.seldevia.squirrelhelp.databinding.FragmentAllInfoBindingImpl;
import com.seldevia.squirrelhelp.databinding.FragmentHelpEarnBindingImpl;
import com.seldevia.squirrelhelp.databinding.FragmentInfoBindingImpl;
import com.seldevia.squirrelhelp.databinding.FragmentItemsListBindingImpl;
import com.seldevia.squirrelhelp.databinding.FragmentLookTrendBindingImpl;
import com.seldevia.squirrelhelp.databinding.FragmentMineBindingImpl;
import com.seldevia.squirrelhelp.databinding.FragmentNewProjectBindingImpl;
import com.seldevia.squirrelhelp.databinding.FragmentProjectCommBindingImpl;
import com.seldevia.squirrelhelp.databinding.FragmentProjectTrendBindingImpl;
import com.seldevia.squirrelhelp.databinding.FragmentSearchItemsBindingImpl;
import com.seldevia.squirrelhelp.databinding.IncludePosterBindingImpl;
import com.seldevia.squirrelhelp.databinding.ItemAllInfoBindingImpl;
import com.seldevia.squirrelhelp.databinding.ItemHelpEarn1BindingImpl;
import com.seldevia.squirrelhelp.databinding.ItemHelpEarnBindingImpl;
import com.seldevia.squirrelhelp.databinding.ItemMakeMoneyBindingImpl;
import com.seldevia.squirrelhelp.databinding.ItemMineOtherBindingImpl;
import com.seldevia.squirrelhelp.databinding.ItemMoneyBtnBindingImpl;
import com.seldevia.squirrelhelp.databinding.ItemMywalletBindingImpl;
import com.seldevia.squirrelhelp.databinding.ItemNewProjectBindingImpl;
import com.seldevia.squirrelhelp.databinding.ItemNewRewardBindingImpl;
import com.seldevia.squirrelhelp.databinding.ItemPopMenuBindingImpl;
import com.seldevia.squirrelhelp.databinding.ItemPriceCompareBindingImpl;
import com.seldevia.squirrelhelp.databinding.ItemProjectCommBindingImpl;
import com.seldevia.squirrelhelp.databinding.ItemProjectDetailPicBindingImpl;
import com.seldevia.squirrelhelp.databinding.ItemProjectPicBindingImpl;
import com.seldevia.squirrelhelp.databinding.ItemProjectTrendBindingImpl;
import com.seldevia.squirrelhelp.databinding.ItemRejectPicBindingImpl;
import com.seldevia.squirrelhelp.databinding.ItemSearchItemsBindingImpl;
import com.seldevia.squirrelhelp.databinding.ItemSearchKeywordsBindingImpl;
import com.seldevia.squirrelhelp.databinding.ItemSearchResultBindingImpl;
import com.seldevia.squirrelhelp.databinding.ItemTaskCheckBindingImpl;
import com.seldevia.squirrelhelp.databinding.ItemTaskStepBindingImpl;
import com.seldevia.squirrelhelp.databinding.ItemTrendPicBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Extends DataBinderMapper, so callers use it through that base type's lookup methods, which are
 * overridden below. The class has no instance fields, so separate instances behave identically and
 * share the static tables.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Internal numbers start at 1, not 0, because SparseIntArray.get returns 0 for a key it does not
   * hold, and getDataBinder reads 0 as "not one of these layouts". The 67 constants run without
   * gaps up to 67. Each must stay unique, or two layouts would reach the same switch case.
   */
  private static final int LAYOUT_ACTIVITYAPPSHARE = 1;

  private static final int LAYOUT_ACTIVITYBINDPHONE = 2;

  private static final int LAYOUT_ACTIVITYCHANGEHOME = 3;

  private static final int LAYOUT_ACTIVITYCOMMFRAGMENT = 4;

  private static final int LAYOUT_ACTIVITYFEEDBACK = 5;

  private static final int LAYOUT_ACTIVITYFILEWEBVIEW = 6;

  private static final int LAYOUT_ACTIVITYINFODETAIL = 7;

  private static final int LAYOUT_ACTIVITYLOGIN = 8;

  private static final int LAYOUT_ACTIVITYMAIN = 9;

  private static final int LAYOUT_ACTIVITYMAKEMONEY = 10;

  private static final int LAYOUT_ACTIVITYMYWALLET = 11;

  private static final int LAYOUT_ACTIVITYPHONELOGIN = 12;

  private static final int LAYOUT_ACTIVITYPLAYVIDEO = 13;

  private static final int LAYOUT_ACTIVITYPRESENTATIONDETAILS = 14;

  private static final int LAYOUT_ACTIVITYPRICECOMPARE = 15;

  private static final int LAYOUT_ACTIVITYPROJECTDETAIL = 16;

  private static final int LAYOUT_ACTIVITYPUBLISHPRODETAIL = 17;

  private static final int LAYOUT_ACTIVITYPUBLISHPROJECT = 18;

  private static final int LAYOUT_ACTIVITYPUBLISHTASK = 19;

  private static final int LAYOUT_ACTIVITYREALNAMEAUTH = 20;

  private static final int LAYOUT_ACTIVITYREPORTRECEIVER = 21;

  private static final int LAYOUT_ACTIVITYSEARCHITEMS = 22;

  private static final int LAYOUT_ACTIVITYSELECTBIND = 23;

  private static final int LAYOUT_ACTIVITYSET = 24;

  private static final int LAYOUT_ACTIVITYSETINVITECODE = 25;

  private static final int LAYOUT_ACTIVITYSHAREREFRESH = 26;

  private static final int LAYOUT_ACTIVITYTASKDETAILS = 27;

  private static final int LAYOUT_ACTIVITYTASKLIST = 28;

  private static final int LAYOUT_ACTIVITYUPLOADDATA = 29;

  private static final int LAYOUT_ACTIVITYURLCHANGE = 30;

  private static final int LAYOUT_ACTIVITYWEBVIEW = 31;

  /**
   * 32 is the last activity_ layout. Numbers follow the alphabetical order of the layout names, so
   * the two comm_ layouts come next, then the fragment_ layouts.
   */
  private static final int LAYOUT_ACTIVITYWITHDRAW = 32;

  private static final int LAYOUT_COMMTOOLBAR = 33;

  private static final int LAYOUT_COMMWEBVIEW = 34;

  /**
   * The fragment_ layouts take 35 to 44, all below 50, so every one of them is built by
   * internalGetViewDataBinding0.
   */
  private static final int LAYOUT_FRAGMENTALLINFO = 35;

  private static final int LAYOUT_FRAGMENTHELPEARN = 36;

  private static final int LAYOUT_FRAGMENTINFO = 37;

  private static final int LAYOUT_FRAGMENTITEMSLIST = 38;

  private static final int LAYOUT_FRAGMENTLOOKTREND = 39;

  private static final int LAYOUT_FRAGMENTMINE = 40;

  private static final int LAYOUT_FRAGMENTNEWPROJECT = 41;

  private static final int LAYOUT_FRAGMENTPROJECTCOMM = 42;

  private static final int LAYOUT_FRAGMENTPROJECTTREND = 43;

  private static final int LAYOUT_FRAGMENTSEARCHITEMS = 44;

  /**
   * 45 is the only include_ layout. The item_ layouts then run from 46 to 67 and straddle the
   * boundary between the two helpers.
   */
  private static final int LAYOUT_INCLUDEPOSTER = 45;

  private static final int LAYOUT_ITEMALLINFO = 46;

  private static final int LAYOUT_ITEMHELPEARN = 47;

  private static final int LAYOUT_ITEMHELPEARN1 = 48;

  private static final int LAYOUT_ITEMMAKEMONEY = 49;

  /**
   * 50 is the last number handled by internalGetViewDataBinding0, since (50 - 1) / 50 = 0 in
   * getDataBinder.
   */
  private static final int LAYOUT_ITEMMINEOTHER = 50;

  /**
   * 51 is the first number sent to internalGetViewDataBinding1, since (51 - 1) / 50 = 1.
   * Renumbering a layout across this boundary means moving its case to the other helper as well.
   */
  private static final int LAYOUT_ITEMMONEYBTN = 51;

  private static final int LAYOUT_ITEMMYWALLET = 52;

  private static final int LAYOUT_ITEMNEWPROJECT = 53;

  private static final int LAYOUT_ITEMNEWREWARD = 54;

  private static final int LAYOUT_ITEMPOPMENU = 55;

  private static final int LAYOUT_ITEMPRICECOMPARE = 56;

  private static final int LAYOUT_ITEMPROJECTCOMM = 57;

  private static final int LAYOUT_ITEMPROJECTDETAILPIC = 58;

  private static final int LAYOUT_ITEMPROJECTPIC = 59;

  private static final int LAYOUT_ITEMPROJECTTREND = 60;

  private static final int LAYOUT_ITEMREJECTPIC = 61;

  private static final int LAYOUT_ITEMSEARCHITEMS = 62;

  private static final int LAYOUT_ITEMSEARCHKEYWORDS = 63;

  private static final int LAYOUT_ITEMSEARCHRESULT = 64;

  private static final int LAYOUT_ITEMTASKCHECK = 65;

  private static final int LAYOUT_ITEMTASKSTEP = 66;

  /**
   * 67 is the highest number, and (67 - 1) / 50 = 1, so every number from 51 to 67 lands in the
   * second helper. A number of 101 or more would give index 2, which getDataBinder's switch does
   * not handle, and that call would return null.
   */
  private static final int LAYOUT_ITEMTRENDPIC = 67;

  /**
   * Keys are R.layout resource ids and values are the internal numbers above. The initial capacity
   * of 67 equals the number of entries put below. Lookups search the sorted keys, and a key that
   * is not present yields 0.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(67);

  static {
    // Runs once, when the class is initialized, before any method can read the table. Each
    // R.layout id is put once; putting the same key twice would keep only the later value.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_app_share, LAYOUT_ACTIVITYAPPSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bind_phone, LAYOUT_ACTIVITYBINDPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_change_home, LAYOUT_ACTIVITYCHANGEHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_comm_fragment, LAYOUT_ACTIVITYCOMMFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_feedback, LAYOUT_ACTIVITYFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_file_webview, LAYOUT_ACTIVITYFILEWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_info_detail, LAYOUT_ACTIVITYINFODETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_make_money, LAYOUT_ACTIVITYMAKEMONEY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_wallet, LAYOUT_ACTIVITYMYWALLET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_phone_login, LAYOUT_ACTIVITYPHONELOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_play_video, LAYOUT_ACTIVITYPLAYVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_presentation_details, LAYOUT_ACTIVITYPRESENTATIONDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_price_compare, LAYOUT_ACTIVITYPRICECOMPARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_project_detail, LAYOUT_ACTIVITYPROJECTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_publish_pro_detail, LAYOUT_ACTIVITYPUBLISHPRODETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_publish_project, LAYOUT_ACTIVITYPUBLISHPROJECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_publish_task, LAYOUT_ACTIVITYPUBLISHTASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_realname_auth, LAYOUT_ACTIVITYREALNAMEAUTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_report_receiver, LAYOUT_ACTIVITYREPORTRECEIVER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_items, LAYOUT_ACTIVITYSEARCHITEMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_bind, LAYOUT_ACTIVITYSELECTBIND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_set, LAYOUT_ACTIVITYSET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_set_invitecode, LAYOUT_ACTIVITYSETINVITECODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_share_refresh, LAYOUT_ACTIVITYSHAREREFRESH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_task_details, LAYOUT_ACTIVITYTASKDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_task_list, LAYOUT_ACTIVITYTASKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_upload_data, LAYOUT_ACTIVITYUPLOADDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_url_change, LAYOUT_ACTIVITYURLCHANGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_webview, LAYOUT_ACTIVITYWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_withdraw, LAYOUT_ACTIVITYWITHDRAW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.comm_toolbar, LAYOUT_COMMTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.comm_webview, LAYOUT_COMMWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_all_info, LAYOUT_FRAGMENTALLINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_help_earn, LAYOUT_FRAGMENTHELPEARN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_info, LAYOUT_FRAGMENTINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_items_list, LAYOUT_FRAGMENTITEMSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_look_trend, LAYOUT_FRAGMENTLOOKTREND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_new_project, LAYOUT_FRAGMENTNEWPROJECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_project_comm, LAYOUT_FRAGMENTPROJECTCOMM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_project_trend, LAYOUT_FRAGMENTPROJECTTREND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search_items, LAYOUT_FRAGMENTSEARCHITEMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_poster, LAYOUT_INCLUDEPOSTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_all_info, LAYOUT_ITEMALLINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_help_earn, LAYOUT_ITEMHELPEARN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_help_earn1, LAYOUT_ITEMHELPEARN1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_make_money, LAYOUT_ITEMMAKEMONEY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_mine_other, LAYOUT_ITEMMINEOTHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_money_btn, LAYOUT_ITEMMONEYBTN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_mywallet, LAYOUT_ITEMMYWALLET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_new_project, LAYOUT_ITEMNEWPROJECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_new_reward, LAYOUT_ITEMNEWREWARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pop_menu, LAYOUT_ITEMPOPMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_price_compare, LAYOUT_ITEMPRICECOMPARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_project_comm, LAYOUT_ITEMPROJECTCOMM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_project_detail_pic, LAYOUT_ITEMPROJECTDETAILPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_project_pic, LAYOUT_ITEMPROJECTPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_project_trend, LAYOUT_ITEMPROJECTTREND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_reject_pic, LAYOUT_ITEMREJECTPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_items, LAYOUT_ITEMSEARCHITEMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_keywords, LAYOUT_ITEMSEARCHKEYWORDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_result, LAYOUT_ITEMSEARCHRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_task_check, LAYOUT_ITEMTASKCHECK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_task_step, LAYOUT_ITEMTASKSTEP);
    // Last entry. Every LAYOUT_ constant from 1 to 67 is put exactly once, so each internal number
    // that getDataBinder can reach has a case in one of the two helpers.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_trend_pic, LAYOUT_ITEMTRENDPIC);
  }

  /**
   * Builds the binding for internal numbers 1 to 50. For a known number it either constructs the
   * binding, when the tag equals that layout's expected string, or throws. Only a number outside 1
   * to 50 reaches the final null. The caller has already checked that tag is not null.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Cases are keyed on the LAYOUT_ constants, so every case value here must be a distinct
    // compile-time constant. Which helper holds a case is fixed by getDataBinder's arithmetic, not
    // by this switch.
    switch(internalId) {
      // Every case has the same shape: compare the tag with one fixed string, then either return a
      // new binding over view or throw. For example, activity_app_share maps to 1, so a view
      // tagged with the string below yields an ActivityAppShareBindingImpl wrapping that same
      // view.
      case  LAYOUT_ACTIVITYAPPSHARE: {
        // equals is called on the string literal, not on tag. A tag of another type, such as an
        // Integer, therefore compares false and reaches the throw rather than failing with a cast
        // error.
        if ("layout/activity_app_share_0".equals(tag)) {
          // The component given to getDataBinder is passed on unchanged to the binding's
          // constructor, together with the tagged root view itself.
          return new ActivityAppShareBindingImpl(component, view);
        }
        // A tag that is present but does not match is reported as an argument error. The message
        // names the layout and embeds the received tag through string concatenation, which uses
        // its toString.
        throw new IllegalArgumentException("The tag for activity_app_share is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBINDPHONE: {
        if ("layout/activity_bind_phone_0".equals(tag)) {
          return new ActivityBindPhoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bind_phone is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHANGEHOME: {
        if ("layout/activity_change_home_0".equals(tag)) {
          return new ActivityChangeHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_change_home is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOMMFRAGMENT: {
        if ("layout/activity_comm_fragment_0".equals(tag)) {
          return new ActivityCommFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_comm_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFEEDBACK: {
        if ("layout/activity_feedback_0".equals(tag)) {
          return new ActivityFeedbackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_feedback is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFILEWEBVIEW: {
        if ("layout/activity_file_webview_0".equals(tag)) {
          return new ActivityFileWebviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_file_webview is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINFODETAIL: {
        if ("layout/activity_info_detail_0".equals(tag)) {
          return new ActivityInfoDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_info_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOGIN: {
        if ("layout/activity_login_0".equals(tag)) {
          return new ActivityLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
      }
      // activity_main is number 9, in the first group, since (9 - 1) / 50 = 0.
      case  LAYOUT_ACTIVITYMAIN: {
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMAKEMONEY: {
        if ("layout/activity_make_money_0".equals(tag)) {
          return new ActivityMakeMoneyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_make_money is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYWALLET: {
        if ("layout/activity_my_wallet_0".equals(tag)) {
          return new ActivityMyWalletBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_wallet is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPHONELOGIN: {
        if ("layout/activity_phone_login_0".equals(tag)) {
          return new ActivityPhoneLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_phone_login is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPLAYVIDEO: {
        if ("layout/activity_play_video_0".equals(tag)) {
          return new ActivityPlayVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_play_video is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPRESENTATIONDETAILS: {
        if ("layout/activity_presentation_details_0".equals(tag)) {
          return new ActivityPresentationDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_presentation_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPRICECOMPARE: {
        if ("layout/activity_price_compare_0".equals(tag)) {
          return new ActivityPriceCompareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_price_compare is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPROJECTDETAIL: {
        if ("layout/activity_project_detail_0".equals(tag)) {
          return new ActivityProjectDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_project_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPUBLISHPRODETAIL: {
        if ("layout/activity_publish_pro_detail_0".equals(tag)) {
          return new ActivityPublishProDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_publish_pro_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPUBLISHPROJECT: {
        if ("layout/activity_publish_project_0".equals(tag)) {
          return new ActivityPublishProjectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_publish_project is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPUBLISHTASK: {
        if ("layout/activity_publish_task_0".equals(tag)) {
          return new ActivityPublishTaskBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_publish_task is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREALNAMEAUTH: {
        if ("layout/activity_realname_auth_0".equals(tag)) {
          return new ActivityRealnameAuthBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_realname_auth is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREPORTRECEIVER: {
        if ("layout/activity_report_receiver_0".equals(tag)) {
          return new ActivityReportReceiverBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_report_receiver is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSEARCHITEMS: {
        if ("layout/activity_search_items_0".equals(tag)) {
          return new ActivitySearchItemsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search_items is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSELECTBIND: {
        if ("layout/activity_select_bind_0".equals(tag)) {
          return new ActivitySelectBindBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_bind is invalid. Received: " + tag);
      }
      // The comparison is exact equality, not a prefix test. So activity_set's case rejects the
      // activity_set_invitecode tag of the next case, even though one string begins like the
      // other.
      case  LAYOUT_ACTIVITYSET: {
        if ("layout/activity_set_0".equals(tag)) {
          return new ActivitySetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_set is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSETINVITECODE: {
        if ("layout/activity_set_invitecode_0".equals(tag)) {
          return new ActivitySetInvitecodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_set_invitecode is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSHAREREFRESH: {
        if ("layout/activity_share_refresh_0".equals(tag)) {
          return new ActivityShareRefreshBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_share_refresh is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTASKDETAILS: {
        if ("layout/activity_task_details_0".equals(tag)) {
          return new ActivityTaskDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_task_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTASKLIST: {
        if ("layout/activity_task_list_0".equals(tag)) {
          return new ActivityTaskListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_task_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUPLOADDATA: {
        if ("layout/activity_upload_data_0".equals(tag)) {
          return new ActivityUploadDataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_upload_data is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYURLCHANGE: {
        if ("layout/activity_url_change_0".equals(tag)) {
          return new ActivityUrlChangeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_url_change is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWEBVIEW: {
        if ("layout/activity_webview_0".equals(tag)) {
          return new ActivityWebviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_webview is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWITHDRAW: {
        if ("layout/activity_withdraw_0".equals(tag)) {
          return new ActivityWithdrawBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_withdraw is invalid. Received: " + tag);
      }
      // comm_toolbar (33) and comm_webview (34) sit between the activity_ and fragment_ layouts,
      // in the same order this switch and the static table both keep.
      case  LAYOUT_COMMTOOLBAR: {
        if ("layout/comm_toolbar_0".equals(tag)) {
          return new CommToolbarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for comm_toolbar is invalid. Received: " + tag);
      }
      case  LAYOUT_COMMWEBVIEW: {
        if ("layout/comm_webview_0".equals(tag)) {
          return new CommWebviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for comm_webview is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTALLINFO: {
        if ("layout/fragment_all_info_0".equals(tag)) {
          return new FragmentAllInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_all_info is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHELPEARN: {
        if ("layout/fragment_help_earn_0".equals(tag)) {
          return new FragmentHelpEarnBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_help_earn is invalid. Received: " + tag);
      }
      // fragment_info (37) accepts only its own tag string. The tag of fragment_items_list, at 38,
      // fails equals here and could never be matched by this case.
      case  LAYOUT_FRAGMENTINFO: {
        if ("layout/fragment_info_0".equals(tag)) {
          return new FragmentInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_info is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTITEMSLIST: {
        if ("layout/fragment_items_list_0".equals(tag)) {
          return new FragmentItemsListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_items_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLOOKTREND: {
        if ("layout/fragment_look_trend_0".equals(tag)) {
          return new FragmentLookTrendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_look_trend is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMINE: {
        if ("layout/fragment_mine_0".equals(tag)) {
          return new FragmentMineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNEWPROJECT: {
        if ("layout/fragment_new_project_0".equals(tag)) {
          return new FragmentNewProjectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_new_project is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPROJECTCOMM: {
        if ("layout/fragment_project_comm_0".equals(tag)) {
          return new FragmentProjectCommBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_project_comm is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPROJECTTREND: {
        if ("layout/fragment_project_trend_0".equals(tag)) {
          return new FragmentProjectTrendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_project_trend is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSEARCHITEMS: {
        if ("layout/fragment_search_items_0".equals(tag)) {
          return new FragmentSearchItemsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search_items is invalid. Received: " + tag);
      }
      // include_poster is number 45 and is treated no differently from its neighbours: the tag
      // must be exactly the string below, or the call throws.
      case  LAYOUT_INCLUDEPOSTER: {
        if ("layout/include_poster_0".equals(tag)) {
          return new IncludePosterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_poster is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMALLINFO: {
        if ("layout/item_all_info_0".equals(tag)) {
          return new ItemAllInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_all_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHELPEARN: {
        if ("layout/item_help_earn_0".equals(tag)) {
          return new ItemHelpEarnBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_help_earn is invalid. Received: " + tag);
      }
      // item_help_earn1 (48) follows item_help_earn (47) and expects its own tag string, with the
      // 1 before the _0 suffix. A view tagged for 47 sent with number 48 throws here rather than
      // being built as the other layout.
      case  LAYOUT_ITEMHELPEARN1: {
        if ("layout/item_help_earn1_0".equals(tag)) {
          return new ItemHelpEarn1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_help_earn1 is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMAKEMONEY: {
        if ("layout/item_make_money_0".equals(tag)) {
          return new ItemMakeMoneyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_make_money is invalid. Received: " + tag);
      }
      // item_mine_other is number 50, the last one this helper handles. item_money_btn, at 51,
      // continues in internalGetViewDataBinding1.
      case  LAYOUT_ITEMMINEOTHER: {
        if ("layout/item_mine_other_0".equals(tag)) {
          return new ItemMineOtherBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_mine_other is invalid. Received: " + tag);
      }
    }
    // Reached only when internalId has no case here, which means it is outside 1 to 50.
    // getDataBinder picks this helper only for method index 0, so it never sends such a number.
    return null;
  }

  /**
   * Resolves a layout with a single root view. layoutId is first mapped to an internal number. A
   * layout not in the table gives 0, and the method returns null without reading the view's tag.
   * For a known layout the root view must carry a tag, and the helper uses that tag to decide
   * between building the binding and throwing.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.activity_main gives 9, while a resource id that was never put gives 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // All 67 stored values are positive, so this test separates known layouts from unknown ones.
    if(localizedLayoutId > 0) {
      // The tag is read once and passed down, so the helper compares the same object that was
      // checked for null here.
      final Object tag = view.getTag();
      // A missing tag on a known layout's view is reported here, before any helper runs. A present
      // but wrong tag is reported later by the helper, as an IllegalArgumentException.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // layouts are handled in groups of 50 per helper method
      int methodIndex = (localizedLayoutId - 1) / 50;
      // Worked values: activity_app_share is 1, (1 - 1) / 50 = 0; item_mine_other is 50, 49 / 50 =
      // 0; item_money_btn is 51, 50 / 50 = 1; item_trend_pic is 67, 66 / 50 = 1. Integer division
      // truncates, so 1 to 50 give 0 and 51 to 100 give 1.
      switch(methodIndex) {
        // Index 0 covers internal numbers 1 to 50.
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        // Index 1 covers 51 to 67, the highest number in use. No other index can come from the
        // values stored in the table.
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Unknown layout ids end here. A null result tells the caller that this mapper has no binding
    // for layoutId.
    return null;
  }

  /**
   * Builds the binding for internal numbers 51 to 67, the same way as internalGetViewDataBinding0.
   * An exact tag match constructs the binding, a mismatch throws, and any other number returns
   * null.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // item_money_btn is 51, the first number in this helper; (51 - 1) / 50 = 1 routes it here.
      case  LAYOUT_ITEMMONEYBTN: {
        if ("layout/item_money_btn_0".equals(tag)) {
          return new ItemMoneyBtnBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_money_btn is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMYWALLET: {
        if ("layout/item_mywallet_0".equals(tag)) {
          return new ItemMywalletBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_mywallet is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNEWPROJECT: {
        if ("layout/item_new_project_0".equals(tag)) {
          return new ItemNewProjectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_new_project is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNEWREWARD: {
        if ("layout/item_new_reward_0".equals(tag)) {
          return new ItemNewRewardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_new_reward is invalid. Received: " + tag);
      }
      // item_pop_menu is 55, so (55 - 1) / 50 = 1 sends it to this helper like the rest of the
      // item_ layouts after item_mine_other.
      case  LAYOUT_ITEMPOPMENU: {
        if ("layout/item_pop_menu_0".equals(tag)) {
          return new ItemPopMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pop_menu is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPRICECOMPARE: {
        if ("layout/item_price_compare_0".equals(tag)) {
          return new ItemPriceCompareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_price_compare is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPROJECTCOMM: {
        if ("layout/item_project_comm_0".equals(tag)) {
          return new ItemProjectCommBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_project_comm is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPROJECTDETAILPIC: {
        if ("layout/item_project_detail_pic_0".equals(tag)) {
          return new ItemProjectDetailPicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_project_detail_pic is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPROJECTPIC: {
        if ("layout/item_project_pic_0".equals(tag)) {
          return new ItemProjectPicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_project_pic is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPROJECTTREND: {
        if ("layout/item_project_trend_0".equals(tag)) {
          return new ItemProjectTrendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_project_trend is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMREJECTPIC: {
        if ("layout/item_reject_pic_0".equals(tag)) {
          return new ItemRejectPicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_reject_pic is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSEARCHITEMS: {
        if ("layout/item_search_items_0".equals(tag)) {
          return new ItemSearchItemsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_search_items is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSEARCHKEYWORDS: {
        if ("layout/item_search_keywords_0".equals(tag)) {
          return new ItemSearchKeywordsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_search_keywords is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSEARCHRESULT: {
        if ("layout/item_search_result_0".equals(tag)) {
          return new ItemSearchResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_search_result is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTASKCHECK: {
        if ("layout/item_task_check_0".equals(tag)) {
          return new ItemTaskCheckBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_task_check is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTASKSTEP: {
        if ("layout/item_task_step_0".equals(tag)) {
          return new ItemTaskStepBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_task_step is invalid. Received: " + tag);
      }
      // item_trend_pic is 67, the largest internal number; (67 - 1) / 50 = 1. Adding a layout with
      // number 68 would need both a case here and an entry in each of the static tables.
      case  LAYOUT_ITEMTRENDPIC: {
        if ("layout/item_trend_pic_0".equals(tag)) {
          return new ItemTrendPicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_trend_pic is invalid. Received: " + tag);
      }
    }
    // Reached only for numbers outside 51 to 67, which getDataBinder does not pass here.
    return null;
  }

  /**
   * Variant for a layout whose root is given as an array of views. A null or empty array returns
   * null before the layout table is read. For a known layout the first view must carry a tag, and
   * a missing tag throws exactly as in the single-view method.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // views[0] is read below, so this guard keeps an empty array from raising
    // ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same translation as the single-view method. Unknown ids give 0 and fall straight to the
    // final return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read. The other entries of views are not examined.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch lists no case, so for every internal number control passes on to the return
      // below.
      switch(localizedLayoutId) {
      }
    }
    // Reached for unknown layouts and, once the tag check has passed, for known ones too. A call
    // that does not throw therefore always returns null.
    return null;
  }

  /**
   * Maps a tag string back to its R.layout id, the reverse of the tag checks in the helpers.
   * Returns 0 for null or for any string not in the table, which matches the "not found" value
   * used by INTERNAL_LAYOUT_ID_LOOKUP.
   */
  @Override
  public int getLayoutId(String tag) {
    // Null returns 0 before sKeys is touched. A caller that only ever passes null therefore never
    // causes InnerLayoutIdLookup to be initialized.
    if (tag == null) {
      return 0;
    }
    // The first read of InnerLayoutIdLookup.sKeys runs that class's static initializer. The
    // 67-entry map is built on the first non-null call and reused afterwards.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The Integer is unboxed only when it is present. Unboxing null would throw a
    // NullPointerException, so a miss becomes 0 instead.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name of a variable id from InnerBrLookup. Because SparseArray.get returns null for
   * a missing key, an id outside 0 to 5 yields null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // Like the layout map, InnerBrLookup is filled on the first read of its sKeys field, here on
    // the first call of this method.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists other mappers that hold layouts and variable ids not found in this class's tables. A new
   * list with new instances is built on each call, so a caller can keep or change the result
   * without affecting later calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 3 matches the three entries added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    // The mapper of the data binding library's baseAdapters package, added first, so it is at
    // index 0 of the result.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // Mappers from the me.tatarka.bindingcollectionadapter2 package and its recyclerview
    // subpackage follow. The result keeps the order in which the three were added.
    result.add(new me.tatarka.bindingcollectionadapter2.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.recyclerview.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds variable names indexed by variable id. As a nested holder class, its table is filled
   * only when convertBrIdToString first reads it, not when the outer class is loaded.
   */
  private static class InnerBrLookup {
    /**
     * Keys 0 to 5 are put below. Any other id reads back as null.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(7);

    static {
      // Id 0 maps to _all and ids 1 to 5 map to the names below. Each name is stored exactly as
      // written and returned unchanged.
      sKeys.put(0, "_all");
      sKeys.put(1, "item");
      sKeys.put(2, "adapter");
      sKeys.put(3, "listenr");
      sKeys.put(4, "viewModel");
      sKeys.put(5, "baseViewModel");
    }
  }

  /**
   * Holds the map from tag string to R.layout id used by getLayoutId. Like InnerBrLookup, it is
   * built only on first access.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The initial capacity of 67 matches the number of tags put below.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(67);

    static {
      // Each key is the same string that the matching helper case compares against, paired with
      // the same R.layout id used as a key in INTERNAL_LAYOUT_ID_LOOKUP. So getLayoutId(tag)
      // followed by getDataBinder with that id reaches the case that accepts tag. For example, the
      // activity_app_share tag maps to R.layout.activity_app_share, which maps to 1 and back to
      // that tag's case.
      sKeys.put("layout/activity_app_share_0", com.seldevia.squirrelhelp.R.layout.activity_app_share);
      sKeys.put("layout/activity_bind_phone_0", com.seldevia.squirrelhelp.R.layout.activity_bind_phone);
      sKeys.put("layout/activity_change_home_0", com.seldevia.squirrelhelp.R.layout.activity_change_home);
      sKeys.put("layout/activity_comm_fragment_0", com.seldevia.squirrelhelp.R.layout.activity_comm_fragment);
      sKeys.put("layout/activity_feedback_0", com.seldevia.squirrelhelp.R.layout.activity_feedback);
      sKeys.put("layout/activity_file_webview_0", com.seldevia.squirrelhelp.R.layout.activity_file_webview);
      sKeys.put("layout/activity_info_detail_0", com.seldevia.squirrelhelp.R.layout.activity_info_detail);
      sKeys.put("layout/activity_login_0", com.seldevia.squirrelhelp.R.layout.activity_login);
      sKeys.put("layout/activity_main_0", com.seldevia.squirrelhelp.R.layout.activity_main);
      sKeys.put("layout/activity_make_money_0", com.seldevia.squirrelhelp.R.layout.activity_make_money);
      sKeys.put("layout/activity_my_wallet_0", com.seldevia.squirrelhelp.R.layout.activity_my_wallet);
      sKeys.put("layout/activity_phone_login_0", com.seldevia.squirrelhelp.R.layout.activity_phone_login);
      sKeys.put("layout/activity_play_video_0", com.seldevia.squirrelhelp.R.layout.activity_play_video);
      sKeys.put("layout/activity_presentation_details_0", com.seldevia.squirrelhelp.R.layout.activity_presentation_details);
      sKeys.put("layout/activity_price_compare_0", com.seldevia.squirrelhelp.R.layout.activity_price_compare);
      sKeys.put("layout/activity_project_detail_0", com.seldevia.squirrelhelp.R.layout.activity_project_detail);
      sKeys.put("layout/activity_publish_pro_detail_0", com.seldevia.squirrelhelp.R.layout.activity_publish_pro_detail);
      sKeys.put("layout/activity_publish_project_0", com.seldevia.squirrelhelp.R.layout.activity_publish_project);
      sKeys.put("layout/activity_publish_task_0", com.seldevia.squirrelhelp.R.layout.activity_publish_task);
      sKeys.put("layout/activity_realname_auth_0", com.seldevia.squirrelhelp.R.layout.activity_realname_auth);
      sKeys.put("layout/activity_report_receiver_0", com.seldevia.squirrelhelp.R.layout.activity_report_receiver);
      sKeys.put("layout/activity_search_items_0", com.seldevia.squirrelhelp.R.layout.activity_search_items);
      sKeys.put("layout/activity_select_bind_0", com.seldevia.squirrelhelp.R.layout.activity_select_bind);
      sKeys.put("layout/activity_set_0", com.seldevia.squirrelhelp.R.layout.activity_set);
      sKeys.put("layout/activity_set_invitecode_0", com.seldevia.squirrelhelp.R.layout.activity_set_invitecode);
      sKeys.put("layout/activity_share_refresh_0", com.seldevia.squirrelhelp.R.layout.activity_share_refresh);
      sKeys.put("layout/activity_task_details_0", com.seldevia.squirrelhelp.R.layout.activity_task_details);
      sKeys.put("layout/activity_task_list_0", com.seldevia.squirrelhelp.R.layout.activity_task_list);
      sKeys.put("layout/activity_upload_data_0", com.seldevia.squirrelhelp.R.layout.activity_upload_data);
      sKeys.put("layout/activity_url_change_0", com.seldevia.squirrelhelp.R.layout.activity_url_change);
      sKeys.put("layout/activity_webview_0", com.seldevia.squirrelhelp.R.layout.activity_webview);
      sKeys.put("layout/activity_withdraw_0", com.seldevia.squirrelhelp.R.layout.activity_withdraw);
      sKeys.put("layout/comm_toolbar_0", com.seldevia.squirrelhelp.R.layout.comm_toolbar);
      sKeys.put("layout/comm_webview_0", com.seldevia.squirrelhelp.R.layout.comm_webview);
      sKeys.put("layout/fragment_all_info_0", com.seldevia.squirrelhelp.R.layout.fragment_all_info);
      sKeys.put("layout/fragment_help_earn_0", com.seldevia.squirrelhelp.R.layout.fragment_help_earn);
      sKeys.put("layout/fragment_info_0", com.seldevia.squirrelhelp.R.layout.fragment_info);
      sKeys.put("layout/fragment_items_list_0", com.seldevia.squirrelhelp.R.layout.fragment_items_list);
      sKeys.put("layout/fragment_look_trend_0", com.seldevia.squirrelhelp.R.layout.fragment_look_trend);
      sKeys.put("layout/fragment_mine_0", com.seldevia.squirrelhelp.R.layout.fragment_mine);
      sKeys.put("layout/fragment_new_project_0", com.seldevia.squirrelhelp.R.layout.fragment_new_project);
      sKeys.put("layout/fragment_project_comm_0", com.seldevia.squirrelhelp.R.layout.fragment_project_comm);
      sKeys.put("layout/fragment_project_trend_0", com.seldevia.squirrelhelp.R.layout.fragment_project_trend);
      sKeys.put("layout/fragment_search_items_0", com.seldevia.squirrelhelp.R.layout.fragment_search_items);
      sKeys.put("layout/include_poster_0", com.seldevia.squirrelhelp.R.layout.include_poster);
      sKeys.put("layout/item_all_info_0", com.seldevia.squirrelhelp.R.layout.item_all_info);
      sKeys.put("layout/item_help_earn_0", com.seldevia.squirrelhelp.R.layout.item_help_earn);
      sKeys.put("layout/item_help_earn1_0", com.seldevia.squirrelhelp.R.layout.item_help_earn1);
      sKeys.put("layout/item_make_money_0", com.seldevia.squirrelhelp.R.layout.item_make_money);
      sKeys.put("layout/item_mine_other_0", com.seldevia.squirrelhelp.R.layout.item_mine_other);
      sKeys.put("layout/item_money_btn_0", com.seldevia.squirrelhelp.R.layout.item_money_btn);
      sKeys.put("layout/item_mywallet_0", com.seldevia.squirrelhelp.R.layout.item_mywallet);
      sKeys.put("layout/item_new_project_0", com.seldevia.squirrelhelp.R.layout.item_new_project);
      sKeys.put("layout/item_new_reward_0", com.seldevia.squirrelhelp.R.layout.item_new_reward);
      sKeys.put("layout/item_pop_menu_0", com.seldevia.squirrelhelp.R.layout.item_pop_menu);
      sKeys.put("layout/item_price_compare_0", com.seldevia.squirrelhelp.R.layout.item_price_compare);
      sKeys.put("layout/item_project_comm_0", com.seldevia.squirrelhelp.R.layout.item_project_comm);
      sKeys.put("layout/item_project_detail_pic_0", com.seldevia.squirrelhelp.R.layout.item_project_detail_pic);
      sKeys.put("layout/item_project_pic_0", com.seldevia.squirrelhelp.R.layout.item_project_pic);
      sKeys.put("layout/item_project_trend_0", com.seldevia.squirrelhelp.R.layout.item_project_trend);
      sKeys.put("layout/item_reject_pic_0", com.seldevia.squirrelhelp.R.layout.item_reject_pic);
      sKeys.put("layout/item_search_items_0", com.seldevia.squirrelhelp.R.layout.item_search_items);
      sKeys.put("layout/item_search_keywords_0", com.seldevia.squirrelhelp.R.layout.item_search_keywords);
      sKeys.put("layout/item_search_result_0", com.seldevia.squirrelhelp.R.layout.item_search_result);
      sKeys.put("layout/item_task_check_0", com.seldevia.squirrelhelp.R.layout.item_task_check);
      sKeys.put("layout/item_task_step_0", com.seldevia.squirrelhelp.R.layout.item_task_step);
      // Last of the 67 tags. A layout added to the other two tables needs its tag here as well, or
      // getLayoutId returns 0 for it.
      sKeys.put("layout/item_trend_pic_0", com.seldevia.squirrelhelp.R.layout.item_trend_pic);
    }
  }
}
