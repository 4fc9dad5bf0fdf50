package com.dravozo.diary;

/**
 * Every field in both nested classes is a static final int set from a literal, so each is a
 * compile-time constant. The compiler copies the number into every class that reads it, so
 * changing a value here does nothing to already-compiled callers until they are recompiled too.
 * Because they are constants, they can also serve as switch case labels and annotation arguments.
 * Turning any of them into a computed or non-final field would break those uses at compile time.
 */
public final class R2 {

    /**
     * The values here run without gaps from 4226 to 4481, which is 256 entries, and no two fields
     * share a number. The source order does not follow the numbers. Code must look values up by
     * field name and never rely on declaration order or on one field being next to another. When
     * adding an entry, pick a number outside 4226 to 4481 so it does not collide with an existing
     * style value.
     */
    public static final class style {
        /**
         * This entry and the ones through MaterialAlertDialog_MaterialComponents_Body_Text come
         * before the alphabetical block that starts with AlertDialog_AppCompat, but their numbers
         * are scattered. Base_CardView is 4242 and sits between Base_Animation_AppCompat_Tooltip
         * at 4241 and Base_DialogWindowTitle_AppCompat at 4243. Base_Theme_MaterialComponents is
         * 4314 and sits between 4313 and 4315. Keep the numbers as they are when reordering lines.
         */
        public static final int Base_CardView = 4242;
        public static final int Base_Theme_MaterialComponents = 4314;
        public static final int CardView = 4453;
        public static final int CardView_Dark = 4454;
        public static final int CardView_Light = 4455;
        public static final int ChatToolbarStyle = 4456;
        public static final int DeviceCredentialHandlerTheme = 4457;
        public static final int EmptyTheme = 4458;
        public static final int FullScreen = 4459;
        public static final int FullscreenActionBarStyle = 4460;
        public static final int FullscreenTheme = 4461;
        public static final int ImageViewerDialog = 4462;
        public static final int ImageViewerDialog_Default = 4463;
        public static final int ImageViewerDialog_NoStatusBar = 4464;
        public static final int ListToolbarTitle = 4465;
        public static final int MD_ActionButton = 4466;
        public static final int MD_Dark = 4467;
        public static final int MD_Dialog_CheckPrompt = 4468;
        public static final int MD_Dialog_Icon = 4469;
        public static final int MD_Dialog_Message = 4470;
        public static final int MD_Dialog_ScrollView_FrameContent = 4471;
        public static final int MD_Dialog_Title_Text = 4472;
        public static final int MD_Light = 4473;
        public static final int MD_ListItem = 4474;
        /**
         * MD_ListItemText is 4476 and MD_ListItem_Choice below it is 4475, so the two are swapped
         * compared with line order. Nothing here depends on their relative order. Sorting the
         * lines must not renumber them.
         */
        public static final int MD_ListItemText = 4476;
        public static final int MD_ListItemText_Choice = 4477;
        public static final int MD_ListItem_Choice = 4475;
        public static final int MD_ListItem_Control = 4478;
        public static final int MD_WindowAnimation = 4479;
        public static final int MaterialAlertDialog_MaterialComponents = 4480;
        public static final int MaterialAlertDialog_MaterialComponents_Body_Text = 4481;
        /**
         * From this line down, values rise by one per line, starting at 4226, the lowest in this
         * class. The only exceptions are the short swapped pairs noted below.
         */
        public static final int AlertDialog_AppCompat = 4226;
        public static final int AlertDialog_AppCompat_Light = 4227;
        public static final int AndroidThemeColorAccentYellow = 4228;
        public static final int Animation_AppCompat_Dialog = 4229;
        public static final int Animation_AppCompat_DropDownUp = 4230;
        public static final int Animation_AppCompat_Tooltip = 4231;
        public static final int Animation_Design_BottomSheetDialog = 4232;
        public static final int Animation_MaterialComponents_BottomSheetDialog = 4233;
        public static final int AppTheme = 4234;
        public static final int AppTheme_Draggable = 4235;
        public static final int AppTheme_NoActionBar = 4236;
        public static final int Base_AlertDialog_AppCompat = 4237;
        public static final int Base_AlertDialog_AppCompat_Light = 4238;
        public static final int Base_Animation_AppCompat_Dialog = 4239;
        public static final int Base_Animation_AppCompat_DropDownUp = 4240;
        public static final int Base_Animation_AppCompat_Tooltip = 4241;
        /**
         * Base_DialogWindowTitleBackground_AppCompat is 4244 and is listed before
         * Base_DialogWindowTitle_AppCompat at 4243. In line order the numbers step 4241, 4244,
         * 4243, 4245.
         */
        public static final int Base_DialogWindowTitleBackground_AppCompat = 4244;
        public static final int Base_DialogWindowTitle_AppCompat = 4243;
        public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Icon = 4245;
        public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Panel = 4246;
        public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Text = 4247;
        public static final int Base_TextAppearance_AppCompat = 4248;
        public static final int Base_TextAppearance_AppCompat_Body1 = 4249;
        public static final int Base_TextAppearance_AppCompat_Body2 = 4250;
        public static final int Base_TextAppearance_AppCompat_Button = 4251;
        public static final int Base_TextAppearance_AppCompat_Caption = 4252;
        public static final int Base_TextAppearance_AppCompat_Display1 = 4253;
        public static final int Base_TextAppearance_AppCompat_Display2 = 4254;
        public static final int Base_TextAppearance_AppCompat_Display3 = 4255;
        public static final int Base_TextAppearance_AppCompat_Display4 = 4256;
        public static final int Base_TextAppearance_AppCompat_Headline = 4257;
        public static final int Base_TextAppearance_AppCompat_Inverse = 4258;
        public static final int Base_TextAppearance_AppCompat_Large = 4259;
        public static final int Base_TextAppearance_AppCompat_Large_Inverse = 4260;
        public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Large = 4261;
        public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Small = 4262;
        public static final int Base_TextAppearance_AppCompat_Medium = 4263;
        public static final int Base_TextAppearance_AppCompat_Medium_Inverse = 4264;
        public static final int Base_TextAppearance_AppCompat_Menu = 4265;
        public static final int Base_TextAppearance_AppCompat_SearchResult = 4266;
        public static final int Base_TextAppearance_AppCompat_SearchResult_Subtitle = 4267;
        public static final int Base_TextAppearance_AppCompat_SearchResult_Title = 4268;
        public static final int Base_TextAppearance_AppCompat_Small = 4269;
        public static final int Base_TextAppearance_AppCompat_Small_Inverse = 4270;
        public static final int Base_TextAppearance_AppCompat_Subhead = 4271;
        public static final int Base_TextAppearance_AppCompat_Subhead_Inverse = 4272;
        public static final int Base_TextAppearance_AppCompat_Title = 4273;
        public static final int Base_TextAppearance_AppCompat_Title_Inverse = 4274;
        public static final int Base_TextAppearance_AppCompat_Tooltip = 4275;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Menu = 4276;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle = 4277;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse = 4278;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title = 4279;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse = 4280;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Subtitle = 4281;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Title = 4282;
        public static final int Base_TextAppearance_AppCompat_Widget_Button = 4283;
        public static final int Base_TextAppearance_AppCompat_Widget_Button_Borderless_Colored = 4284;
        public static final int Base_TextAppearance_AppCompat_Widget_Button_Colored = 4285;
        public static final int Base_TextAppearance_AppCompat_Widget_Button_Inverse = 4286;
        public static final int Base_TextAppearance_AppCompat_Widget_DropDownItem = 4287;
        public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Header = 4288;
        public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Large = 4289;
        public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Small = 4290;
        public static final int Base_TextAppearance_AppCompat_Widget_Switch = 4291;
        public static final int Base_TextAppearance_AppCompat_Widget_TextView_SpinnerItem = 4292;
        public static final int Base_TextAppearance_MaterialComponents_Badge = 4293;
        public static final int Base_TextAppearance_MaterialComponents_Button = 4294;
        public static final int Base_TextAppearance_MaterialComponents_Headline6 = 4295;
        public static final int Base_TextAppearance_MaterialComponents_Subtitle2 = 4296;
        public static final int Base_TextAppearance_Widget_AppCompat_ExpandedMenu_Item = 4297;
        public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Subtitle = 4298;
        public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Title = 4299;
        public static final int Base_Theme_AppCompat = 4300;
        public static final int Base_Theme_AppCompat_CompactMenu = 4301;
        public static final int Base_Theme_AppCompat_Dialog = 4302;
        public static final int Base_Theme_AppCompat_Dialog_Alert = 4303;
        public static final int Base_Theme_AppCompat_Dialog_FixedSize = 4304;
        public static final int Base_Theme_AppCompat_Dialog_MinWidth = 4305;
        public static final int Base_Theme_AppCompat_DialogWhenLarge = 4306;
        public static final int Base_Theme_AppCompat_Light = 4307;
        public static final int Base_Theme_AppCompat_Light_DarkActionBar = 4308;
        public static final int Base_Theme_AppCompat_Light_Dialog = 4309;
        public static final int Base_Theme_AppCompat_Light_Dialog_Alert = 4310;
        public static final int Base_Theme_AppCompat_Light_Dialog_FixedSize = 4311;
        public static final int Base_Theme_AppCompat_Light_Dialog_MinWidth = 4312;
        public static final int Base_Theme_AppCompat_Light_DialogWhenLarge = 4313;
        public static final int Base_Theme_MaterialComponents_Bridge = 4315;
        public static final int Base_Theme_MaterialComponents_CompactMenu = 4316;
        public static final int Base_Theme_MaterialComponents_Dialog = 4317;
        public static final int Base_Theme_MaterialComponents_Dialog_Alert = 4318;
        public static final int Base_Theme_MaterialComponents_Dialog_Bridge = 4319;
        public static final int Base_Theme_MaterialComponents_Dialog_FixedSize = 4320;
        public static final int Base_Theme_MaterialComponents_Dialog_MinWidth = 4321;
        public static final int Base_Theme_MaterialComponents_DialogWhenLarge = 4322;
        public static final int Base_Theme_MaterialComponents_Light = 4323;
        public static final int Base_Theme_MaterialComponents_Light_Bridge = 4324;
        public static final int Base_Theme_MaterialComponents_Light_DarkActionBar = 4325;
        public static final int Base_Theme_MaterialComponents_Light_DarkActionBar_Bridge = 4326;
        public static final int Base_Theme_MaterialComponents_Light_Dialog = 4327;
        public static final int Base_Theme_MaterialComponents_Light_Dialog_Alert = 4328;
        public static final int Base_Theme_MaterialComponents_Light_Dialog_Bridge = 4329;
        public static final int Base_Theme_MaterialComponents_Light_Dialog_FixedSize = 4330;
        public static final int Base_Theme_MaterialComponents_Light_Dialog_MinWidth = 4331;
        public static final int Base_Theme_MaterialComponents_Light_DialogWhenLarge = 4332;
        public static final int Base_ThemeOverlay_AppCompat = 4333;
        public static final int Base_ThemeOverlay_AppCompat_ActionBar = 4334;
        public static final int Base_ThemeOverlay_AppCompat_Dark = 4335;
        public static final int Base_ThemeOverlay_AppCompat_Dark_ActionBar = 4336;
        public static final int Base_ThemeOverlay_AppCompat_Dialog = 4337;
        public static final int Base_ThemeOverlay_AppCompat_Dialog_Alert = 4338;
        public static final int Base_ThemeOverlay_AppCompat_Light = 4339;
        public static final int Base_ThemeOverlay_MaterialComponents_Dialog = 4340;
        public static final int Base_ThemeOverlay_MaterialComponents_Dialog_Alert = 4341;
        public static final int Base_ThemeOverlay_MaterialComponents_Dialog_Alert_Framework = 4342;
        public static final int Base_ThemeOverlay_MaterialComponents_Light_Dialog_Alert_Framework = 4343;
        public static final int Base_ThemeOverlay_MaterialComponents_MaterialAlertDialog = 4344;
        /**
         * The three Base_V14_ThemeOverlay entries hold 4354 to 4356, but they are listed before
         * the Base_V14_Theme entries, which hold 4345 to 4353. The count rejoins the line order at
         * Base_V21_Theme_AppCompat with 4357.
         */
        public static final int Base_V14_ThemeOverlay_MaterialComponents_Dialog = 4354;
        public static final int Base_V14_ThemeOverlay_MaterialComponents_Dialog_Alert = 4355;
        public static final int Base_V14_ThemeOverlay_MaterialComponents_MaterialAlertDialog = 4356;
        public static final int Base_V14_Theme_MaterialComponents = 4345;
        public static final int Base_V14_Theme_MaterialComponents_Bridge = 4346;
        public static final int Base_V14_Theme_MaterialComponents_Dialog = 4347;
        public static final int Base_V14_Theme_MaterialComponents_Dialog_Bridge = 4348;
        public static final int Base_V14_Theme_MaterialComponents_Light = 4349;
        public static final int Base_V14_Theme_MaterialComponents_Light_Bridge = 4350;
        public static final int Base_V14_Theme_MaterialComponents_Light_DarkActionBar_Bridge = 4351;
        public static final int Base_V14_Theme_MaterialComponents_Light_Dialog = 4352;
        public static final int Base_V14_Theme_MaterialComponents_Light_Dialog_Bridge = 4353;
        public static final int Base_V21_Theme_AppCompat = 4357;
        public static final int Base_V21_Theme_AppCompat_Dialog = 4358;
        public static final int Base_V21_Theme_AppCompat_Light = 4359;
        public static final int Base_V21_Theme_AppCompat_Light_Dialog = 4360;
        public static final int Base_V21_Theme_MaterialComponents = 4361;
        public static final int Base_V21_Theme_MaterialComponents_Dialog = 4362;
        public static final int Base_V21_Theme_MaterialComponents_Light = 4363;
        public static final int Base_V21_Theme_MaterialComponents_Light_Dialog = 4364;
        public static final int Base_V21_ThemeOverlay_AppCompat_Dialog = 4365;
        public static final int Base_V22_Theme_AppCompat = 4366;
        public static final int Base_V22_Theme_AppCompat_Light = 4367;
        public static final int Base_V23_Theme_AppCompat = 4368;
        public static final int Base_V23_Theme_AppCompat_Light = 4369;
        public static final int Base_V26_Theme_AppCompat = 4370;
        public static final int Base_V26_Theme_AppCompat_Light = 4371;
        public static final int Base_V26_Widget_AppCompat_Toolbar = 4372;
        public static final int Base_V28_Theme_AppCompat = 4373;
        public static final int Base_V28_Theme_AppCompat_Light = 4374;
        public static final int Base_V7_Theme_AppCompat = 4375;
        public static final int Base_V7_Theme_AppCompat_Dialog = 4376;
        public static final int Base_V7_Theme_AppCompat_Light = 4377;
        public static final int Base_V7_Theme_AppCompat_Light_Dialog = 4378;
        public static final int Base_V7_ThemeOverlay_AppCompat_Dialog = 4379;
        public static final int Base_V7_Widget_AppCompat_AutoCompleteTextView = 4380;
        public static final int Base_V7_Widget_AppCompat_EditText = 4381;
        public static final int Base_V7_Widget_AppCompat_Toolbar = 4382;
        public static final int Base_Widget_AppCompat_ActionBar = 4383;
        public static final int Base_Widget_AppCompat_ActionBar_Solid = 4384;
        public static final int Base_Widget_AppCompat_ActionBar_TabBar = 4385;
        public static final int Base_Widget_AppCompat_ActionBar_TabText = 4386;
        public static final int Base_Widget_AppCompat_ActionBar_TabView = 4387;
        public static final int Base_Widget_AppCompat_ActionButton = 4388;
        public static final int Base_Widget_AppCompat_ActionButton_CloseMode = 4389;
        public static final int Base_Widget_AppCompat_ActionButton_Overflow = 4390;
        public static final int Base_Widget_AppCompat_ActionMode = 4391;
        public static final int Base_Widget_AppCompat_ActivityChooserView = 4392;
        public static final int Base_Widget_AppCompat_AutoCompleteTextView = 4393;
        public static final int Base_Widget_AppCompat_Button = 4394;
        public static final int Base_Widget_AppCompat_Button_Borderless = 4395;
        public static final int Base_Widget_AppCompat_Button_Borderless_Colored = 4396;
        public static final int Base_Widget_AppCompat_Button_ButtonBar_AlertDialog = 4397;
        public static final int Base_Widget_AppCompat_Button_Colored = 4398;
        public static final int Base_Widget_AppCompat_Button_Small = 4399;
        public static final int Base_Widget_AppCompat_ButtonBar = 4400;
        public static final int Base_Widget_AppCompat_ButtonBar_AlertDialog = 4401;
        public static final int Base_Widget_AppCompat_CompoundButton_CheckBox = 4402;
        public static final int Base_Widget_AppCompat_CompoundButton_RadioButton = 4403;
        public static final int Base_Widget_AppCompat_CompoundButton_Switch = 4404;
        public static final int Base_Widget_AppCompat_DrawerArrowToggle = 4405;
        public static final int Base_Widget_AppCompat_DrawerArrowToggle_Common = 4406;
        public static final int Base_Widget_AppCompat_DropDownItem_Spinner = 4407;
        public static final int Base_Widget_AppCompat_EditText = 4408;
        public static final int Base_Widget_AppCompat_ImageButton = 4409;
        public static final int Base_Widget_AppCompat_Light_ActionBar = 4410;
        public static final int Base_Widget_AppCompat_Light_ActionBar_Solid = 4411;
        public static final int Base_Widget_AppCompat_Light_ActionBar_TabBar = 4412;
        public static final int Base_Widget_AppCompat_Light_ActionBar_TabText = 4413;
        public static final int Base_Widget_AppCompat_Light_ActionBar_TabText_Inverse = 4414;
        public static final int Base_Widget_AppCompat_Light_ActionBar_TabView = 4415;
        public static final int Base_Widget_AppCompat_Light_PopupMenu = 4416;
        public static final int Base_Widget_AppCompat_Light_PopupMenu_Overflow = 4417;
        public static final int Base_Widget_AppCompat_ListMenuView = 4418;
        public static final int Base_Widget_AppCompat_ListPopupWindow = 4419;
        public static final int Base_Widget_AppCompat_ListView = 4420;
        public static final int Base_Widget_AppCompat_ListView_DropDown = 4421;
        public static final int Base_Widget_AppCompat_ListView_Menu = 4422;
        public static final int Base_Widget_AppCompat_PopupMenu = 4423;
        public static final int Base_Widget_AppCompat_PopupMenu_Overflow = 4424;
        public static final int Base_Widget_AppCompat_PopupWindow = 4425;
        public static final int Base_Widget_AppCompat_ProgressBar = 4426;
        public static final int Base_Widget_AppCompat_ProgressBar_Horizontal = 4427;
        public static final int Base_Widget_AppCompat_RatingBar = 4428;
        public static final int Base_Widget_AppCompat_RatingBar_Indicator = 4429;
        public static final int Base_Widget_AppCompat_RatingBar_Small = 4430;
        public static final int Base_Widget_AppCompat_SearchView = 4431;
        public static final int Base_Widget_AppCompat_SearchView_ActionBar = 4432;
        public static final int Base_Widget_AppCompat_SeekBar = 4433;
        public static final int Base_Widget_AppCompat_SeekBar_Discrete = 4434;
        public static final int Base_Widget_AppCompat_Spinner = 4435;
        public static final int Base_Widget_AppCompat_Spinner_Underlined = 4436;
        public static final int Base_Widget_AppCompat_TextView = 4437;
        public static final int Base_Widget_AppCompat_TextView_SpinnerItem = 4438;
        public static final int Base_Widget_AppCompat_Toolbar = 4439;
        public static final int Base_Widget_AppCompat_Toolbar_Button_Navigation = 4440;
        public static final int Base_Widget_Design_TabLayout = 4441;
        public static final int Base_Widget_MaterialComponents_AutoCompleteTextView = 4442;
        public static final int Base_Widget_MaterialComponents_CheckedTextView = 4443;
        public static final int Base_Widget_MaterialComponents_Chip = 4444;
        public static final int Base_Widget_MaterialComponents_PopupMenu = 4445;
        public static final int Base_Widget_MaterialComponents_PopupMenu_ContextMenu = 4446;
        public static final int Base_Widget_MaterialComponents_PopupMenu_ListPopupWindow = 4447;
        public static final int Base_Widget_MaterialComponents_PopupMenu_Overflow = 4448;
        public static final int Base_Widget_MaterialComponents_Slider = 4449;
        public static final int Base_Widget_MaterialComponents_TextInputEditText = 4450;
        public static final int Base_Widget_MaterialComponents_TextInputLayout = 4451;
        /**
         * This is 4452, the last value of the alphabetical block. The block at the top of the
         * class continues from 4453, through the CardView entries, up to 4481.
         */
        public static final int Base_Widget_MaterialComponents_TextView = 4452;
    }

