/*
 * Maps view and tag names to fixed integer identifiers, one public static final int per name, with
 * no methods or instance state. Most fields get their value inline and are compile-time constants
 * that callers copy in. Twenty are blank finals assigned in the static initializer at the end, so
 * reads of them go through this class at run time and trigger its initialization. Values rise in
 * declaration order but with gaps, so they serve only as opaque keys looked up by name. Some
 * names, such as play and ffwd, also exist in StringIds with different values.
 */
package app.resources;

/**
 * Declaration order compares names by character code, so uppercase sorts before lowercase and
 * before underscore: listMode precedes list_item, and btnSoundClose precedes btnsavesound.
 */
public final class ViewIds {
    /**
     * The 32 accessibility_custom_action fields take the contiguous values 2131230752 to
     * 2131230783, but in text order of the suffix, not numeric order: _0 is 2131230752, _1
     * 2131230753, _10 2131230754 and _2 2131230764. Computing action n as the _0 value plus n
     * therefore lands on the wrong field for every n from 2 to 31.
     */
    public static final int accessibility_action_clickable_span = 2131230751;
    public static final int accessibility_custom_action_0 = 2131230752;
    public static final int accessibility_custom_action_1 = 2131230753;
    public static final int accessibility_custom_action_10 = 2131230754;
    public static final int accessibility_custom_action_11 = 2131230755;
    public static final int accessibility_custom_action_12 = 2131230756;
    public static final int accessibility_custom_action_13 = 2131230757;
    public static final int accessibility_custom_action_14 = 2131230758;
    public static final int accessibility_custom_action_15 = 2131230759;
    public static final int accessibility_custom_action_16 = 2131230760;
    public static final int accessibility_custom_action_17 = 2131230761;
    public static final int accessibility_custom_action_18 = 2131230762;
    public static final int accessibility_custom_action_19 = 2131230763;
    public static final int accessibility_custom_action_2 = 2131230764;
    public static final int accessibility_custom_action_20 = 2131230765;
    public static final int accessibility_custom_action_21 = 2131230766;
    public static final int accessibility_custom_action_22 = 2131230767;
    public static final int accessibility_custom_action_23 = 2131230768;
    public static final int accessibility_custom_action_24 = 2131230769;
    public static final int accessibility_custom_action_25 = 2131230770;
    public static final int accessibility_custom_action_26 = 2131230771;
    public static final int accessibility_custom_action_27 = 2131230772;
    public static final int accessibility_custom_action_28 = 2131230773;
    public static final int accessibility_custom_action_29 = 2131230774;
    public static final int accessibility_custom_action_3 = 2131230775;
    public static final int accessibility_custom_action_30 = 2131230776;
    public static final int accessibility_custom_action_31 = 2131230777;
    public static final int accessibility_custom_action_4 = 2131230778;
    public static final int accessibility_custom_action_5 = 2131230779;
    public static final int accessibility_custom_action_6 = 2131230780;
    public static final int accessibility_custom_action_7 = 2131230781;
    public static final int accessibility_custom_action_8 = 2131230782;
    public static final int accessibility_custom_action_9 = 2131230783;
    /**
     * The value jumps from 2131230783 to 2131230785 here, so neighbouring names need not have
     * neighbouring values.
     */
    public static final int action_bar = 2131230785;
    public static final int action_bar_activity_content = 2131230786;
    public static final int action_bar_container = 2131230787;
    public static final int action_bar_root = 2131230788;
    public static final int action_bar_spinner = 2131230789;
    public static final int action_bar_subtitle = 2131230790;
    public static final int action_bar_title = 2131230791;
    public static final int action_container = 2131230792;
    public static final int action_context_bar = 2131230793;
    public static final int action_divider = 2131230794;
    public static final int action_image = 2131230795;
    public static final int action_menu_divider = 2131230796;
    public static final int action_menu_presenter = 2131230797;
    public static final int action_mode_bar = 2131230798;
    public static final int action_mode_bar_stub = 2131230799;
    public static final int action_mode_close_button = 2131230800;
    /**
     * First blank final in the class; its value 2131230801 is assigned at the end, yet it fits
     * between action_mode_close_button 2131230800 and action_text 2131230802.
     */
    public static final int action_search_filter;
    public static final int action_text = 2131230802;
    public static final int actions = 2131230803;
    public static final int activity_chooser_view_content = 2131230804;
    public static final int add = 2131230805;
    public static final int alertTitle = 2131230808;
    public static final int async = 2131230811;
    public static final int auto = 2131230812;
    public static final int blocking = 2131230815;
    public static final int bottom = 2131230816;
    /**
     * btnCancel, btnLocal, btnOk, btnSoundClose and btnsavesound are all blank finals, so none can
     * be a switch case label; code that branches on an identifier against them has to use if-else
     * comparisons.
     */
    public static final int btnCancel;
    public static final int btnLocal;
    public static final int btnOk;
    public static final int btnSoundClose;
    public static final int btnsavesound;
    public static final int buttonPanel = 2131230828;
    public static final int center = 2131230830;
    public static final int checkbox = 2131230836;
    public static final int checked = 2131230837;
    public static final int chronometer = 2131230839;
    public static final int container = 2131230843;
    public static final int content = 2131230844;
    public static final int contentPanel = 2131230845;
    public static final int coordinator = 2131230846;
    public static final int custom = 2131230854;
    public static final int customPanel = 2131230855;
    public static final int decor_content_parent = 2131230859;
    public static final int default_activity_button = 2131230860;
    public static final int design_bottom_sheet = 2131230861;
    public static final int design_menu_item_action_area = 2131230862;
    public static final int design_menu_item_action_area_stub = 2131230863;
    public static final int design_menu_item_text = 2131230864;
    public static final int design_navigation_view = 2131230865;
    public static final int dialog_button = 2131230866;
    public static final int edit_query = 2131230870;
    public static final int end = 2131230872;
    public static final int endmarker = 2131230874;
    public static final int expand_activities_button = 2131230878;
    public static final int expanded_menu = 2131230879;
    /**
     * Shares its name with StringIds.ffwd but holds 2131230881 instead of 2131624006; static
     * on-demand imports of both classes would make the simple name ffwd ambiguous where it is
     * used.
     */
    public static final int ffwd;
    public static final int fill = 2131230882;
    public static final int filled = 2131230885;
    public static final int fixed = 2131230888;
    public static final int forever = 2131230889;
    public static final int ghost_view = 2131230890;
    public static final int group_divider = 2131230893;
    public static final int home = 2131230895;
    public static final int icon = 2131230897;
    public static final int icon_group = 2131230898;
    public static final int image = 2131230901;
    public static final int info;
    public static final int italic = 2131230918;
    public static final int item_touch_helper_previous_elevation = 2131230920;
    public static final int iv_sound_image;
    public static final int labeled = 2131230926;
    public static final int largeLabel = 2131230927;
    public static final int laylocal = 2131230932;
    public static final int left = 2131230935;
    public static final int line1 = 2131230937;
    public static final int line3 = 2131230938;
    public static final int listMode = 2131230939;
    public static final int list_item = 2131230940;
    /**
     * Blank final with value 2131230941, unrelated to select_dialog_listview 2131231014 despite
     * the similar name.
     */
    public static final int listview;
    public static final int masked = 2131230942;
    public static final int message = 2131230944;
    public static final int mini = 2131230946;
    public static final int mtrl_child_content_container = 2131230947;
    public static final int mtrl_internal_children_alpha_tag = 2131230948;
    public static final int multiply = 2131230949;
    public static final int navigation_header_container = 2131230950;
    public static final int none = 2131230952;
    public static final int normal = 2131230953;
    public static final int notification_background = 2131230954;
    public static final int notification_main_column = 2131230955;
    public static final int notification_main_column_container = 2131230956;
    public static final int off = 2131230957;
    public static final int on = 2131230958;
    public static final int outline = 2131230960;
    public static final int parallax = 2131230965;
    public static final int parentPanel = 2131230967;
    public static final int parent_matrix = 2131230968;
    public static final int pin = 2131230970;
    /**
     * Holds 2131230971 here, while StringIds.play holds 2131624033; the two are separate
     * identifiers and cannot stand in for each other.
     */
    public static final int play;
    public static final int progress_circular = 2131230974;
    public static final int progress_horizontal = 2131230975;
    public static final int radio = 2131230976;
    /**
     * Name used as spelled; since its value comes from the static block, reading it before any
     * other blank final is what first initializes the class and runs all twenty assignments.
     */
    public static final int rcyFontFase;
    public static final int rew;
    public static final int right = 2131230985;
    public static final int right_icon = 2131230986;
    public static final int right_side = 2131230987;
    /**
     * The five row_ fields take the consecutive values 2131230989 to 2131230993, with
     * row_Select_button first because its capital letter sorts before the lowercase names.
     */
    public static final int row_Select_button;
    public static final int row_album;
    public static final int row_artist;
    public static final int row_icon;
    public static final int row_title;
    public static final int save_image_matrix = 2131230994;
    public static final int save_non_transition_alpha = 2131230995;
    public static final int save_scale_type = 2131230996;
    public static final int screen = 2131230998;
    public static final int scrollIndicatorDown = 2131231000;
    public static final int scrollIndicatorUp = 2131231001;
    public static final int scrollView = 2131231002;
    public static final int scrollable = 2131231003;
    public static final int search_badge = 2131231004;
    public static final int search_bar = 2131231005;
    public static final int search_button = 2131231006;
    public static final int search_close_btn = 2131231007;
    public static final int search_edit_frame = 2131231008;
    public static final int search_go_btn = 2131231009;
    public static final int search_mag_icon = 2131231010;
    public static final int search_plate = 2131231011;
    public static final int search_src_text = 2131231012;
    public static final int search_voice_btn = 2131231013;
    public static final int select_dialog_listview = 2131231014;
    public static final int selected = 2131231015;
    public static final int shortcut = 2131231016;
    public static final int smallLabel = 2131231021;
    public static final int snackbar_action = 2131231022;
    public static final int snackbar_text = 2131231023;
    public static final int spacer = 2131231026;
    public static final int split_action_bar = 2131231028;
    public static final int src_atop = 2131231031;
    public static final int src_in = 2131231032;
    public static final int src_over = 2131231033;
    public static final int start = 2131231035;
    public static final int stretch = 2131231037;
    public static final int submenuarrow = 2131231038;
    public static final int submit_area = 2131231039;
    public static final int tabMode = 2131231041;
    public static final int tag_accessibility_actions = 2131231042;
    public static final int tag_accessibility_clickable_spans = 2131231043;
    public static final int tag_accessibility_heading = 2131231044;
    public static final int tag_accessibility_pane_title = 2131231045;
    public static final int tag_screen_reader_focusable = 2131231046;
    public static final int tag_transition_group = 2131231047;
    public static final int tag_unhandled_key_event_manager = 2131231048;
    public static final int tag_unhandled_key_listeners = 2131231049;
    public static final int text = 2131231050;
    public static final int text2 = 2131231051;
    public static final int textSpacerNoButtons = 2131231052;
    public static final int textSpacerNoTitle = 2131231053;
    public static final int textView = 2131231055;
    public static final int text_input_password_toggle = 2131231057;
    public static final int textinput_counter = 2131231058;
    public static final int textinput_error = 2131231059;
    public static final int textinput_helper_text = 2131231060;
    public static final int time = 2131231063;
    public static final int title = 2131231064;
    public static final int titleDividerNoCustom = 2131231065;
    public static final int title_template = 2131231066;
    public static final int top = 2131231067;
    public static final int topPanel = 2131231068;
    public static final int touch_outside = 2131231069;
    public static final int transition_current_scene = 2131231070;
    public static final int transition_layout_save = 2131231071;
    public static final int transition_position = 2131231072;
    public static final int transition_scene_layoutid_cache = 2131231073;
    public static final int transition_transform = 2131231074;
    /**
     * Blank final between transition_transform 2131231074 and unchecked 2131231085; its value
     * 2131231083 leaves unused numbers on both sides.
     */
    public static final int txvsoundname;
    public static final int unchecked = 2131231085;
    public static final int uniform = 2131231086;
    public static final int unlabeled = 2131231087;
    public static final int up = 2131231088;
    public static final int view_offset_helper = 2131231091;
    public static final int visible = 2131231092;
    public static final int waveform;
    /**
     * Highest value in the class, 2131231100; every value here is below Integer.MAX_VALUE, so all
     * identifiers are positive ints.
     */
    public static final int wrap_content = 2131231100;

    static {
        // Assignments follow the declaration order of the blank finals; Java requires each to be
        // definitely assigned exactly once before the initializer ends, so removing a line or
        // adding a second assignment is a compile error.
        action_search_filter = 2131230801;
        btnCancel = 2131230817;
        btnLocal = 2131230819;
        btnOk = 2131230820;
        btnSoundClose = 2131230823;
        btnsavesound = 2131230827;
        ffwd = 2131230881;
        info = 2131230916;
        iv_sound_image = 2131230925;
        listview = 2131230941;
        play = 2131230971;
        rcyFontFase = 2131230980;
        rew = 2131230984;
        row_Select_button = 2131230989;
        row_album = 2131230990;
        row_artist = 2131230991;
        row_icon = 2131230992;
        row_title = 2131230993;
        txvsoundname = 2131231083;
        // Last statement of class initialization; the JVM runs it under the class initialization
        // lock, so once it completes, every thread that reads these fields sees the assigned
        // values.
        waveform = 2131231093;
    }
}
