/*
 * Maps data-binding layout tags and layout resource ids to the binding class for each of this
 * app's layouts. getLayoutId turns a tag string such as "layout/frag_about_0" into its R.layout
 * id. getDataBinder(View) switches on that id to a private per-layout helper, which checks the
 * root view's tag again and constructs the matching binding with the given DataBindingComponent.
 * An unknown tag gives 0 and an unknown id gives null, but a known id whose view has a missing or
 * wrong tag throws. The class keeps no fields, so calls can come in any order and be repeated.
 */
package android.databinding;

import android.view.View;

import com.mimetor.base.databinding.FragCustomDialogBinding;
import com.mimetor.base.databinding.StubLoadingDialogBinding;
import com.lanvano.railcomcloudplatform.R;
import com.lanvano.railcomcloudplatform.databinding.AboutBinding;
import com.lanvano.railcomcloudplatform.databinding.AddDeleteImagesBinding;
import com.lanvano.railcomcloudplatform.databinding.AddressFormBinding;
import com.lanvano.railcomcloudplatform.databinding.ArticleItemBinding;
import com.lanvano.railcomcloudplatform.databinding.ApplyItemBinding;
import com.lanvano.railcomcloudplatform.databinding.ActionBarBinding;
import com.lanvano.railcomcloudplatform.databinding.ActivityDetailBinding;
import com.lanvano.railcomcloudplatform.databinding.AudioPlayerBinding;
import com.lanvano.railcomcloudplatform.databinding.AvatarBinding;
import com.lanvano.railcomcloudplatform.databinding.AvatarBinding2;
import com.lanvano.railcomcloudplatform.databinding.AvatarCountBinding;
import com.lanvano.railcomcloudplatform.databinding.AvatarNameItemBinding;
import com.lanvano.railcomcloudplatform.databinding.AvatarNameNumBinding;
import com.lanvano.railcomcloudplatform.databinding.BaseTitleBinding;
import com.lanvano.railcomcloudplatform.databinding.CalendarBinding;
import com.lanvano.railcomcloudplatform.databinding.CardGradeBinding;
import com.lanvano.railcomcloudplatform.databinding.CardPictureItemBinding;
import com.lanvano.railcomcloudplatform.databinding.CircleAvatarNameBinding;
import com.lanvano.railcomcloudplatform.databinding.CircleRankItemBinding;
import com.lanvano.railcomcloudplatform.databinding.CommentInputBinding;
import com.lanvano.railcomcloudplatform.databinding.CommentItemBinding;
import com.lanvano.railcomcloudplatform.databinding.CommentItemBinding2;
import com.lanvano.railcomcloudplatform.databinding.CommentRightBinding;
import com.lanvano.railcomcloudplatform.databinding.ComposeBinding;
import com.lanvano.railcomcloudplatform.databinding.ContactBinding;
import com.lanvano.railcomcloudplatform.databinding.ContactItemBinding;
import com.lanvano.railcomcloudplatform.databinding.ContentAvatarNameBinding;
import com.lanvano.railcomcloudplatform.databinding.ContentAvatarNameItemBinding;
import com.lanvano.railcomcloudplatform.databinding.ContentBinding;
import com.lanvano.railcomcloudplatform.databinding.ContentItemBinding;
import com.lanvano.railcomcloudplatform.databinding.ContentItemBinding2;
import com.lanvano.railcomcloudplatform.databinding.ConversationBinding;
import com.lanvano.railcomcloudplatform.databinding.CountTextBinding;
import com.lanvano.railcomcloudplatform.databinding.CourseOrderItemBinding;
import com.lanvano.railcomcloudplatform.databinding.CurriculumCardBinding;
import com.lanvano.railcomcloudplatform.databinding.CurriculumItemBinding;
import com.lanvano.railcomcloudplatform.databinding.DetailCardBinding;
import com.lanvano.railcomcloudplatform.databinding.DetailPictureBinding;
import com.lanvano.railcomcloudplatform.databinding.DetailsBinding;
import com.lanvano.railcomcloudplatform.databinding.DialogMarkerInfoBinding;
import com.lanvano.railcomcloudplatform.databinding.DiscussBottomBinding;
import com.lanvano.railcomcloudplatform.databinding.DiscussHeadBinding;
import com.lanvano.railcomcloudplatform.databinding.DiscussPraiseBinding;
import com.lanvano.railcomcloudplatform.databinding.EditContentBinding;
import com.lanvano.railcomcloudplatform.databinding.EvaluateFormBinding;
import com.lanvano.railcomcloudplatform.databinding.EvaluateItemBinding;
import com.lanvano.railcomcloudplatform.databinding.ExpandableListBinding;
import com.lanvano.railcomcloudplatform.databinding.FeedbackPublishBinding;
import com.lanvano.railcomcloudplatform.databinding.FilterDistanceBinding;
import com.lanvano.railcomcloudplatform.databinding.FilterDistanceItemBinding;
import com.lanvano.railcomcloudplatform.databinding.FilterSearchBinding;
import com.lanvano.railcomcloudplatform.databinding.FormSubmitBinding;
import com.lanvano.railcomcloudplatform.databinding.FrameUrlBinding;
import com.lanvano.railcomcloudplatform.databinding.GiftDetailBinding;
import com.lanvano.railcomcloudplatform.databinding.GradeApplyBinding;
import com.lanvano.railcomcloudplatform.databinding.GuidePagerBinding;
import com.lanvano.railcomcloudplatform.databinding.HeadlineTabBinding;
import com.lanvano.railcomcloudplatform.databinding.HeaderBinding;
import com.lanvano.railcomcloudplatform.databinding.HealthFormBinding;
import com.lanvano.railcomcloudplatform.databinding.HomeHeaderBinding;
import com.lanvano.railcomcloudplatform.databinding.IconTextBinding;
import com.lanvano.railcomcloudplatform.databinding.IconTextBinding2;
import com.lanvano.railcomcloudplatform.databinding.ImageDialogBinding;
import com.lanvano.railcomcloudplatform.databinding.ImageOnlyBinding;
import com.lanvano.railcomcloudplatform.databinding.IncidentDetailBinding;
import com.lanvano.railcomcloudplatform.databinding.IntegralBinding;
import com.lanvano.railcomcloudplatform.databinding.ItemAvatarAddDeleteBinding;
import com.lanvano.railcomcloudplatform.databinding.ItemAvatarNameBinding;
import com.lanvano.railcomcloudplatform.databinding.ItemAvatarOnlyBinding;
import com.lanvano.railcomcloudplatform.databinding.ItemAvatarTitleBodyBinding;
import com.lanvano.railcomcloudplatform.databinding.ItemAvatarTitleContentBinding;
import com.lanvano.railcomcloudplatform.databinding.ItemBookNameBinding;
import com.lanvano.railcomcloudplatform.databinding.ItemCardStatusBinding;
import com.lanvano.railcomcloudplatform.databinding.ItemNameBinding;
import com.lanvano.railcomcloudplatform.databinding.ItemPersonEvaluateBinding;
import com.lanvano.railcomcloudplatform.databinding.ItemQuestionListBinding;
import com.lanvano.railcomcloudplatform.databinding.ItemRadioTopicBinding;
import com.lanvano.railcomcloudplatform.databinding.ItemStudentSelectBinding;
import com.lanvano.railcomcloudplatform.databinding.ItemTitleTimeBinding;
import com.lanvano.railcomcloudplatform.databinding.LeaveApplyBinding;
import com.lanvano.railcomcloudplatform.databinding.LevelItemBinding;
import com.lanvano.railcomcloudplatform.databinding.LevelItemBinding2;
import com.lanvano.railcomcloudplatform.databinding.ListPageBinding;
import com.lanvano.railcomcloudplatform.databinding.ListSubmitBinding;
import com.lanvano.railcomcloudplatform.databinding.ListSubmitBinding2;
import com.lanvano.railcomcloudplatform.databinding.ListTabPagerBinding;
import com.lanvano.railcomcloudplatform.databinding.LockedAvatarItemBinding;
import com.lanvano.railcomcloudplatform.databinding.LoginBinding;
import com.lanvano.railcomcloudplatform.databinding.MainPagerBinding;
import com.lanvano.railcomcloudplatform.databinding.MainTabBinding;
import com.lanvano.railcomcloudplatform.databinding.MainTabsBinding;
import com.lanvano.railcomcloudplatform.databinding.MapFragmentBinding;
import com.lanvano.railcomcloudplatform.databinding.MicroblogDiscussBinding;
import com.lanvano.railcomcloudplatform.databinding.MicroblogHeadBinding;
import com.lanvano.railcomcloudplatform.databinding.MicroblogItemBinding;
import com.lanvano.railcomcloudplatform.databinding.MineProfileBinding;
import com.lanvano.railcomcloudplatform.databinding.NameBinding;
import com.lanvano.railcomcloudplatform.databinding.NameLinearBinding;
import com.lanvano.railcomcloudplatform.databinding.NameRelativeBinding;
import com.lanvano.railcomcloudplatform.databinding.NewsItemBinding;
import com.lanvano.railcomcloudplatform.databinding.NumberNameItemBinding;
import com.lanvano.railcomcloudplatform.databinding.PageSubmitBinding;
import com.lanvano.railcomcloudplatform.databinding.PhoneSubmitBinding;
import com.lanvano.railcomcloudplatform.databinding.PictureBinding;
import com.lanvano.railcomcloudplatform.databinding.PictureNameBinding;
import com.lanvano.railcomcloudplatform.databinding.PictureNameDownBinding;
import com.lanvano.railcomcloudplatform.databinding.PictureTitleTimeBinding;
import com.lanvano.railcomcloudplatform.databinding.PlaceholderItemBinding;
import com.lanvano.railcomcloudplatform.databinding.PlainTextBinding;
import com.lanvano.railcomcloudplatform.databinding.PlainTextEntryBinding;
import com.lanvano.railcomcloudplatform.databinding.ProfileBinding;
import com.lanvano.railcomcloudplatform.databinding.ProfileBinding2;
import com.lanvano.railcomcloudplatform.databinding.ProfileEditBinding;
import com.lanvano.railcomcloudplatform.databinding.RankItemBinding;
import com.lanvano.railcomcloudplatform.databinding.RankItemBinding2;
import com.lanvano.railcomcloudplatform.databinding.RankIconItemBinding;
import com.lanvano.railcomcloudplatform.databinding.RankingBinding;
import com.lanvano.railcomcloudplatform.databinding.RecyclerBinding;
import com.lanvano.railcomcloudplatform.databinding.RecyclerContainerBinding;
import com.lanvano.railcomcloudplatform.databinding.RefreshableListBinding;
import com.lanvano.railcomcloudplatform.databinding.RefreshableListBinding2;
import com.lanvano.railcomcloudplatform.databinding.RelativeTitleBinding;
import com.lanvano.railcomcloudplatform.databinding.ReplyItemBinding;
import com.lanvano.railcomcloudplatform.databinding.ReceiveSendBinding;
import com.lanvano.railcomcloudplatform.databinding.ResetPasswordBinding;
import com.lanvano.railcomcloudplatform.databinding.ReviewEditBinding;
import com.lanvano.railcomcloudplatform.databinding.ScanViewBinding;
import com.lanvano.railcomcloudplatform.databinding.ScoreCardBinding;
import com.lanvano.railcomcloudplatform.databinding.ScrollRootBinding;
import com.lanvano.railcomcloudplatform.databinding.ScrollTextBinding;
import com.lanvano.railcomcloudplatform.databinding.SearchBarBinding;
import com.lanvano.railcomcloudplatform.databinding.SearchHeadBinding;
import com.lanvano.railcomcloudplatform.databinding.SendMenuBinding;
import com.lanvano.railcomcloudplatform.databinding.SettingsBinding;
import com.lanvano.railcomcloudplatform.databinding.SingleLayoutBinding;
import com.lanvano.railcomcloudplatform.databinding.SingleTextBinding;
import com.lanvano.railcomcloudplatform.databinding.SmartRefreshBinding;
import com.lanvano.railcomcloudplatform.databinding.SplitTextBinding;
import com.lanvano.railcomcloudplatform.databinding.StarRatingBinding;
import com.lanvano.railcomcloudplatform.databinding.StateItemBinding;
import com.lanvano.railcomcloudplatform.databinding.StatusTitleBinding;
import com.lanvano.railcomcloudplatform.databinding.StockCoursewareBinding;
import com.lanvano.railcomcloudplatform.databinding.SubmitTabListBinding;
import com.lanvano.railcomcloudplatform.databinding.TabPageBinding;
import com.lanvano.railcomcloudplatform.databinding.TabPagerBinding;
import com.lanvano.railcomcloudplatform.databinding.TabPagerBinding2;
import com.lanvano.railcomcloudplatform.databinding.TaskListBinding;
import com.lanvano.railcomcloudplatform.databinding.TeacherDetailBinding;
import com.lanvano.railcomcloudplatform.databinding.TeacherHomeBinding;
import com.lanvano.railcomcloudplatform.databinding.TeacherItemBinding;
import com.lanvano.railcomcloudplatform.databinding.TextBinding;
import com.lanvano.railcomcloudplatform.databinding.TimeRangeItemBinding;
import com.lanvano.railcomcloudplatform.databinding.TimelineItemBinding;
import com.lanvano.railcomcloudplatform.databinding.TitleBarIconBinding;
import com.lanvano.railcomcloudplatform.databinding.TitleBarTextBinding;
import com.lanvano.railcomcloudplatform.databinding.TitleContentBinding;
import com.lanvano.railcomcloudplatform.databinding.TitleMoreBinding;
import com.lanvano.railcomcloudplatform.databinding.TitlePictureBinding;
import com.lanvano.railcomcloudplatform.databinding.TitleStatusItemBinding;
import com.lanvano.railcomcloudplatform.databinding.TopTabPagerBinding;
import com.lanvano.railcomcloudplatform.databinding.UserCardBinding;
import com.lanvano.railcomcloudplatform.databinding.UserItemBinding;
import com.lanvano.railcomcloudplatform.databinding.VideoPlayerBinding;
import com.lanvano.railcomcloudplatform.databinding.ViewPageTabBinding;
import com.lanvano.railcomcloudplatform.databinding.WeekDataItemBinding;
import com.lanvano.railcomcloudplatform.databinding.WebFrameBinding;

/**
 * Both switches list the same 168 layouts in the same order, and each layout has exactly one
 * private helper below. To add a layout, add a tag case in getLayoutId, an id case in
 * getDataBinder, and a helper that constructs its binding.
 */