    /**
     * These eight values run from 6225 to 6232 in line order, one per field. They lie well above
     * the style range of 4226 to 4481, so a style value and a styleable value cannot be mistaken
     * for each other by number. New styleable entries need numbers outside both ranges to keep
     * that true.
     */
    public static final class styleable {
        /**
         * All eight names share the prefix ucrop_UCropView_ and differ only in the part after it.
         * A search on that prefix finds the whole group, and renaming one field silently breaks
         * any caller that names it, because nothing else here refers back to these fields.
         */
        public static final int ucrop_UCropView_ucrop_frame_stroke_size = 6225;
        public static final int ucrop_UCropView_ucrop_grid_color = 6226;
        public static final int ucrop_UCropView_ucrop_grid_column_count = 6227;
        public static final int ucrop_UCropView_ucrop_grid_row_count = 6228;
        public static final int ucrop_UCropView_ucrop_grid_stroke_size = 6229;
        public static final int ucrop_UCropView_ucrop_show_frame = 6230;
        public static final int ucrop_UCropView_ucrop_show_grid = 6231;
        /**
         * The highest styleable value is 6232. Any entry added after this one should keep the
         * one-step increase, so the group stays contiguous and easy to check for duplicates.
         */
        public static final int ucrop_UCropView_ucrop_show_oval_crop_frame = 6232;
    }
}