class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Nothing is set up here; with no fields, every result depends only on the arguments of each
     * call.
     */
    public DataBinderMapperImpl() {
    }

    /**
     * Returns the R.layout id for a layout tag; for example "layout/frag_map_0" yields
     * R.layout.frag_map.
     */
    @Override
    public int getLayoutId(String tag) {
        // A switch on a null String throws NullPointerException, so this guard is required and
        // maps a null tag to the same 0 that an unknown tag gets.
        if (tag == null) {
            return 0;
        }
        // The String switch compares by equals, so a tag must match exactly, including the
        // "layout/" prefix and the "_0" suffix; "frag_map_0" or "layout/frag_map" falls through to
        // the default.
        switch (tag) {
            // Every case label has the form "layout/<name>_0", the same literal that the matching
            // helper later compares with the view's tag.
            case "layout/act_im_main_0":
                return R.layout.act_im_main;
            case "layout/act_login_0":
                return R.layout.act_login;
            case "layout/act_scan_qr_code_0":
                return R.layout.act_scan_qr_code;
            case "layout/dialog_marker_info_0":
                return R.layout.dialog_marker_info;
            case "layout/frag_about_0":
                return R.layout.frag_about;
            case "layout/frag_address_0":
                return R.layout.frag_address;
            case "layout/frag_address_book_0":
                return R.layout.frag_address_book;
            case "layout/frag_announcement_information_details_0":
                return R.layout.frag_announcement_information_details;
            case "layout/frag_ask_leave_0":
                return R.layout.frag_ask_leave;
            case "layout/frag_ask_leave_details_0":
                return R.layout.frag_ask_leave_details;
            case "layout/frag_ask_leave_list_0":
                return R.layout.frag_ask_leave_list;
            case "layout/frag_assessment_main_0":
                return R.layout.frag_assessment_main;
            case "layout/frag_base1_0":
                return R.layout.frag_base1;
            case "layout/frag_base2_0":
                return R.layout.frag_base2;
            case "layout/frag_base3_0":
                return R.layout.frag_base3;
            case "layout/frag_change_pwd_0":
                return R.layout.frag_change_pwd;
            case "layout/frag_collection_card_0":
                return R.layout.frag_collection_card;
            case "layout/frag_curriculum_0":
                return R.layout.frag_curriculum;
            case "layout/frag_curriculum_detail_0":
                return R.layout.frag_curriculum_detail;
            case "layout/frag_custom_dialog_0":
                return R.layout.frag_custom_dialog;
            case "layout/frag_enter_0":
                return R.layout.frag_enter;
            case "layout/frag_exercise_strategy_0":
                return R.layout.frag_exercise_strategy;
            case "layout/frag_filter_distance_0":
                return R.layout.frag_filter_distance;
            case "layout/frag_guanka_0":
                return R.layout.frag_guanka;
            case "layout/frag_guanka_detail_0":
                return R.layout.frag_guanka_detail;
            case "layout/frag_health_questionnaire_0":
                return R.layout.frag_health_questionnaire;
            case "layout/frag_health_questionnaire_details_0":
                return R.layout.frag_health_questionnaire_details;
            case "layout/frag_help_task_0":
                return R.layout.frag_help_task;
            case "layout/frag_home_page_0":
                return R.layout.frag_home_page;
            case "layout/frag_instructions_0":
                return R.layout.frag_instructions;
            case "layout/frag_learn_0":
                return R.layout.frag_learn;
            case "layout/frag_map_0":
                return R.layout.frag_map;
            case "layout/frag_me_0":
                return R.layout.frag_me;
            case "layout/frag_meeting_comment_0":
                return R.layout.frag_meeting_comment;
            case "layout/frag_message_0":
                return R.layout.frag_message;
            case "layout/frag_microblog_0":
                return R.layout.frag_microblog;
            case "layout/frag_microblog1_0":
                return R.layout.frag_microblog1;
            case "layout/frag_microblog_comment_0":
                return R.layout.frag_microblog_comment;
            case "layout/frag_microblog_detail_0":
                return R.layout.frag_microblog_detail;
            case "layout/frag_microblog_msg_0":
                return R.layout.frag_microblog_msg;
            case "layout/frag_microblog_msg_comment_0":
                return R.layout.frag_microblog_msg_comment;
            case "layout/frag_microblog_reply_0":
                return R.layout.frag_microblog_reply;
            case "layout/frag_microblog_select_0":
                return R.layout.frag_microblog_select;
            case "layout/frag_mine_0":
                return R.layout.frag_mine;
            case "layout/frag_online_answer_0":
                return R.layout.frag_online_answer;
            case "layout/frag_person_0":
                return R.layout.frag_person;
            case "layout/frag_phone_0":
                return R.layout.frag_phone;
            case "layout/frag_publish_comment_0":
                return R.layout.frag_publish_comment;
            case "layout/frag_punch_card_0":
                return R.layout.frag_punch_card;
            case "layout/frag_punch_card_detail_0":
                return R.layout.frag_punch_card_detail;
            case "layout/frag_punch_card_theme_0":
                return R.layout.frag_punch_card_theme;
            case "layout/frag_questionnaire_0":
                return R.layout.frag_questionnaire;
            case "layout/frag_questionnaire_answer_0":
                return R.layout.frag_questionnaire_answer;
            case "layout/frag_questionnaire_radio_topic_0":
                return R.layout.frag_questionnaire_radio_topic;
            case "layout/frag_rank_detail_0":
                return R.layout.frag_rank_detail;
            case "layout/frag_receipt_card_0":
                return R.layout.frag_receipt_card;
            case "layout/frag_redeem_code_0":
                return R.layout.frag_redeem_code;
            case "layout/frag_rv_0":
                return R.layout.frag_rv;
            case "layout/frag_school_overview_0":
                return R.layout.frag_school_overview;
            case "layout/frag_select_leave_time_0":
                return R.layout.frag_select_leave_time;
            case "layout/frag_send_microblog_0":
                return R.layout.frag_send_microblog;
            case "layout/frag_setting_0":
                return R.layout.frag_setting;
            case "layout/frag_sharing_0":
                return R.layout.frag_sharing;
            case "layout/frag_shouhuo_0":
                return R.layout.frag_shouhuo;
            case "layout/frag_summary_0":
                return R.layout.frag_summary;
            case "layout/frag_teacher_detail_0":
                return R.layout.frag_teacher_detail;
            case "layout/frag_truck_0":
                return R.layout.frag_truck;
            case "layout/frag_video_0":
                return R.layout.frag_video;
            case "layout/frag_video1_0":
                return R.layout.frag_video1;
            case "layout/include_curriculum_0":
                return R.layout.include_curriculum;
            case "layout/include_head_layout_0":
                return R.layout.include_head_layout;
            case "layout/include_head_layout2_0":
                return R.layout.include_head_layout2;
            case "layout/item_activity_card_0":
                return R.layout.item_activity_card;
            case "layout/item_answer_0":
                return R.layout.item_answer;
            case "layout/item_ask_leave_list_0":
                return R.layout.item_ask_leave_list;
            case "layout/item_assessment_0":
                return R.layout.item_assessment;
            case "layout/item_assessment_detail_0":
                return R.layout.item_assessment_detail;
            case "layout/item_assessment_head_0":
                return R.layout.item_assessment_head;
            case "layout/item_avatar_0":
                return R.layout.item_avatar;
            case "layout/item_banner_0":
                return R.layout.item_banner;
            case "layout/item_bottom_0":
                return R.layout.item_bottom;
            case "layout/item_collection_card_0":
                return R.layout.item_collection_card;
            case "layout/item_compound_0":
                return R.layout.item_compound;
            case "layout/item_course_sort_0":
                return R.layout.item_course_sort;
            case "layout/item_courseware_0":
                return R.layout.item_courseware;
            case "layout/item_curriculum_0":
                return R.layout.item_curriculum;
            case "layout/item_curriculum_chapter_0":
                return R.layout.item_curriculum_chapter;
            case "layout/item_curriculum_comment_0":
                return R.layout.item_curriculum_comment;
            case "layout/item_curriculum_head_0":
                return R.layout.item_curriculum_head;
            case "layout/item_curriculum_member_0":
                return R.layout.item_curriculum_member;
            case "layout/item_custom_tab1_0":
                return R.layout.item_custom_tab1;
            case "layout/item_dialog_marker_info_0":
                return R.layout.item_dialog_marker_info;
            case "layout/item_excellence_0":
                return R.layout.item_excellence;
            case "layout/item_exercise_0":
                return R.layout.item_exercise;
            case "layout/item_exercise_detail_0":
                return R.layout.item_exercise_detail;
            case "layout/item_filter_distance_0":
                return R.layout.item_filter_distance;
            case "layout/item_guanka1_0":
                return R.layout.item_guanka1;
            case "layout/item_guanka2_0":
                return R.layout.item_guanka2;
            case "layout/item_guanka_bottom_0":
                return R.layout.item_guanka_bottom;
            case "layout/item_guanka_head_0":
                return R.layout.item_guanka_head;
            case "layout/item_guanka_lv_0":
                return R.layout.item_guanka_lv;
            case "layout/item_guanka_lv_child_0":
                return R.layout.item_guanka_lv_child;
            case "layout/item_guanka_rv_0":
                return R.layout.item_guanka_rv;
            case "layout/item_head_0":
                return R.layout.item_head;
            case "layout/item_head1_0":
                return R.layout.item_head1;
            case "layout/item_headline_0":
                return R.layout.item_headline;
            case "layout/item_health_punch_0":
                return R.layout.item_health_punch;
            case "layout/item_help_task_0":
                return R.layout.item_help_task;
            case "layout/item_horizontal_list_0":
                return R.layout.item_horizontal_list;
            case "layout/item_icon_above_txt_0":
                return R.layout.item_icon_above_txt;
            case "layout/item_img_0":
                return R.layout.item_img;
            case "layout/item_information_0":
                return R.layout.item_information;
            case "layout/item_integral_0":
                return R.layout.item_integral;
            case "layout/item_integral_amount_0":
                return R.layout.item_integral_amount;
            case "layout/item_kouhao_0":
                return R.layout.item_kouhao;
            case "layout/item_main_tab_0":
                return R.layout.item_main_tab;
            case "layout/item_meeting_content_0":
                return R.layout.item_meeting_content;
            case "layout/item_meeting_history_0":
                return R.layout.item_meeting_history;
            case "layout/item_meeting_list_0":
                return R.layout.item_meeting_list;
            case "layout/item_microblg_discuss_head_0":
                return R.layout.item_microblg_discuss_head;
            case "layout/item_microblog_0":
                return R.layout.item_microblog;
            case "layout/item_microblog_bottom_0":
                return R.layout.item_microblog_bottom;
            case "layout/item_microblog_comment_message_0":
                return R.layout.item_microblog_comment_message;
            case "layout/item_microblog_discuss_0":
                return R.layout.item_microblog_discuss;
            case "layout/item_microblog_discuss_child_0":
                return R.layout.item_microblog_discuss_child;
            case "layout/item_microblog_head_0":
                return R.layout.item_microblog_head;
            case "layout/item_microblog_point_0":
                return R.layout.item_microblog_point;
            case "layout/item_microblog_praise_message_0":
                return R.layout.item_microblog_praise_message;
            case "layout/item_microblog_select_0":
                return R.layout.item_microblog_select;
            case "layout/item_microblog_topic_0":
                return R.layout.item_microblog_topic;
            case "layout/item_microblog_visible_0":
                return R.layout.item_microblog_visible;
            case "layout/item_online_answer_0":
                return R.layout.item_online_answer;
            case "layout/item_online_course_0":
                return R.layout.item_online_course;
            case "layout/item_picture_0":
                return R.layout.item_picture;
            case "layout/item_punch_card_0":
                return R.layout.item_punch_card;
            case "layout/item_punch_card_task_0":
                return R.layout.item_punch_card_task;
            case "layout/item_questionnaire_catalog_0":
                return R.layout.item_questionnaire_catalog;
            case "layout/item_questionnaire_radio_topic_0":
                return R.layout.item_questionnaire_radio_topic;
            case "layout/item_questionnaire_survey_0":
                return R.layout.item_questionnaire_survey;
            case "layout/item_questionnaire_teacher_0":
                return R.layout.item_questionnaire_teacher;
            case "layout/item_ranking_0":
                return R.layout.item_ranking;
            case "layout/item_ranking_detail1_0":
                return R.layout.item_ranking_detail1;
            case "layout/item_ranking_detail2_0":
                return R.layout.item_ranking_detail2;
            case "layout/item_ranking_detail3_0":
                return R.layout.item_ranking_detail3;
            case "layout/item_receive_0":
                return R.layout.item_receive;
            case "layout/item_recommend_0":
                return R.layout.item_recommend;
            case "layout/item_search_layout_0":
                return R.layout.item_search_layout;
            case "layout/item_select_leave_group_time_0":
                return R.layout.item_select_leave_group_time;
            case "layout/item_select_leave_time_0":
                return R.layout.item_select_leave_time;
            case "layout/item_select_text_0":
                return R.layout.item_select_text;
            case "layout/item_send_microblog_bottom_0":
                return R.layout.item_send_microblog_bottom;
            case "layout/item_sharing_0":
                return R.layout.item_sharing;
            case "layout/item_sing_up_history_0":
                return R.layout.item_sing_up_history;
            case "layout/item_student_0":
                return R.layout.item_student;
            case "layout/item_teacher_assessment_0":
                return R.layout.item_teacher_assessment;
            case "layout/item_teacher_detail_0":
                return R.layout.item_teacher_detail;
            case "layout/item_teacher_recommend_0":
                return R.layout.item_teacher_recommend;
            case "layout/item_timeline_0":
                return R.layout.item_timeline;
            case "layout/item_tip1_0":
                return R.layout.item_tip1;
            case "layout/item_tip2_0":
                return R.layout.item_tip2;
            case "layout/item_trace_0":
                return R.layout.item_trace;
            case "layout/item_trinket_wall_0":
                return R.layout.item_trinket_wall;
            case "layout/item_video_0":
                return R.layout.item_video;
            case "layout/popup_microblog_point_0":
                return R.layout.popup_microblog_point;
            case "layout/popup_microblog_topic_0":
                return R.layout.popup_microblog_topic;
            // activity_main sits out of alphabetical order, but a switch does not depend on case
            // order, so the position has no effect on lookup.
            case "layout/activity_main_0":
                return R.layout.activity_main;
            case "layout/refreshable_rv_0":
                return R.layout.refreshable_rv;
            // stub_loading_dialog and frag_custom_dialog are listed next to the app's own layouts,
            // but their binding classes are imported from the com.mimetor.base package.
            case "layout/stub_loading_dialog_0":
                return R.layout.stub_loading_dialog;
            // Returns 0 for any tag not listed, such as "layout/unknown_0"; callers must treat 0
            // as "no binding" rather than as a real resource id.
            default:
                return 0;
        }
    }

    /**
     * Dispatches on the layout id to the helper that checks the view's tag and builds the binding;
     * the caller is expected to pass the root view inflated from that layout.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // Java accepts R.layout fields as case labels only if they are compile-time constants, so
        // these ids must be final static ints in the R class this file imports.
        switch (layoutId) {
            // Every case passes layoutId through to its helper unchanged, although no helper reads
            // it.
            case R.layout.act_im_main:
                return getActImMainBinder(bindingComponent, view, layoutId);
            case R.layout.act_login:
                return getActLoginBinder(bindingComponent, view, layoutId);
            case R.layout.act_scan_qr_code:
                return getActScanQrCodeBinder(bindingComponent, view, layoutId);
            case R.layout.dialog_marker_info:
                return getDialogMarkerInfoBinder(bindingComponent, view, layoutId);
            case R.layout.frag_about:
                return getFragAboutBinder(bindingComponent, view, layoutId);
            case R.layout.frag_address:
                return getFragAddressBinder(bindingComponent, view, layoutId);
            case R.layout.frag_address_book:
                return getFragAddressBookBinder(bindingComponent, view, layoutId);
            case R.layout.frag_announcement_information_details:
                return getFragAnnouncementInformationDetailsBinder(bindingComponent, view, layoutId);
            case R.layout.frag_ask_leave:
                return getFragAskLeaveBinder(bindingComponent, view, layoutId);
            case R.layout.frag_ask_leave_details:
                return getFragAskLeaveDetailsBinder(bindingComponent, view, layoutId);
            case R.layout.frag_ask_leave_list:
                return getFragAskLeaveListBinder(bindingComponent, view, layoutId);
            case R.layout.frag_assessment_main:
                return getFragAssessmentMainBinder(bindingComponent, view, layoutId);
            case R.layout.frag_base1:
                return getFragBase1Binder(bindingComponent, view, layoutId);
            case R.layout.frag_base2:
                return getFragBase2Binder(bindingComponent, view, layoutId);
            case R.layout.frag_base3:
                return getFragBase3Binder(bindingComponent, view, layoutId);
            case R.layout.frag_change_pwd:
                return getFragChangePwdBinder(bindingComponent, view, layoutId);
            case R.layout.frag_collection_card:
                return getFragCollectionCardBinder(bindingComponent, view, layoutId);
            case R.layout.frag_curriculum:
                return getFragCurriculumBinder(bindingComponent, view, layoutId);
            case R.layout.frag_curriculum_detail:
                return getFragCurriculumDetailBinder(bindingComponent, view, layoutId);
            case R.layout.frag_custom_dialog:
                return getFragCustomDialogBinder(bindingComponent, view, layoutId);
            case R.layout.frag_enter:
                return getFragEnterBinder(bindingComponent, view, layoutId);
            case R.layout.frag_exercise_strategy:
                return getFragExerciseStrategyBinder(bindingComponent, view, layoutId);
            case R.layout.frag_filter_distance:
                return getFragFilterDistanceBinder(bindingComponent, view, layoutId);
            case R.layout.frag_guanka:
                return getFragGuankaBinder(bindingComponent, view, layoutId);
            case R.layout.frag_guanka_detail:
                return getFragGuankaDetailBinder(bindingComponent, view, layoutId);
            case R.layout.frag_health_questionnaire:
                return getFragHealthQuestionnaireBinder(bindingComponent, view, layoutId);
            case R.layout.frag_health_questionnaire_details:
                return getFragHealthQuestionnaireDetailsBinder(bindingComponent, view, layoutId);
            case R.layout.frag_help_task:
                return getFragHelpTaskBinder(bindingComponent, view, layoutId);
            case R.layout.frag_home_page:
                return getFragHomePageBinder(bindingComponent, view, layoutId);
            case R.layout.frag_instructions:
                return getFragInstructionsBinder(bindingComponent, view, layoutId);
            case R.layout.frag_learn:
                return getFragLearnBinder(bindingComponent, view, layoutId);
            case R.layout.frag_map:
                return getFragMapBinder(bindingComponent, view, layoutId);
            case R.layout.frag_me:
                return getFragMeBinder(bindingComponent, view, layoutId);
            case R.layout.frag_meeting_comment:
                return getFragMeetingCommentBinder(bindingComponent, view, layoutId);
            case R.layout.frag_message:
                return getFragMessageBinder(bindingComponent, view, layoutId);
            case R.layout.frag_microblog:
                return getFragMicroblogBinder(bindingComponent, view, layoutId);
            case R.layout.frag_microblog1:
                return getFragMicroblog1Binder(bindingComponent, view, layoutId);
            case R.layout.frag_microblog_comment:
                return getFragMicroblogCommentBinder(bindingComponent, view, layoutId);
            case R.layout.frag_microblog_detail:
                return getFragMicroblogDetailBinder(bindingComponent, view, layoutId);
            case R.layout.frag_microblog_msg:
                return getFragMicroblogMsgBinder(bindingComponent, view, layoutId);
            case R.layout.frag_microblog_msg_comment:
                return getFragMicroblogMsgCommentBinder(bindingComponent, view, layoutId);
            case R.layout.frag_microblog_reply:
                return getFragMicroblogReplyBinder(bindingComponent, view, layoutId);
            case R.layout.frag_microblog_select:
                return getFragMicroblogSelectBinder(bindingComponent, view, layoutId);
            case R.layout.frag_mine:
                return getFragMineBinder(bindingComponent, view, layoutId);
            case R.layout.frag_online_answer:
                return getFragOnlineAnswerBinder(bindingComponent, view, layoutId);
            case R.layout.frag_person:
                return getFragPersonBinder(bindingComponent, view, layoutId);
            case R.layout.frag_phone:
                return getFragPhoneBinder(bindingComponent, view, layoutId);
            case R.layout.frag_publish_comment:
                return getFragPublishCommentBinder(bindingComponent, view, layoutId);
            case R.layout.frag_punch_card:
                return getFragPunchCardBinder(bindingComponent, view, layoutId);
            case R.layout.frag_punch_card_detail:
                return getFragPunchCardDetailBinder(bindingComponent, view, layoutId);
            case R.layout.frag_punch_card_theme:
                return getFragPunchCardThemeBinder(bindingComponent, view, layoutId);
            case R.layout.frag_questionnaire:
                return getFragQuestionnaireBinder(bindingComponent, view, layoutId);
            case R.layout.frag_questionnaire_answer:
                return getFragQuestionnaireAnswerBinder(bindingComponent, view, layoutId);
            case R.layout.frag_questionnaire_radio_topic:
                return getFragQuestionnaireRadioTopicBinder(bindingComponent, view, layoutId);
            case R.layout.frag_rank_detail:
                return getFragRankDetailBinder(bindingComponent, view, layoutId);
            case R.layout.frag_receipt_card:
                return getFragReceiptCardBinder(bindingComponent, view, layoutId);
            case R.layout.frag_redeem_code:
                return getFragRedeemCodeBinder(bindingComponent, view, layoutId);
            case R.layout.frag_rv:
                return getFragRvBinder(bindingComponent, view, layoutId);
            case R.layout.frag_school_overview:
                return getFragSchoolOverviewBinder(bindingComponent, view, layoutId);
            case R.layout.frag_select_leave_time:
                return getFragSelectLeaveTimeBinder(bindingComponent, view, layoutId);
            case R.layout.frag_send_microblog:
                return getFragSendMicroblogBinder(bindingComponent, view, layoutId);
            case R.layout.frag_setting:
                return getFragSettingBinder(bindingComponent, view, layoutId);
            case R.layout.frag_sharing:
                return getFragSharingBinder(bindingComponent, view, layoutId);
            case R.layout.frag_shouhuo:
                return getFragShouhuoBinder(bindingComponent, view, layoutId);
            case R.layout.frag_summary:
                return getFragSummaryBinder(bindingComponent, view, layoutId);
            case R.layout.frag_teacher_detail:
                return getFragTeacherDetailBinder(bindingComponent, view, layoutId);
            case R.layout.frag_truck:
                return getFragTruckBinder(bindingComponent, view, layoutId);
            case R.layout.frag_video:
                return getFragVideoBinder(bindingComponent, view, layoutId);
            case R.layout.frag_video1:
                return getFragVideo1Binder(bindingComponent, view, layoutId);
            case R.layout.include_curriculum:
                return getIncludeCurriculumBinder(bindingComponent, view, layoutId);
            case R.layout.include_head_layout:
                return getIncludeHeadLayoutBinder(bindingComponent, view, layoutId);
            case R.layout.include_head_layout2:
                return getIncludeHeadLayout2Binder(bindingComponent, view, layoutId);
            case R.layout.item_activity_card:
                return getItemActivityCardBinder(bindingComponent, view, layoutId);
            case R.layout.item_answer:
                return getItemAnswerBinder(bindingComponent, view, layoutId);
            case R.layout.item_ask_leave_list:
                return getItemAskLeaveListBinder(bindingComponent, view, layoutId);
            case R.layout.item_assessment:
                return getItemAssessmentBinder(bindingComponent, view, layoutId);
            case R.layout.item_assessment_detail:
                return getItemAssessmentDetailBinder(bindingComponent, view, layoutId);
            case R.layout.item_assessment_head:
                return getItemAssessmentHeadBinder(bindingComponent, view, layoutId);
            case R.layout.item_avatar:
                return getItemAvatarBinder(bindingComponent, view, layoutId);
            case R.layout.item_banner:
                return getItemBannerBinder(bindingComponent, view, layoutId);
            case R.layout.item_bottom:
                return getItemBottomBinder(bindingComponent, view, layoutId);
            case R.layout.item_collection_card:
                return getItemCollectionCardBinder(bindingComponent, view, layoutId);
            case R.layout.item_compound:
                return getItemCompoundBinder(bindingComponent, view, layoutId);
            case R.layout.item_course_sort:
                return getItemCourseSortBinder(bindingComponent, view, layoutId);
            case R.layout.item_courseware:
                return getItemCoursewareBinder(bindingComponent, view, layoutId);
            case R.layout.item_curriculum:
                return getItemCurriculumBinder(bindingComponent, view, layoutId);
            case R.layout.item_curriculum_chapter:
                return getItemCurriculumChapterBinder(bindingComponent, view, layoutId);
            case R.layout.item_curriculum_comment:
                return getItemCurriculumCommentBinder(bindingComponent, view, layoutId);
            case R.layout.item_curriculum_head:
                return getItemCurriculumHeadBinder(bindingComponent, view, layoutId);
            case R.layout.item_curriculum_member:
                return getItemCurriculumMemberBinder(bindingComponent, view, layoutId);
            case R.layout.item_custom_tab1:
                return getItemCustomTab1Binder(bindingComponent, view, layoutId);
            case R.layout.item_dialog_marker_info:
                return getItemDialogMarkerInfoBinder(bindingComponent, view, layoutId);
            case R.layout.item_excellence:
                return getItemExcellenceBinder(bindingComponent, view, layoutId);
            case R.layout.item_exercise:
                return getItemExerciseBinder(bindingComponent, view, layoutId);
            case R.layout.item_exercise_detail:
                return getItemExerciseDetailBinder(bindingComponent, view, layoutId);
            case R.layout.item_filter_distance:
                return getItemFilterDistanceBinder(bindingComponent, view, layoutId);
            case R.layout.item_guanka1:
                return getItemGuanka1Binder(bindingComponent, view, layoutId);
            case R.layout.item_guanka2:
                return getItemGuanka2Binder(bindingComponent, view, layoutId);
            case R.layout.item_guanka_bottom:
                return getItemGuankaBottomBinder(bindingComponent, view, layoutId);
            case R.layout.item_guanka_head:
                return getItemGuankaHeadBinder(bindingComponent, view, layoutId);
            case R.layout.item_guanka_lv:
                return getItemGuankaLvBinder(bindingComponent, view, layoutId);
            case R.layout.item_guanka_lv_child:
                return getItemGuankaLvChildBinder(bindingComponent, view, layoutId);
            case R.layout.item_guanka_rv:
                return getItemGuankaRvBinder(bindingComponent, view, layoutId);
            case R.layout.item_head:
                return getItemHeadBinder(bindingComponent, view, layoutId);
            case R.layout.item_head1:
                return getItemHead1Binder(bindingComponent, view, layoutId);
            case R.layout.item_headline:
                return getItemHeadlineBinder(bindingComponent, view, layoutId);
            case R.layout.item_health_punch:
                return getItemHealthPunchBinder(bindingComponent, view, layoutId);
            case R.layout.item_help_task:
                return getItemHelpTaskBinder(bindingComponent, view, layoutId);
            case R.layout.item_horizontal_list:
                return getItemHorizontalListBinder(bindingComponent, view, layoutId);
            case R.layout.item_icon_above_txt:
                return getItemIconAboveTxtBinder(bindingComponent, view, layoutId);
            case R.layout.item_img:
                return getItemImgBinder(bindingComponent, view, layoutId);
            case R.layout.item_information:
                return getItemInformationBinder(bindingComponent, view, layoutId);
            case R.layout.item_integral:
                return getItemIntegralBinder(bindingComponent, view, layoutId);
            case R.layout.item_integral_amount:
                return getItemIntegralAmountBinder(bindingComponent, view, layoutId);
            case R.layout.item_kouhao:
                return getItemKouhaoBinder(bindingComponent, view, layoutId);
            case R.layout.item_main_tab:
                return getItemMainTabBinder(bindingComponent, view, layoutId);
            case R.layout.item_meeting_content:
                return getItemMeetingContentBinder(bindingComponent, view, layoutId);
            case R.layout.item_meeting_history:
                return getItemMeetingHistoryBinder(bindingComponent, view, layoutId);
            case R.layout.item_meeting_list:
                return getItemMeetingListBinder(bindingComponent, view, layoutId);
            case R.layout.item_microblg_discuss_head:
                return getItemMicroblgDiscussHeadBinder(bindingComponent, view, layoutId);
            case R.layout.item_microblog:
                return getItemMicroblogBinder(bindingComponent, view, layoutId);
            case R.layout.item_microblog_bottom:
                return getItemMicroblogBottomBinder(bindingComponent, view, layoutId);
            case R.layout.item_microblog_comment_message:
                return getItemMicroblogCommentMessageBinder(bindingComponent, view, layoutId);
            case R.layout.item_microblog_discuss:
                return getItemMicroblogDiscussBinder(bindingComponent, view, layoutId);
            case R.layout.item_microblog_discuss_child:
                return getItemMicroblogDiscussChildBinder(bindingComponent, view, layoutId);
            case R.layout.item_microblog_head:
                return getItemMicroblogHeadBinder(bindingComponent, view, layoutId);
            case R.layout.item_microblog_point:
                return getItemMicroblogPointBinder(bindingComponent, view, layoutId);
            case R.layout.item_microblog_praise_message:
                return getItemMicroblogPraiseMessageBinder(bindingComponent, view, layoutId);
            case R.layout.item_microblog_select:
                return getItemMicroblogSelectBinder(bindingComponent, view, layoutId);
            case R.layout.item_microblog_topic:
                return getItemMicroblogTopicBinder(bindingComponent, view, layoutId);
            case R.layout.item_microblog_visible:
                return getItemMicroblogVisibleBinder(bindingComponent, view, layoutId);
            case R.layout.item_online_answer:
                return getItemOnlineAnswerBinder(bindingComponent, view, layoutId);
            case R.layout.item_online_course:
                return getItemOnlineCourseBinder(bindingComponent, view, layoutId);
            case R.layout.item_picture:
                return getItemPictureBinder(bindingComponent, view, layoutId);
            case R.layout.item_punch_card:
                return getItemPunchCardBinder(bindingComponent, view, layoutId);
            case R.layout.item_punch_card_task:
                return getItemPunchCardTaskBinder(bindingComponent, view, layoutId);
            case R.layout.item_questionnaire_catalog:
                return getItemQuestionnaireCatalogBinder(bindingComponent, view, layoutId);
            case R.layout.item_questionnaire_radio_topic:
                return getItemQuestionnaireRadioTopicBinder(bindingComponent, view, layoutId);
            case R.layout.item_questionnaire_survey:
                return getItemQuestionnaireSurveyBinder(bindingComponent, view, layoutId);
            case R.layout.item_questionnaire_teacher:
                return getItemQuestionnaireTeacherBinder(bindingComponent, view, layoutId);
            case R.layout.item_ranking:
                return getItemRankingBinder(bindingComponent, view, layoutId);
            case R.layout.item_ranking_detail1:
                return getItemRankingDetail1Binder(bindingComponent, view, layoutId);
            case R.layout.item_ranking_detail2:
                return getItemRankingDetail2Binder(bindingComponent, view, layoutId);
            case R.layout.item_ranking_detail3:
                return getItemRankingDetail3Binder(bindingComponent, view, layoutId);
            case R.layout.item_receive:
                return getItemReceiveBinder(bindingComponent, view, layoutId);
            case R.layout.item_recommend:
                return getItemRecommendBinder(bindingComponent, view, layoutId);
            case R.layout.item_search_layout:
                return getItemSearchLayoutBinder(bindingComponent, view, layoutId);
            case R.layout.item_select_leave_group_time:
                return getItemSelectLeaveGroupTimeBinder(bindingComponent, view, layoutId);
            case R.layout.item_select_leave_time:
                return getItemSelectLeaveTimeBinder(bindingComponent, view, layoutId);
            case R.layout.item_select_text:
                return getItemSelectTextBinder(bindingComponent, view, layoutId);
            case R.layout.item_send_microblog_bottom:
                return getItemSendMicroblogBottomBinder(bindingComponent, view, layoutId);
            case R.layout.item_sharing:
                return getItemSharingBinder(bindingComponent, view, layoutId);
            case R.layout.item_sing_up_history:
                return getItemSingUpHistoryBinder(bindingComponent, view, layoutId);
            case R.layout.item_student:
                return getItemStudentBinder(bindingComponent, view, layoutId);
            case R.layout.item_teacher_assessment:
                return getItemTeacherAssessmentBinder(bindingComponent, view, layoutId);
            case R.layout.item_teacher_detail:
                return getItemTeacherDetailBinder(bindingComponent, view, layoutId);
            case R.layout.item_teacher_recommend:
                return getItemTeacherRecommendBinder(bindingComponent, view, layoutId);
            case R.layout.item_timeline:
                return getItemTimelineBinder(bindingComponent, view, layoutId);
            case R.layout.item_tip1:
                return getItemTip1Binder(bindingComponent, view, layoutId);
            case R.layout.item_tip2:
                return getItemTip2Binder(bindingComponent, view, layoutId);
            case R.layout.item_trace:
                return getItemTraceBinder(bindingComponent, view, layoutId);
            case R.layout.item_trinket_wall:
                return getItemTrinketWallBinder(bindingComponent, view, layoutId);
            case R.layout.item_video:
                return getItemVideoBinder(bindingComponent, view, layoutId);
            case R.layout.popup_microblog_point:
                return getPopupMicroblogPointBinder(bindingComponent, view, layoutId);
            case R.layout.popup_microblog_topic:
                return getPopupMicroblogTopicBinder(bindingComponent, view, layoutId);
            case R.layout.activity_main:
                return getActivityMainBinder(bindingComponent, view, layoutId);
            case R.layout.refreshable_rv:
                return getRefreshableRvBinder(bindingComponent, view, layoutId);
            case R.layout.stub_loading_dialog:
                return getStubLoadingDialogBinder(bindingComponent, view, layoutId);
        }
        // An id with no case, including 0 from a failed getLayoutId lookup, returns null here
        // instead of throwing; only a known id with a bad tag throws.
        return null;
    }

    /**
     * The multi-view form, used when a layout has several root views, returns null for every
     * layout id, so no layout in this mapper gets a binding this way.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        return null;
    }

    /**
     * The mapping is a single check: id 0 returns "_all" and any other id, for example 1 or -1,
     * returns null.
     */
    @Override
    public String convertBrIdToString(int id) {
        // 布局里没有绑定变量，BR 只有 _all
        return id == 0 ? "_all" : null;
    }

    /**
     * act_im_main inflates to MainTabsBinding. The view passed in must be the root that carries
     * the tag, because only view.getTag() is read. Each call constructs a new binding, so calling
     * twice for one view gives two distinct objects.
     */
    private ViewDataBinding getActImMainBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // getTag returns Object, so the tag can be any type; only a String equal to the expected
        // literal passes the check below.
        Object tag = view.getTag();
        // A null tag throws RuntimeException, which is not an IllegalArgumentException, so callers
        // can tell "no tag at all" apart from "wrong tag".
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        // The literal is the receiver of equals, so a non-String tag such as an Integer compares
        // false and is not cast; it reaches the IllegalArgumentException below.
        if ("layout/act_im_main_0".equals(tag)) {
            return new MainTabsBinding(bindingComponent, view);
        }
        // String concatenation calls the tag's toString, so a tag of "layout/act_login_0" yields a
        // message ending "Received: layout/act_login_0".
        throw new IllegalArgumentException("The tag for act_im_main is invalid. Received: " + tag);
    }
    /**
     * act_login pairs with LoginBinding; for example a view tagged "layout/act_login_0" passes,
     * while "layout/act_login_1" fails the equals check and throws IllegalArgumentException.
     */
    private ViewDataBinding getActLoginBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        Object tag = view.getTag();
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        if ("layout/act_login_0".equals(tag)) {
            return new LoginBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for act_login is invalid. Received: " + tag);
    }
    /**
     * act_scan_qr_code pairs with ScanViewBinding, and the tag must be exactly
     * "layout/act_scan_qr_code_0"; a tag belonging to another layout, even a valid one, throws
     * here.
     */
    private ViewDataBinding getActScanQrCodeBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        Object tag = view.getTag();
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        if ("layout/act_scan_qr_code_0".equals(tag)) {
            return new ScanViewBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for act_scan_qr_code is invalid. Received: " + tag);
    }
    /**
     * dialog_marker_info pairs with DialogMarkerInfoBinding. A separate layout,
     * item_dialog_marker_info, uses a different helper further down and pairs with
     * ReviewEditBinding, so the two tags must not be mixed up.
     */
    private ViewDataBinding getDialogMarkerInfoBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        Object tag = view.getTag();
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        if ("layout/dialog_marker_info_0".equals(tag)) {
            return new DialogMarkerInfoBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_marker_info is invalid. Received: " + tag);
    }
    /**
     * frag_about pairs with AboutBinding; if a view tagged "layout/frag_address_0" reaches this
     * helper, the mismatch throws IllegalArgumentException naming frag_about.
     */
    private ViewDataBinding getFragAboutBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        Object tag = view.getTag();
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        if ("layout/frag_about_0".equals(tag)) {
            return new AboutBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for frag_about is invalid. Received: " + tag);
    }
    /**
     * frag_address pairs with AddressFormBinding. The check is an exact equals, so
     * "layout/frag_address_book_0", which starts with the same text, still fails here.
     */
    private ViewDataBinding getFragAddressBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        Object tag = view.getTag();
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        if ("layout/frag_address_0".equals(tag)) {
            return new AddressFormBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for frag_address is invalid. Received: " + tag);
    }
    /**
     * frag_address_book pairs with ContactBinding; this case needs its own tag literal, because a
     * prefix match with frag_address would not be enough.
     */
    private ViewDataBinding getFragAddressBookBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        Object tag = view.getTag();
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        if ("layout/frag_address_book_0".equals(tag)) {
            return new ContactBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for frag_address_book is invalid. Received: " + tag);
    }
    /**
     * frag_announcement_information_details pairs with DetailsBinding. The full long name, plus
     * "_0", must appear in the tag.
     */
    private ViewDataBinding getFragAnnouncementInformationDetailsBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        Object tag = view.getTag();
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        if ("layout/frag_announcement_information_details_0".equals(tag)) {
            return new DetailsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for frag_announcement_information_details is invalid. Received: " + tag);
    }
    /**
     * frag_ask_leave pairs with LeaveApplyBinding. The neighbours frag_ask_leave_details and
     * frag_ask_leave_list have their own helpers and bindings, so each tag must name its exact
     * layout.
     */
    private ViewDataBinding getFragAskLeaveBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        Object tag = view.getTag();
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        if ("layout/frag_ask_leave_0".equals(tag)) {
            return new LeaveApplyBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for frag_ask_leave is invalid. Received: " + tag);
    }
    /**
     * frag_ask_leave_details pairs with IncidentDetailBinding; a null tag throws RuntimeException
     * before any comparison is made.
     */
    private ViewDataBinding getFragAskLeaveDetailsBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        Object tag = view.getTag();
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        if ("layout/frag_ask_leave_details_0".equals(tag)) {
            return new IncidentDetailBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for frag_ask_leave_details is invalid. Received: " + tag);
    }
    /**
     * frag_ask_leave_list pairs with TopTabPagerBinding, while the list rows, item_ask_leave_list,
     * pair with ApplyItemBinding in their own helper.
     */
    private ViewDataBinding getFragAskLeaveListBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        Object tag = view.getTag();
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        if ("layout/frag_ask_leave_list_0".equals(tag)) {
            return new TopTabPagerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for frag_ask_leave_list is invalid. Received: " + tag);
    }
    /**
     * frag_assessment_main pairs with ViewPageTabBinding; the helper returns a new instance on
     * every successful call.
     */
    private ViewDataBinding getFragAssessmentMainBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        Object tag = view.getTag();
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        if ("layout/frag_assessment_main_0".equals(tag)) {
            return new ViewPageTabBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for frag_assessment_main is invalid. Received: " + tag);
    }
    /**
     * frag_base1 pairs with BaseTitleBinding; frag_base2 and frag_base3 each pair with a different
     * binding class, so the digit in the tag decides which class is built.
     */
    private ViewDataBinding getFragBase1Binder(DataBindingComponent bindingComponent, View view, int layoutId) {
        Object tag = view.getTag();
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        if ("layout/frag_base1_0".equals(tag)) {
            return new BaseTitleBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for frag_base1 is invalid. Received: " + tag);
    }
    /**
     * frag_base2 pairs with StatusTitleBinding; a tag of "layout/frag_base1_0" fails this equals
     * check and throws IllegalArgumentException.
     */
    private ViewDataBinding getFragBase2Binder(DataBindingComponent bindingComponent, View view, int layoutId) {
        Object tag = view.getTag();
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        if ("layout/frag_base2_0".equals(tag)) {
            return new StatusTitleBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for frag_base2 is invalid. Received: " + tag);
    }
    /**
     * frag_base3 pairs with RelativeTitleBinding; like the other helpers, it ignores the layoutId
     * argument and trusts the switch that called it.
     */
    private ViewDataBinding getFragBase3Binder(DataBindingComponent bindingComponent, View view, int layoutId) {
        Object tag = view.getTag();
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        if ("layout/frag_base3_0".equals(tag)) {
            return new RelativeTitleBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for frag_base3 is invalid. Received: " + tag);
    }
    /**
     * frag_change_pwd pairs with ResetPasswordBinding, and its tag must read
     * "layout/frag_change_pwd_0" exactly.
     */
    private ViewDataBinding getFragChangePwdBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        Object tag = view.getTag();
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        if ("layout/frag_change_pwd_0".equals(tag)) {
            return new ResetPasswordBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for frag_change_pwd is invalid. Received: " + tag);
    }
    /**
     * frag_collection_card pairs with TaskListBinding, while the item_collection_card rows pair
     * with AvatarCountBinding in another helper.
     */
    private ViewDataBinding getFragCollectionCardBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        Object tag = view.getTag();
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        if ("layout/frag_collection_card_0".equals(tag)) {
            return new TaskListBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for frag_collection_card is invalid. Received: " + tag);
    }
    /**
     * frag_curriculum pairs with MainPagerBinding; a tag for frag_curriculum_detail is rejected
     * here even though the two names share a prefix.
     */
    private ViewDataBinding getFragCurriculumBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        Object tag = view.getTag();
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        if ("layout/frag_curriculum_0".equals(tag)) {
            return new MainPagerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for frag_curriculum is invalid. Received: " + tag);
    }
    /**
     * frag_curriculum_detail pairs with ListTabPagerBinding; a null tag throws RuntimeException
     * and any other mismatch throws IllegalArgumentException.
     */
    private ViewDataBinding getFragCurriculumDetailBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        Object tag = view.getTag();
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        if ("layout/frag_curriculum_detail_0".equals(tag)) {
            return new ListTabPagerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for frag_curriculum_detail is invalid. Received: " + tag);
    }
    /**
     * frag_custom_dialog pairs with FragCustomDialogBinding, one of the two binding classes
     * imported from the com.mimetor.base package and not from the app package.
     */
    private ViewDataBinding getFragCustomDialogBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        Object tag = view.getTag();
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        if ("layout/frag_custom_dialog_0".equals(tag)) {
            return new FragCustomDialogBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for frag_custom_dialog is invalid. Received: " + tag);
    }
    /**
     * frag_enter pairs with AvatarBinding2. AvatarBinding, with no suffix, belongs to item_trace,
     * so the two classes are not interchangeable.
     */
    private ViewDataBinding getFragEnterBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        Object tag = view.getTag();
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        if ("layout/frag_enter_0".equals(tag)) {
            return new AvatarBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for frag_enter is invalid. Received: " + tag);
    }
    /**
     * frag_exercise_strategy pairs with ProfileBinding2, while ProfileBinding goes with frag_me;
     * the suffix 2 picks a separate class.
     */
    private ViewDataBinding getFragExerciseStrategyBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        Object tag = view.getTag();
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        if ("layout/frag_exercise_strategy_0".equals(tag)) {
            return new ProfileBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for frag_exercise_strategy is invalid. Received: " + tag);
    }
    /**
     * frag_filter_distance pairs with FilterDistanceBinding, and its rows, item_filter_distance,
     * pair with FilterDistanceItemBinding.
     */
    private ViewDataBinding getFragFilterDistanceBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        Object tag = view.getTag();
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        if ("layout/frag_filter_distance_0".equals(tag)) {
            return new FilterDistanceBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for frag_filter_distance is invalid. Received: " + tag);
    }
    /**
     * frag_guanka pairs with ListSubmitBinding2, while ListSubmitBinding without the suffix goes
     * with popup_microblog_topic.
     */
    private ViewDataBinding getFragGuankaBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        Object tag = view.getTag();
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        if ("layout/frag_guanka_0".equals(tag)) {
            return new ListSubmitBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for frag_guanka is invalid. Received: " + tag);
    }
    /**
     * frag_guanka_detail pairs with GiftDetailBinding; the exact tag "layout/frag_guanka_detail_0"
     * is needed, and "layout/frag_guanka_0" is rejected.
     */
    private ViewDataBinding getFragGuankaDetailBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        Object tag = view.getTag();
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        if ("layout/frag_guanka_detail_0".equals(tag)) {
            return new GiftDetailBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for frag_guanka_detail is invalid. Received: " + tag);
    }
    /**
     * frag_health_questionnaire pairs with HealthFormBinding, and its details screen uses a
     * separate helper below.
     */
    private ViewDataBinding getFragHealthQuestionnaireBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        Object tag = view.getTag();
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        if ("layout/frag_health_questionnaire_0".equals(tag)) {
            return new HealthFormBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for frag_health_questionnaire is invalid. Received: " + tag);
    }
    /**
     * frag_health_questionnaire_details pairs with ScrollTextBinding; a tag without the "_details"
     * part belongs to the previous helper and throws here.
     */
    private ViewDataBinding getFragHealthQuestionnaireDetailsBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        Object tag = view.getTag();
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        if ("layout/frag_health_questionnaire_details_0".equals(tag)) {
            return new ScrollTextBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for frag_health_questionnaire_details is invalid. Received: " + tag);
    }
    /**
     * frag_help_task pairs with ComposeBinding, while the item_help_task rows pair with
     * NameBinding in their own helper.
     */
    private ViewDataBinding getFragHelpTaskBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        Object tag = view.getTag();
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        if ("layout/frag_help_task_0".equals(tag)) {
            return new ComposeBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for frag_help_task is invalid. Received: " + tag);
    }
    /**
     * frag_home_page pairs with HeadlineTabBinding; the view must be the tagged root, because no
     * child views are searched.
     */
    private ViewDataBinding getFragHomePageBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        Object tag = view.getTag();
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        if ("layout/frag_home_page_0".equals(tag)) {
            return new HeadlineTabBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for frag_home_page is invalid. Received: " + tag);
    }
    /**
     * frag_instructions pairs with ScrollRootBinding; an untagged view throws RuntimeException
     * before any binding is constructed.
     */
    private ViewDataBinding getFragInstructionsBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        Object tag = view.getTag();
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        if ("layout/frag_instructions_0".equals(tag)) {
            return new ScrollRootBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for frag_instructions is invalid. Received: " + tag);
    }
    /**
     * frag_learn pairs with TabPagerBinding, and frag_receipt_card uses TabPagerBinding2, so the
     * two must not be swapped.
     */
    private ViewDataBinding getFragLearnBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        Object tag = view.getTag();
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        if ("layout/frag_learn_0".equals(tag)) {
            return new TabPagerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for frag_learn is invalid. Received: " + tag);
    }
    /**
     * frag_map pairs with MapFragmentBinding; for example, getLayoutId("layout/frag_map_0")
     * followed by getDataBinder with that id arrives here and passes the check.
     */
    private ViewDataBinding getFragMapBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        Object tag = view.getTag();
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        if ("layout/frag_map_0".equals(tag)) {
            return new MapFragmentBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for frag_map is invalid. Received: " + tag);
    }
    /**
     * frag_me pairs with ProfileBinding, and frag_mine pairs with MineProfileBinding; their tags
     * differ only after "frag_m", and equals keeps them apart.
     */
    private ViewDataBinding getFragMeBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        Object tag = view.getTag();
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        if ("layout/frag_me_0".equals(tag)) {
            return new ProfileBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for frag_me is invalid. Received: " + tag);
    }
    /**
     * frag_meeting_comment pairs with CommentInputBinding; any tag other than
     * "layout/frag_meeting_comment_0" throws IllegalArgumentException.
     */
    private ViewDataBinding getFragMeetingCommentBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        Object tag = view.getTag();
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        if ("layout/frag_meeting_comment_0".equals(tag)) {
            return new CommentInputBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for frag_meeting_comment is invalid. Received: " + tag);
    }
    /**
     * frag_message pairs with ConversationBinding; a non-String tag object never equals the
     * literal and ends in the IllegalArgumentException.
     */
    private ViewDataBinding getFragMessageBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        Object tag = view.getTag();
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        if ("layout/frag_message_0".equals(tag)) {
            return new ConversationBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for frag_message is invalid. Received: " + tag);
    }
    /**
     * frag_microblog pairs with FrameUrlBinding. frag_microblog1 is a separate layout with its own
     * helper, so a trailing "1" in the tag changes the result.
     */
    private ViewDataBinding getFragMicroblogBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        Object tag = view.getTag();
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        if ("layout/frag_microblog_0".equals(tag)) {
            return new FrameUrlBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for frag_microblog is invalid. Received: " + tag);
    }
    /**
     * frag_microblog1 pairs with FilterSearchBinding; the "1" comes before "_0", so the tag is
     * "layout/frag_microblog1_0".
     */
    private ViewDataBinding getFragMicroblog1Binder(DataBindingComponent bindingComponent, View view, int layoutId) {
        Object tag = view.getTag();
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        if ("layout/frag_microblog1_0".equals(tag)) {
            return new FilterSearchBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for frag_microblog1 is invalid. Received: " + tag);
    }
    /**
     * frag_microblog_comment pairs with EditContentBinding. frag_microblog_msg_comment is another
     * layout, handled two helpers later.
     */
    private ViewDataBinding getFragMicroblogCommentBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        Object tag = view.getTag();
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        if ("layout/frag_microblog_comment_0".equals(tag)) {
            return new EditContentBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for frag_microblog_comment is invalid. Received: " + tag);
    }
    /**
     * frag_microblog_detail pairs with DiscussBottomBinding; a new binding is built for each call
     * that passes the tag check.
     */
    private ViewDataBinding getFragMicroblogDetailBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        Object tag = view.getTag();
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        if ("layout/frag_microblog_detail_0".equals(tag)) {
            return new DiscussBottomBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for frag_microblog_detail is invalid. Received: " + tag);
    }
    /**
     * frag_microblog_msg pairs with TabPageBinding, which is a different class from
     * TabPagerBinding and TabPagerBinding2.
     */
    private ViewDataBinding getFragMicroblogMsgBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        Object tag = view.getTag();
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        if ("layout/frag_microblog_msg_0".equals(tag)) {
            return new TabPageBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for frag_microblog_msg is invalid. Received: " + tag);
    }
    /**
     * frag_microblog_msg_comment pairs with ReceiveSendBinding; its tag must include both "_msg"
     * and "_comment" in that order.
     */
    private ViewDataBinding getFragMicroblogMsgCommentBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        Object tag = view.getTag();
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        if ("layout/frag_microblog_msg_comment_0".equals(tag)) {
            return new ReceiveSendBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for frag_microblog_msg_comment is invalid. Received: " + tag);
    }
    /**
     * frag_microblog_reply pairs with SingleLayoutBinding; a null tag throws RuntimeException and
     * a mismatched one throws IllegalArgumentException.
     */
    private ViewDataBinding getFragMicroblogReplyBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        Object tag = view.getTag();
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        if ("layout/frag_microblog_reply_0".equals(tag)) {
            return new SingleLayoutBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for frag_microblog_reply is invalid. Received: " + tag);
    }
    /**
     * frag_microblog_select pairs with SearchHeadBinding, and its rows, item_microblog_select,
     * pair with ItemStudentSelectBinding.
     */
    private ViewDataBinding getFragMicroblogSelectBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        Object tag = view.getTag();
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        if ("layout/frag_microblog_select_0".equals(tag)) {
            return new SearchHeadBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for frag_microblog_select is invalid. Received: " + tag);
    }
    /**
     * frag_mine pairs with MineProfileBinding; "layout/frag_me_0" is rejected here because the
     * match is exact.
     */
    private ViewDataBinding getFragMineBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        Object tag = view.getTag();
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        if ("layout/frag_mine_0".equals(tag)) {
            return new MineProfileBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for frag_mine is invalid. Received: " + tag);
    }
    /**
     * frag_online_answer pairs with PageSubmitBinding, while item_online_answer rows pair with
     * ItemQuestionListBinding.
     */
    private ViewDataBinding getFragOnlineAnswerBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        Object tag = view.getTag();
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        if ("layout/frag_online_answer_0".equals(tag)) {
            return new PageSubmitBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for frag_online_answer is invalid. Received: " + tag);
    }
    /**
     * frag_person pairs with UserCardBinding; the layoutId parameter is never consulted, so
     * correctness depends on the switch that chose this helper.
     */
    private ViewDataBinding getFragPersonBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        Object tag = view.getTag();
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        if ("layout/frag_person_0".equals(tag)) {
            return new UserCardBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for frag_person is invalid. Received: " + tag);
    }
    /**
     * frag_phone pairs with PhoneSubmitBinding; the tag must be exactly "layout/frag_phone_0".
     */
    private ViewDataBinding getFragPhoneBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        Object tag = view.getTag();
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        if ("layout/frag_phone_0".equals(tag)) {
            return new PhoneSubmitBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for frag_phone is invalid. Received: " + tag);
    }
    /**
     * frag_publish_comment pairs with StarRatingBinding; the error message embeds the received
     * tag, which makes a mismatch easy to trace.
     */
    private ViewDataBinding getFragPublishCommentBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        Object tag = view.getTag();
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        if ("layout/frag_publish_comment_0".equals(tag)) {
            return new StarRatingBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for frag_publish_comment is invalid. Received: " + tag);
    }
    /**
     * frag_punch_card pairs with FormSubmitBinding. Its detail and theme screens each have their
     * own helpers and binding classes.
     */
    private ViewDataBinding getFragPunchCardBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        Object tag = view.getTag();
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        if ("layout/frag_punch_card_0".equals(tag)) {
            return new FormSubmitBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for frag_punch_card is invalid. Received: " + tag);
    }
    /**
     * frag_punch_card_detail pairs with CalendarBinding; "layout/frag_punch_card_0" fails here
     * because equals compares the whole string.
     */
    private ViewDataBinding getFragPunchCardDetailBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        Object tag = view.getTag();
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        if ("layout/frag_punch_card_detail_0".equals(tag)) {
            return new CalendarBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for frag_punch_card_detail is invalid. Received: " + tag);
    }
    /**
     * frag_punch_card_theme pairs with ActivityDetailBinding; any other tag throws
     * IllegalArgumentException naming frag_punch_card_theme.
     */
    private ViewDataBinding getFragPunchCardThemeBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        Object tag = view.getTag();
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        if ("layout/frag_punch_card_theme_0".equals(tag)) {
            return new ActivityDetailBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for frag_punch_card_theme is invalid. Received: " + tag);
    }
    /**
     * frag_questionnaire pairs with GuidePagerBinding. frag_questionnaire_answer and
     * frag_questionnaire_radio_topic are separate layouts with their own helpers.
     */
    private ViewDataBinding getFragQuestionnaireBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        Object tag = view.getTag();
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        if ("layout/frag_questionnaire_0".equals(tag)) {
            return new GuidePagerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for frag_questionnaire is invalid. Received: " + tag);
    }
    /**
     * frag_questionnaire_answer pairs with EvaluateItemBinding; a null tag throws RuntimeException
     * before the comparison.
     */
    private ViewDataBinding getFragQuestionnaireAnswerBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        Object tag = view.getTag();
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        if ("layout/frag_questionnaire_answer_0".equals(tag)) {
            return new EvaluateItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for frag_questionnaire_answer is invalid. Received: " + tag);
    }
    /**
     * frag_questionnaire_radio_topic pairs with RefreshableListBinding. RefreshableListBinding2
     * belongs to refreshable_rv, at the end of the list.
     */
    private ViewDataBinding getFragQuestionnaireRadioTopicBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        Object tag = view.getTag();
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        if ("layout/frag_questionnaire_radio_topic_0".equals(tag)) {
            return new RefreshableListBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for frag_questionnaire_radio_topic is invalid. Received: " + tag);
    }
    /**
     * frag_rank_detail pairs with RankingBinding; the rows item_ranking_detail1 to
     * item_ranking_detail3 each use their own binding classes.
     */
    private ViewDataBinding getFragRankDetailBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        Object tag = view.getTag();
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        if ("layout/frag_rank_detail_0".equals(tag)) {
            return new RankingBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for frag_rank_detail is invalid. Received: " + tag);
    }
    /**
     * frag_receipt_card pairs with TabPagerBinding2, while TabPagerBinding belongs to frag_learn.
     */
    private ViewDataBinding getFragReceiptCardBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        Object tag = view.getTag();
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        if ("layout/frag_receipt_card_0".equals(tag)) {
            return new TabPagerBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for frag_receipt_card is invalid. Received: " + tag);
    }
    /**
     * frag_redeem_code pairs with DetailCardBinding, and the tag must read
     * "layout/frag_redeem_code_0".
     */
    private ViewDataBinding getFragRedeemCodeBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        Object tag = view.getTag();
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        if ("layout/frag_redeem_code_0".equals(tag)) {
            return new DetailCardBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for frag_redeem_code is invalid. Received: " + tag);
    }
    /**
     * frag_rv pairs with SmartRefreshBinding, while refreshable_rv is a different layout whose
     * helper builds RefreshableListBinding2.
     */
    private ViewDataBinding getFragRvBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        Object tag = view.getTag();
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        if ("layout/frag_rv_0".equals(tag)) {
            return new SmartRefreshBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for frag_rv is invalid. Received: " + tag);
    }
    /**
     * frag_school_overview pairs with ContentBinding; a wrong tag throws IllegalArgumentException
     * instead of falling back to null.
     */
    private ViewDataBinding getFragSchoolOverviewBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        Object tag = view.getTag();
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        if ("layout/frag_school_overview_0".equals(tag)) {
            return new ContentBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for frag_school_overview is invalid. Received: " + tag);
    }
    /**
     * frag_select_leave_time pairs with ExpandableListBinding. Its row layouts,
     * item_select_leave_group_time and item_select_leave_time, have their own helpers.
     */
    private ViewDataBinding getFragSelectLeaveTimeBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        Object tag = view.getTag();
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        if ("layout/frag_select_leave_time_0".equals(tag)) {
            return new ExpandableListBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for frag_select_leave_time is invalid. Received: " + tag);
    }
    /**
     * frag_send_microblog pairs with FeedbackPublishBinding, while item_send_microblog_bottom
     * pairs with SendMenuBinding.
     */
    private ViewDataBinding getFragSendMicroblogBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        Object tag = view.getTag();
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        if ("layout/frag_send_microblog_0".equals(tag)) {
            return new FeedbackPublishBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for frag_send_microblog is invalid. Received: " + tag);
    }
    /**
     * frag_setting pairs with SettingsBinding; each successful call returns a fresh object and
     * never a cached one.
     */
    private ViewDataBinding getFragSettingBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        Object tag = view.getTag();
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        if ("layout/frag_setting_0".equals(tag)) {
            return new SettingsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for frag_setting is invalid. Received: " + tag);
    }
    /**
     * frag_sharing pairs with GradeApplyBinding, while the item_sharing rows pair with
     * NumberNameItemBinding.
     */
    private ViewDataBinding getFragSharingBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        Object tag = view.getTag();
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        if ("layout/frag_sharing_0".equals(tag)) {
            return new GradeApplyBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for frag_sharing is invalid. Received: " + tag);
    }
    /**
     * frag_shouhuo pairs with ImageDialogBinding; the tag must be "layout/frag_shouhuo_0" exactly.
     */
    private ViewDataBinding getFragShouhuoBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        Object tag = view.getTag();
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        if ("layout/frag_shouhuo_0".equals(tag)) {
            return new ImageDialogBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for frag_shouhuo is invalid. Received: " + tag);
    }
    /**
     * frag_summary pairs with ProfileEditBinding; a null tag throws RuntimeException and any other
     * value throws IllegalArgumentException.
     */
    private ViewDataBinding getFragSummaryBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        Object tag = view.getTag();
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        if ("layout/frag_summary_0".equals(tag)) {
            return new ProfileEditBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for frag_summary is invalid. Received: " + tag);
    }
    /**
     * frag_teacher_detail pairs with TeacherHomeBinding. TeacherDetailBinding belongs to
     * include_curriculum instead, so the class names do not follow the layout names.
     */
    private ViewDataBinding getFragTeacherDetailBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        Object tag = view.getTag();
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        if ("layout/frag_teacher_detail_0".equals(tag)) {
            return new TeacherHomeBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for frag_teacher_detail is invalid. Received: " + tag);
    }
    /**
     * frag_truck pairs with WebFrameBinding; the received tag is printed in the exception if it
     * does not match.
     */
    private ViewDataBinding getFragTruckBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        Object tag = view.getTag();
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        if ("layout/frag_truck_0".equals(tag)) {
            return new WebFrameBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for frag_truck is invalid. Received: " + tag);
    }
    /**
     * frag_video pairs with AudioPlayerBinding, and frag_video1 pairs with VideoPlayerBinding; the
     * trailing "1" in the tag selects which one is built.
     */
    private ViewDataBinding getFragVideoBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        Object tag = view.getTag();
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        if ("layout/frag_video_0".equals(tag)) {
            return new AudioPlayerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for frag_video is invalid. Received: " + tag);
    }
    /**
     * frag_video1 pairs with VideoPlayerBinding; "layout/frag_video_0" is rejected here because
     * the strings differ.
     */
    private ViewDataBinding getFragVideo1Binder(DataBindingComponent bindingComponent, View view, int layoutId) {
        Object tag = view.getTag();
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        if ("layout/frag_video1_0".equals(tag)) {
            return new VideoPlayerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for frag_video1 is invalid. Received: " + tag);
    }
    /**
     * include_curriculum pairs with TeacherDetailBinding; the included layout's own root view must
     * carry the tag "layout/include_curriculum_0".
     */
    private ViewDataBinding getIncludeCurriculumBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        Object tag = view.getTag();
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        if ("layout/include_curriculum_0".equals(tag)) {
            return new TeacherDetailBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for include_curriculum is invalid. Received: " + tag);
    }
    /**
     * include_head_layout pairs with TitleBarIconBinding, while include_head_layout2 pairs with
     * TitleBarTextBinding; the "2" comes before "_0" in the tag.
     */
    private ViewDataBinding getIncludeHeadLayoutBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        Object tag = view.getTag();
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        if ("layout/include_head_layout_0".equals(tag)) {
            return new TitleBarIconBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for include_head_layout is invalid. Received: " + tag);
    }
    /**
     * include_head_layout2 pairs with TitleBarTextBinding; a tag of "layout/include_head_layout_0"
     * fails here and throws IllegalArgumentException.
     */
    private ViewDataBinding getIncludeHeadLayout2Binder(DataBindingComponent bindingComponent, View view, int layoutId) {
        Object tag = view.getTag();
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        if ("layout/include_head_layout2_0".equals(tag)) {
            return new TitleBarTextBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for include_head_layout2 is invalid. Received: " + tag);
    }
    /**
     * item_activity_card pairs with NameLinearBinding; an untagged row view throws
     * RuntimeException.
     */
    private ViewDataBinding getItemActivityCardBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        Object tag = view.getTag();
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        if ("layout/item_activity_card_0".equals(tag)) {
            return new NameLinearBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_activity_card is invalid. Received: " + tag);
    }
    /**
     * item_answer pairs with NameRelativeBinding; only the exact tag "layout/item_answer_0"
     * produces a binding.
     */
    private ViewDataBinding getItemAnswerBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        Object tag = view.getTag();
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        if ("layout/item_answer_0".equals(tag)) {
            return new NameRelativeBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_answer is invalid. Received: " + tag);
    }
    /**
     * item_ask_leave_list pairs with ApplyItemBinding, separate from the frag_ask_leave_list
     * screen's TopTabPagerBinding.
     */
    private ViewDataBinding getItemAskLeaveListBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        Object tag = view.getTag();
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        if ("layout/item_ask_leave_list_0".equals(tag)) {
            return new ApplyItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_ask_leave_list is invalid. Received: " + tag);
    }
    /**
     * item_assessment pairs with PlainTextBinding. item_assessment_detail and item_assessment_head
     * use other classes, so each tag must name the exact layout.
     */
    private ViewDataBinding getItemAssessmentBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        Object tag = view.getTag();
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        if ("layout/item_assessment_0".equals(tag)) {
            return new PlainTextBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_assessment is invalid. Received: " + tag);
    }
    /**
     * item_assessment_detail pairs with EvaluateFormBinding; a mismatch throws
     * IllegalArgumentException naming item_assessment_detail.
     */
    private ViewDataBinding getItemAssessmentDetailBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        Object tag = view.getTag();
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        if ("layout/item_assessment_detail_0".equals(tag)) {
            return new EvaluateFormBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_assessment_detail is invalid. Received: " + tag);
    }
    /**
     * item_assessment_head pairs with PlainTextEntryBinding, which is a different class from
     * item_assessment's PlainTextBinding.
     */
    private ViewDataBinding getItemAssessmentHeadBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        Object tag = view.getTag();
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        if ("layout/item_assessment_head_0".equals(tag)) {
            return new PlainTextEntryBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_assessment_head is invalid. Received: " + tag);
    }
    /**
     * item_avatar pairs with ImageOnlyBinding; the layoutId argument is passed in but has no
     * effect on the result.
     */
    private ViewDataBinding getItemAvatarBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        Object tag = view.getTag();
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        if ("layout/item_avatar_0".equals(tag)) {
            return new ImageOnlyBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_avatar is invalid. Received: " + tag);
    }
    /**
     * item_banner pairs with HomeHeaderBinding; the tag must be "layout/item_banner_0".
     */
    private ViewDataBinding getItemBannerBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        Object tag = view.getTag();
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        if ("layout/item_banner_0".equals(tag)) {
            return new HomeHeaderBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_banner is invalid. Received: " + tag);
    }
    /**
     * item_bottom pairs with CountTextBinding; a null tag throws RuntimeException instead of
     * returning null.
     */
    private ViewDataBinding getItemBottomBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        Object tag = view.getTag();
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        if ("layout/item_bottom_0".equals(tag)) {
            return new CountTextBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_bottom is invalid. Received: " + tag);
    }
    /**
     * item_collection_card pairs with AvatarCountBinding, while the frag_collection_card screen
     * pairs with TaskListBinding.
     */
    private ViewDataBinding getItemCollectionCardBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        Object tag = view.getTag();
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        if ("layout/item_collection_card_0".equals(tag)) {
            return new AvatarCountBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_collection_card is invalid. Received: " + tag);
    }
    /**
     * item_compound pairs with PictureTitleTimeBinding; any tag other than
     * "layout/item_compound_0" throws IllegalArgumentException.
     */
    private ViewDataBinding getItemCompoundBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        Object tag = view.getTag();
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        if ("layout/item_compound_0".equals(tag)) {
            return new PictureTitleTimeBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_compound is invalid. Received: " + tag);
    }
    /**
     * item_course_sort pairs with AvatarNameNumBinding; each passing call constructs a new
     * instance for the given view.
     */
    private ViewDataBinding getItemCourseSortBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        Object tag = view.getTag();
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        if ("layout/item_course_sort_0".equals(tag)) {
            return new AvatarNameNumBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_course_sort is invalid. Received: " + tag);
    }
    /**
     * item_courseware pairs with PictureNameDownBinding, while PictureNameBinding, without "Down",
     * belongs to item_trinket_wall.
     */
    private ViewDataBinding getItemCoursewareBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        Object tag = view.getTag();
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        if ("layout/item_courseware_0".equals(tag)) {
            return new PictureNameDownBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_courseware is invalid. Received: " + tag);
    }
    /**
     * item_curriculum pairs with CurriculumCardBinding. Its chapter, comment, head and member
     * variants each have their own helpers below.
     */
    private ViewDataBinding getItemCurriculumBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        Object tag = view.getTag();
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        if ("layout/item_curriculum_0".equals(tag)) {
            return new CurriculumCardBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_curriculum is invalid. Received: " + tag);
    }
    /**
     * item_curriculum_chapter pairs with StockCoursewareBinding; "layout/item_curriculum_0" is
     * rejected here.
     */
    private ViewDataBinding getItemCurriculumChapterBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        Object tag = view.getTag();
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        if ("layout/item_curriculum_chapter_0".equals(tag)) {
            return new StockCoursewareBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_curriculum_chapter is invalid. Received: " + tag);
    }
    /**
     * item_curriculum_comment pairs with CommentItemBinding, while CommentItemBinding2 belongs to
     * item_microblog_comment_message.
     */
    private ViewDataBinding getItemCurriculumCommentBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        Object tag = view.getTag();
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        if ("layout/item_curriculum_comment_0".equals(tag)) {
            return new CommentItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_curriculum_comment is invalid. Received: " + tag);
    }
    /**
     * item_curriculum_head pairs with TeacherItemBinding; a wrong tag throws
     * IllegalArgumentException naming item_curriculum_head.
     */
    private ViewDataBinding getItemCurriculumHeadBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        Object tag = view.getTag();
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        if ("layout/item_curriculum_head_0".equals(tag)) {
            return new TeacherItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_curriculum_head is invalid. Received: " + tag);
    }
    /**
     * item_curriculum_member pairs with ContactItemBinding, and the tag must be
     * "layout/item_curriculum_member_0".
     */
    private ViewDataBinding getItemCurriculumMemberBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        Object tag = view.getTag();
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        if ("layout/item_curriculum_member_0".equals(tag)) {
            return new ContactItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_curriculum_member is invalid. Received: " + tag);
    }
    /**
     * item_custom_tab1 pairs with ContentItemBinding, while ContentItemBinding2 belongs to
     * item_teacher_assessment.
     */
    private ViewDataBinding getItemCustomTab1Binder(DataBindingComponent bindingComponent, View view, int layoutId) {
        Object tag = view.getTag();
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        if ("layout/item_custom_tab1_0".equals(tag)) {
            return new ContentItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_custom_tab1 is invalid. Received: " + tag);
    }
    /**
     * item_dialog_marker_info pairs with ReviewEditBinding, separate from the dialog_marker_info
     * layout's DialogMarkerInfoBinding.
     */
    private ViewDataBinding getItemDialogMarkerInfoBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        Object tag = view.getTag();
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        if ("layout/item_dialog_marker_info_0".equals(tag)) {
            return new ReviewEditBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_dialog_marker_info is invalid. Received: " + tag);
    }
    /**
     * item_excellence pairs with CourseOrderItemBinding; a null tag throws RuntimeException before
     * any equals check.
     */
    private ViewDataBinding getItemExcellenceBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        Object tag = view.getTag();
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        if ("layout/item_excellence_0".equals(tag)) {
            return new CourseOrderItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_excellence is invalid. Received: " + tag);
    }
    /**
     * item_exercise pairs with ArticleItemBinding, while item_exercise_detail pairs with
     * NewsItemBinding.
     */
    private ViewDataBinding getItemExerciseBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        Object tag = view.getTag();
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        if ("layout/item_exercise_0".equals(tag)) {
            return new ArticleItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_exercise is invalid. Received: " + tag);
    }
    /**
     * item_exercise_detail pairs with NewsItemBinding; "layout/item_exercise_0" fails the exact
     * match here.
     */
    private ViewDataBinding getItemExerciseDetailBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        Object tag = view.getTag();
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        if ("layout/item_exercise_detail_0".equals(tag)) {
            return new NewsItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_exercise_detail is invalid. Received: " + tag);
    }
    /**
     * item_filter_distance pairs with FilterDistanceItemBinding; the screen frag_filter_distance
     * pairs with FilterDistanceBinding.
     */
    private ViewDataBinding getItemFilterDistanceBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        Object tag = view.getTag();
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        if ("layout/item_filter_distance_0".equals(tag)) {
            return new FilterDistanceItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_filter_distance is invalid. Received: " + tag);
    }
    /**
     * item_guanka1 pairs with LevelItemBinding. LevelItemBinding2 belongs to item_guanka_lv_child,
     * so the suffix does not track the layout's digit.
     */
    private ViewDataBinding getItemGuanka1Binder(DataBindingComponent bindingComponent, View view, int layoutId) {
        Object tag = view.getTag();
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        if ("layout/item_guanka1_0".equals(tag)) {
            return new LevelItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_guanka1 is invalid. Received: " + tag);
    }
    /**
     * item_guanka2 pairs with LockedAvatarItemBinding; "layout/item_guanka1_0" is rejected here.
     */
    private ViewDataBinding getItemGuanka2Binder(DataBindingComponent bindingComponent, View view, int layoutId) {
        Object tag = view.getTag();
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        if ("layout/item_guanka2_0".equals(tag)) {
            return new LockedAvatarItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_guanka2 is invalid. Received: " + tag);
    }
    /**
     * item_guanka_bottom pairs with PlaceholderItemBinding; a wrong tag throws
     * IllegalArgumentException quoting the tag received.
     */
    private ViewDataBinding getItemGuankaBottomBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        Object tag = view.getTag();
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        if ("layout/item_guanka_bottom_0".equals(tag)) {
            return new PlaceholderItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_guanka_bottom is invalid. Received: " + tag);
    }
    /**
     * item_guanka_head pairs with RankItemBinding, while RankItemBinding2 belongs to
     * item_ranking_detail1.
     */
    private ViewDataBinding getItemGuankaHeadBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        Object tag = view.getTag();
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        if ("layout/item_guanka_head_0".equals(tag)) {
            return new RankItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_guanka_head is invalid. Received: " + tag);
    }
    /**
     * item_guanka_lv pairs with RecyclerBinding. item_guanka_lv_child and item_guanka_rv have
     * their own helpers and classes.
     */
    private ViewDataBinding getItemGuankaLvBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        Object tag = view.getTag();
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        if ("layout/item_guanka_lv_0".equals(tag)) {
            return new RecyclerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_guanka_lv is invalid. Received: " + tag);
    }
    /**
     * item_guanka_lv_child pairs with LevelItemBinding2; its tag must include "_child" before
     * "_0".
     */
    private ViewDataBinding getItemGuankaLvChildBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        Object tag = view.getTag();
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        if ("layout/item_guanka_lv_child_0".equals(tag)) {
            return new LevelItemBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_guanka_lv_child is invalid. Received: " + tag);
    }
    /**
     * item_guanka_rv pairs with RecyclerContainerBinding, which is a separate class from
     * item_guanka_lv's RecyclerBinding.
     */
    private ViewDataBinding getItemGuankaRvBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        Object tag = view.getTag();
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        if ("layout/item_guanka_rv_0".equals(tag)) {
            return new RecyclerContainerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_guanka_rv is invalid. Received: " + tag);
    }
    /**
     * item_head pairs with HeaderBinding, while item_head1 pairs with SplitTextBinding; the digit
     * in the tag decides which is built.
     */
    private ViewDataBinding getItemHeadBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        Object tag = view.getTag();
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        if ("layout/item_head_0".equals(tag)) {
            return new HeaderBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_head is invalid. Received: " + tag);
    }
    /**
     * item_head1 pairs with SplitTextBinding; "layout/item_head_0" fails this check and throws
     * IllegalArgumentException.
     */
    private ViewDataBinding getItemHead1Binder(DataBindingComponent bindingComponent, View view, int layoutId) {
        Object tag = view.getTag();
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        if ("layout/item_head1_0".equals(tag)) {
            return new SplitTextBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_head1 is invalid. Received: " + tag);
    }
    /**
     * item_headline pairs with TitleMoreBinding; the shared "item_head" prefix does not matter,
     * because equals compares the whole string.
     */
    private ViewDataBinding getItemHeadlineBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        Object tag = view.getTag();
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        if ("layout/item_headline_0".equals(tag)) {
            return new TitleMoreBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_headline is invalid. Received: " + tag);
    }
    /**
     * item_health_punch pairs with StateItemBinding; the view must carry the tag
     * "layout/item_health_punch_0".
     */
    private ViewDataBinding getItemHealthPunchBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        Object tag = view.getTag();
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        if ("layout/item_health_punch_0".equals(tag)) {
            return new StateItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_health_punch is invalid. Received: " + tag);
    }
    /**
     * item_help_task pairs with NameBinding, while the frag_help_task screen uses ComposeBinding.
     */
    private ViewDataBinding getItemHelpTaskBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        Object tag = view.getTag();
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        if ("layout/item_help_task_0".equals(tag)) {
            return new NameBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_help_task is invalid. Received: " + tag);
    }
    /**
     * item_horizontal_list pairs with ListPageBinding; a null tag throws RuntimeException.
     */
    private ViewDataBinding getItemHorizontalListBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        Object tag = view.getTag();
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        if ("layout/item_horizontal_list_0".equals(tag)) {
            return new ListPageBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_horizontal_list is invalid. Received: " + tag);
    }
    /**
     * item_icon_above_txt pairs with IconTextBinding, while IconTextBinding2 belongs to
     * item_main_tab.
     */
    private ViewDataBinding getItemIconAboveTxtBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        Object tag = view.getTag();
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        if ("layout/item_icon_above_txt_0".equals(tag)) {
            return new IconTextBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_icon_above_txt is invalid. Received: " + tag);
    }
    /**
     * item_img pairs with PictureBinding, and the tag must be exactly "layout/item_img_0".
     */
    private ViewDataBinding getItemImgBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        Object tag = view.getTag();
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        if ("layout/item_img_0".equals(tag)) {
            return new PictureBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_img is invalid. Received: " + tag);
    }
    /**
     * item_information pairs with DetailPictureBinding; a mismatched tag is reported in the
     * IllegalArgumentException message.
     */
    private ViewDataBinding getItemInformationBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        Object tag = view.getTag();
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        if ("layout/item_information_0".equals(tag)) {
            return new DetailPictureBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_information is invalid. Received: " + tag);
    }
    /**
     * item_integral pairs with CardGradeBinding, while item_integral_amount pairs with
     * IntegralBinding; each tag must name its own layout.
     */
    private ViewDataBinding getItemIntegralBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        Object tag = view.getTag();
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        if ("layout/item_integral_0".equals(tag)) {
            return new CardGradeBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_integral is invalid. Received: " + tag);
    }
    /**
     * item_integral_amount pairs with IntegralBinding; "layout/item_integral_0" is rejected here.
     */
    private ViewDataBinding getItemIntegralAmountBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        Object tag = view.getTag();
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        if ("layout/item_integral_amount_0".equals(tag)) {
            return new IntegralBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_integral_amount is invalid. Received: " + tag);
    }
    /**
     * item_kouhao pairs with TextBinding; any tag that does not match throws
     * IllegalArgumentException naming item_kouhao.
     */
    private ViewDataBinding getItemKouhaoBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        Object tag = view.getTag();
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        if ("layout/item_kouhao_0".equals(tag)) {
            return new TextBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_kouhao is invalid. Received: " + tag);
    }
    /**
     * item_main_tab pairs with IconTextBinding2, while activity_main pairs with MainTabBinding and
     * act_im_main with MainTabsBinding.
     */
    private ViewDataBinding getItemMainTabBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        Object tag = view.getTag();
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        if ("layout/item_main_tab_0".equals(tag)) {
            return new IconTextBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_main_tab is invalid. Received: " + tag);
    }
    /**
     * item_meeting_content pairs with TitleContentBinding; each call that passes the check returns
     * a new instance.
     */
    private ViewDataBinding getItemMeetingContentBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        Object tag = view.getTag();
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        if ("layout/item_meeting_content_0".equals(tag)) {
            return new TitleContentBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_meeting_content is invalid. Received: " + tag);
    }
    /**
     * item_meeting_history pairs with TitlePictureBinding; the tag must read
     * "layout/item_meeting_history_0".
     */
    private ViewDataBinding getItemMeetingHistoryBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        Object tag = view.getTag();
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        if ("layout/item_meeting_history_0".equals(tag)) {
            return new TitlePictureBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_meeting_history is invalid. Received: " + tag);
    }
    /**
     * item_meeting_list pairs with MicroblogItemBinding, and the binding's class name is unrelated
     * to the layout name.
     */
    private ViewDataBinding getItemMeetingListBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        Object tag = view.getTag();
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        if ("layout/item_meeting_list_0".equals(tag)) {
            return new MicroblogItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_meeting_list is invalid. Received: " + tag);
    }
    /**
     * item_microblg_discuss_head pairs with DiscussPraiseBinding; the tag literal is spelled
     * "microblg" to match the case in getLayoutId, so "layout/item_microblog_discuss_head_0" would
     * not match either switch.
     */
    private ViewDataBinding getItemMicroblgDiscussHeadBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        Object tag = view.getTag();
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        if ("layout/item_microblg_discuss_head_0".equals(tag)) {
            return new DiscussPraiseBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_microblg_discuss_head is invalid. Received: " + tag);
    }
    /**
     * item_microblog pairs with MicroblogDiscussBinding. Many item_microblog_* layouts have their
     * own helpers, and an exact match keeps them apart.
     */
    private ViewDataBinding getItemMicroblogBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        Object tag = view.getTag();
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        if ("layout/item_microblog_0".equals(tag)) {
            return new MicroblogDiscussBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_microblog is invalid. Received: " + tag);
    }
    /**
     * item_microblog_bottom pairs with ActionBarBinding; "layout/item_microblog_0" fails here.
     */
    private ViewDataBinding getItemMicroblogBottomBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        Object tag = view.getTag();
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        if ("layout/item_microblog_bottom_0".equals(tag)) {
            return new ActionBarBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_microblog_bottom is invalid. Received: " + tag);
    }
    /**
     * item_microblog_comment_message pairs with CommentItemBinding2, which is separate from
     * item_curriculum_comment's CommentItemBinding.
     */
    private ViewDataBinding getItemMicroblogCommentMessageBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        Object tag = view.getTag();
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        if ("layout/item_microblog_comment_message_0".equals(tag)) {
            return new CommentItemBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_microblog_comment_message is invalid. Received: " + tag);
    }
    /**
     * item_microblog_discuss pairs with DiscussHeadBinding, while its child rows use
     * ReplyItemBinding in the next helper.
     */
    private ViewDataBinding getItemMicroblogDiscussBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        Object tag = view.getTag();
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        if ("layout/item_microblog_discuss_0".equals(tag)) {
            return new DiscussHeadBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_microblog_discuss is invalid. Received: " + tag);
    }
    /**
     * item_microblog_discuss_child pairs with ReplyItemBinding; its tag needs the "_child" part
     * before "_0".
     */
    private ViewDataBinding getItemMicroblogDiscussChildBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        Object tag = view.getTag();
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        if ("layout/item_microblog_discuss_child_0".equals(tag)) {
            return new ReplyItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_microblog_discuss_child is invalid. Received: " + tag);
    }
    /**
     * item_microblog_head pairs with MicroblogHeadBinding; a null tag throws RuntimeException.
     */
    private ViewDataBinding getItemMicroblogHeadBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        Object tag = view.getTag();
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        if ("layout/item_microblog_head_0".equals(tag)) {
            return new MicroblogHeadBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_microblog_head is invalid. Received: " + tag);
    }
    /**
     * item_microblog_point pairs with UserItemBinding, while the popup_microblog_point layout uses
     * SubmitTabListBinding.
     */
    private ViewDataBinding getItemMicroblogPointBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        Object tag = view.getTag();
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        if ("layout/item_microblog_point_0".equals(tag)) {
            return new UserItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_microblog_point is invalid. Received: " + tag);
    }
    /**
     * item_microblog_praise_message pairs with CommentRightBinding; a wrong tag throws
     * IllegalArgumentException naming this layout.
     */
    private ViewDataBinding getItemMicroblogPraiseMessageBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        Object tag = view.getTag();
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        if ("layout/item_microblog_praise_message_0".equals(tag)) {
            return new CommentRightBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_microblog_praise_message is invalid. Received: " + tag);
    }
    /**
     * item_microblog_select pairs with ItemStudentSelectBinding, while the screen
     * frag_microblog_select pairs with SearchHeadBinding.
     */
    private ViewDataBinding getItemMicroblogSelectBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        Object tag = view.getTag();
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        if ("layout/item_microblog_select_0".equals(tag)) {
            return new ItemStudentSelectBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_microblog_select is invalid. Received: " + tag);
    }
    /**
     * item_microblog_topic pairs with ItemAvatarNameBinding, while popup_microblog_topic uses
     * ListSubmitBinding.
     */
    private ViewDataBinding getItemMicroblogTopicBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        Object tag = view.getTag();
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        if ("layout/item_microblog_topic_0".equals(tag)) {
            return new ItemAvatarNameBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_microblog_topic is invalid. Received: " + tag);
    }
    /**
     * item_microblog_visible pairs with ItemAvatarTitleContentBinding; the tag must be
     * "layout/item_microblog_visible_0".
     */
    private ViewDataBinding getItemMicroblogVisibleBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        Object tag = view.getTag();
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        if ("layout/item_microblog_visible_0".equals(tag)) {
            return new ItemAvatarTitleContentBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_microblog_visible is invalid. Received: " + tag);
    }
    /**
     * item_online_answer pairs with ItemQuestionListBinding, while the screen frag_online_answer
     * uses PageSubmitBinding.
     */
    private ViewDataBinding getItemOnlineAnswerBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        Object tag = view.getTag();
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        if ("layout/item_online_answer_0".equals(tag)) {
            return new ItemQuestionListBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_online_answer is invalid. Received: " + tag);
    }
    /**
     * item_online_course pairs with ItemBookNameBinding; a mismatch throws
     * IllegalArgumentException with the received tag.
     */
    private ViewDataBinding getItemOnlineCourseBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        Object tag = view.getTag();
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        if ("layout/item_online_course_0".equals(tag)) {
            return new ItemBookNameBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_online_course is invalid. Received: " + tag);
    }
    /**
     * item_picture pairs with ItemAvatarAddDeleteBinding, a different class from the
     * AddDeleteImagesBinding built for item_video.
     */
    private ViewDataBinding getItemPictureBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        Object tag = view.getTag();
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        if ("layout/item_picture_0".equals(tag)) {
            return new ItemAvatarAddDeleteBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_picture is invalid. Received: " + tag);
    }
    /**
     * item_punch_card pairs with ItemCardStatusBinding, while item_punch_card_task uses
     * ItemNameBinding.
     */
    private ViewDataBinding getItemPunchCardBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        Object tag = view.getTag();
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        if ("layout/item_punch_card_0".equals(tag)) {
            return new ItemCardStatusBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_punch_card is invalid. Received: " + tag);
    }
    /**
     * item_punch_card_task pairs with ItemNameBinding; "layout/item_punch_card_0" fails the exact
     * match here.
     */
    private ViewDataBinding getItemPunchCardTaskBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        Object tag = view.getTag();
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        if ("layout/item_punch_card_task_0".equals(tag)) {
            return new ItemNameBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_punch_card_task is invalid. Received: " + tag);
    }
    /**
     * item_questionnaire_catalog pairs with ItemAvatarOnlyBinding; a null tag throws
     * RuntimeException.
     */
    private ViewDataBinding getItemQuestionnaireCatalogBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        Object tag = view.getTag();
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        if ("layout/item_questionnaire_catalog_0".equals(tag)) {
            return new ItemAvatarOnlyBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_questionnaire_catalog is invalid. Received: " + tag);
    }
    /**
     * item_questionnaire_radio_topic pairs with ItemRadioTopicBinding, while the screen
     * frag_questionnaire_radio_topic uses RefreshableListBinding.
     */
    private ViewDataBinding getItemQuestionnaireRadioTopicBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        Object tag = view.getTag();
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        if ("layout/item_questionnaire_radio_topic_0".equals(tag)) {
            return new ItemRadioTopicBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_questionnaire_radio_topic is invalid. Received: " + tag);
    }
    /**
     * item_questionnaire_survey pairs with ItemTitleTimeBinding; only
     * "layout/item_questionnaire_survey_0" passes.
     */
    private ViewDataBinding getItemQuestionnaireSurveyBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        Object tag = view.getTag();
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        if ("layout/item_questionnaire_survey_0".equals(tag)) {
            return new ItemTitleTimeBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_questionnaire_survey is invalid. Received: " + tag);
    }
    /**
     * item_questionnaire_teacher pairs with ItemPersonEvaluateBinding; any other tag throws
     * IllegalArgumentException.
     */
    private ViewDataBinding getItemQuestionnaireTeacherBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        Object tag = view.getTag();
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        if ("layout/item_questionnaire_teacher_0".equals(tag)) {
            return new ItemPersonEvaluateBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_questionnaire_teacher is invalid. Received: " + tag);
    }
    /**
     * item_ranking pairs with ItemAvatarTitleBodyBinding. Its three detail variants each build a
     * different class in the following helpers.
     */
    private ViewDataBinding getItemRankingBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        Object tag = view.getTag();
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        if ("layout/item_ranking_0".equals(tag)) {
            return new ItemAvatarTitleBodyBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_ranking is invalid. Received: " + tag);
    }
    /**
     * item_ranking_detail1 pairs with RankItemBinding2, while RankItemBinding without the suffix
     * belongs to item_guanka_head.
     */
    private ViewDataBinding getItemRankingDetail1Binder(DataBindingComponent bindingComponent, View view, int layoutId) {
        Object tag = view.getTag();
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        if ("layout/item_ranking_detail1_0".equals(tag)) {
            return new RankItemBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_ranking_detail1 is invalid. Received: " + tag);
    }
    /**
     * item_ranking_detail2 pairs with RankIconItemBinding; "layout/item_ranking_detail1_0" is
     * rejected here.
     */
    private ViewDataBinding getItemRankingDetail2Binder(DataBindingComponent bindingComponent, View view, int layoutId) {
        Object tag = view.getTag();
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        if ("layout/item_ranking_detail2_0".equals(tag)) {
            return new RankIconItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_ranking_detail2 is invalid. Received: " + tag);
    }
    /**
     * item_ranking_detail3 pairs with CircleRankItemBinding; the digit before "_0" decides which
     * of the three ranking helpers accepts the tag.
     */
    private ViewDataBinding getItemRankingDetail3Binder(DataBindingComponent bindingComponent, View view, int layoutId) {
        Object tag = view.getTag();
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        if ("layout/item_ranking_detail3_0".equals(tag)) {
            return new CircleRankItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_ranking_detail3 is invalid. Received: " + tag);
    }
    /**
     * item_receive pairs with CardPictureItemBinding; a null tag throws RuntimeException and a
     * wrong tag throws IllegalArgumentException.
     */
    private ViewDataBinding getItemReceiveBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        Object tag = view.getTag();
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        if ("layout/item_receive_0".equals(tag)) {
            return new CardPictureItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_receive is invalid. Received: " + tag);
    }
    /**
     * item_recommend pairs with CurriculumItemBinding, while item_curriculum uses
     * CurriculumCardBinding.
     */
    private ViewDataBinding getItemRecommendBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        Object tag = view.getTag();
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        if ("layout/item_recommend_0".equals(tag)) {
            return new CurriculumItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_recommend is invalid. Received: " + tag);
    }
    /**
     * item_search_layout pairs with SearchBarBinding; the tag must be
     * "layout/item_search_layout_0".
     */
    private ViewDataBinding getItemSearchLayoutBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        Object tag = view.getTag();
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        if ("layout/item_search_layout_0".equals(tag)) {
            return new SearchBarBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_search_layout is invalid. Received: " + tag);
    }
    /**
     * item_select_leave_group_time pairs with WeekDataItemBinding; its tag contains "_group",
     * which keeps it apart from item_select_leave_time.
     */
    private ViewDataBinding getItemSelectLeaveGroupTimeBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        Object tag = view.getTag();
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        if ("layout/item_select_leave_group_time_0".equals(tag)) {
            return new WeekDataItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_select_leave_group_time is invalid. Received: " + tag);
    }
    /**
     * item_select_leave_time pairs with TimeRangeItemBinding;
     * "layout/item_select_leave_group_time_0" fails here.
     */
    private ViewDataBinding getItemSelectLeaveTimeBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        Object tag = view.getTag();
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        if ("layout/item_select_leave_time_0".equals(tag)) {
            return new TimeRangeItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_select_leave_time is invalid. Received: " + tag);
    }
    /**
     * item_select_text pairs with SingleTextBinding; each passing call constructs a new binding.
     */
    private ViewDataBinding getItemSelectTextBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        Object tag = view.getTag();
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        if ("layout/item_select_text_0".equals(tag)) {
            return new SingleTextBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_select_text is invalid. Received: " + tag);
    }
    /**
     * item_send_microblog_bottom pairs with SendMenuBinding, while item_microblog_bottom uses
     * ActionBarBinding.
     */
    private ViewDataBinding getItemSendMicroblogBottomBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        Object tag = view.getTag();
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        if ("layout/item_send_microblog_bottom_0".equals(tag)) {
            return new SendMenuBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_send_microblog_bottom is invalid. Received: " + tag);
    }
    /**
     * item_sharing pairs with NumberNameItemBinding; a mismatched tag throws
     * IllegalArgumentException naming item_sharing.
     */
    private ViewDataBinding getItemSharingBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        Object tag = view.getTag();
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        if ("layout/item_sharing_0".equals(tag)) {
            return new NumberNameItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_sharing is invalid. Received: " + tag);
    }
    /**
     * item_sing_up_history pairs with TitleStatusItemBinding; the tag literal is spelled
     * "sing_up", and getLayoutId uses the same spelling.
     */
    private ViewDataBinding getItemSingUpHistoryBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        Object tag = view.getTag();
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        if ("layout/item_sing_up_history_0".equals(tag)) {
            return new TitleStatusItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_sing_up_history is invalid. Received: " + tag);
    }
    /**
     * item_student pairs with ScoreCardBinding; a null tag throws RuntimeException.
     */
    private ViewDataBinding getItemStudentBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        Object tag = view.getTag();
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        if ("layout/item_student_0".equals(tag)) {
            return new ScoreCardBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_student is invalid. Received: " + tag);
    }
    /**
     * item_teacher_assessment pairs with ContentItemBinding2, separate from item_custom_tab1's
     * ContentItemBinding.
     */
    private ViewDataBinding getItemTeacherAssessmentBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        Object tag = view.getTag();
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        if ("layout/item_teacher_assessment_0".equals(tag)) {
            return new ContentItemBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_teacher_assessment is invalid. Received: " + tag);
    }
    /**
     * item_teacher_detail pairs with AvatarNameItemBinding, while the screen frag_teacher_detail
     * uses TeacherHomeBinding.
     */
    private ViewDataBinding getItemTeacherDetailBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        Object tag = view.getTag();
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        if ("layout/item_teacher_detail_0".equals(tag)) {
            return new AvatarNameItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_teacher_detail is invalid. Received: " + tag);
    }
    /**
     * item_teacher_recommend pairs with CircleAvatarNameBinding; only
     * "layout/item_teacher_recommend_0" passes.
     */
    private ViewDataBinding getItemTeacherRecommendBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        Object tag = view.getTag();
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        if ("layout/item_teacher_recommend_0".equals(tag)) {
            return new CircleAvatarNameBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_teacher_recommend is invalid. Received: " + tag);
    }
    /**
     * item_timeline pairs with TimelineItemBinding; a wrong tag throws IllegalArgumentException
     * quoting the received value.
     */
    private ViewDataBinding getItemTimelineBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        Object tag = view.getTag();
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        if ("layout/item_timeline_0".equals(tag)) {
            return new TimelineItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_timeline is invalid. Received: " + tag);
    }
    /**
     * item_tip1 pairs with ContentAvatarNameBinding, while item_tip2 uses
     * ContentAvatarNameItemBinding.
     */
    private ViewDataBinding getItemTip1Binder(DataBindingComponent bindingComponent, View view, int layoutId) {
        Object tag = view.getTag();
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        if ("layout/item_tip1_0".equals(tag)) {
            return new ContentAvatarNameBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_tip1 is invalid. Received: " + tag);
    }
    /**
     * item_tip2 pairs with ContentAvatarNameItemBinding; "layout/item_tip1_0" fails this check.
     */
    private ViewDataBinding getItemTip2Binder(DataBindingComponent bindingComponent, View view, int layoutId) {
        Object tag = view.getTag();
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        if ("layout/item_tip2_0".equals(tag)) {
            return new ContentAvatarNameItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_tip2 is invalid. Received: " + tag);
    }
    /**
     * item_trace pairs with AvatarBinding, while AvatarBinding2 belongs to frag_enter.
     */
    private ViewDataBinding getItemTraceBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        Object tag = view.getTag();
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        if ("layout/item_trace_0".equals(tag)) {
            return new AvatarBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_trace is invalid. Received: " + tag);
    }
    /**
     * item_trinket_wall pairs with PictureNameBinding; a null tag throws RuntimeException.
     */
    private ViewDataBinding getItemTrinketWallBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        Object tag = view.getTag();
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        if ("layout/item_trinket_wall_0".equals(tag)) {
            return new PictureNameBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_trinket_wall is invalid. Received: " + tag);
    }
    /**
     * item_video pairs with AddDeleteImagesBinding; the tag must be "layout/item_video_0", and
     * frag_video's tag is rejected.
     */
    private ViewDataBinding getItemVideoBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        Object tag = view.getTag();
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        if ("layout/item_video_0".equals(tag)) {
            return new AddDeleteImagesBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_video is invalid. Received: " + tag);
    }
    /**
     * popup_microblog_point pairs with SubmitTabListBinding; a mismatched tag throws
     * IllegalArgumentException naming popup_microblog_point.
     */
    private ViewDataBinding getPopupMicroblogPointBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        Object tag = view.getTag();
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        if ("layout/popup_microblog_point_0".equals(tag)) {
            return new SubmitTabListBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for popup_microblog_point is invalid. Received: " + tag);
    }
    /**
     * popup_microblog_topic pairs with ListSubmitBinding, while ListSubmitBinding2 belongs to
     * frag_guanka.
     */
    private ViewDataBinding getPopupMicroblogTopicBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        Object tag = view.getTag();
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        if ("layout/popup_microblog_topic_0".equals(tag)) {
            return new ListSubmitBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for popup_microblog_topic is invalid. Received: " + tag);
    }
    /**
     * activity_main pairs with MainTabBinding, and act_im_main pairs with MainTabsBinding; the two
     * class names differ only by the final "s".
     */
    private ViewDataBinding getActivityMainBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        Object tag = view.getTag();
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_main_0".equals(tag)) {
            return new MainTabBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
    }
    /**
     * refreshable_rv pairs with RefreshableListBinding2, while frag_rv uses SmartRefreshBinding
     * and frag_questionnaire_radio_topic uses RefreshableListBinding.
     */
    private ViewDataBinding getRefreshableRvBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        Object tag = view.getTag();
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        if ("layout/refreshable_rv_0".equals(tag)) {
            return new RefreshableListBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for refreshable_rv is invalid. Received: " + tag);
    }
    /**
     * stub_loading_dialog pairs with StubLoadingDialogBinding, imported from the com.mimetor.base
     * package like FragCustomDialogBinding; its tag must be "layout/stub_loading_dialog_0".
     */
    private ViewDataBinding getStubLoadingDialogBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        Object tag = view.getTag();
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        if ("layout/stub_loading_dialog_0".equals(tag)) {
            return new StubLoadingDialogBinding(bindingComponent, view);
        }
        // As in every helper, the message interpolates the received tag; a tag of
        // "layout/frag_rv_0" would produce "The tag for stub_loading_dialog is invalid. Received:
        // layout/frag_rv_0".
        throw new IllegalArgumentException("The tag for stub_loading_dialog is invalid. Received: " + tag);
    }
}
