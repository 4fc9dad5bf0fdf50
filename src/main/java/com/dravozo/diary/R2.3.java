package com.dravozo.diary;

/**
 * Every field here is a static final int set to a literal, so Java treats it as a compile-time
 * constant. Other classes copy the number into their own compiled code instead of reading this
 * field. After changing a value, every class that uses it must be recompiled, or it keeps the old
 * number.
 */
public final class R2 {
  /**
   * This nested class holds style ids only. Each name stands for one style, and no two constants
   * in this class share a value. Callers should compare ids for equality and nothing else. The
   * numbers carry no ordering or grouping meaning that code could rely on.
   */
  public static final class style {
    /**
     * The ids in this class start at 0x1182. Most of the following entries go up by one, but not
     * all of them, as noted further down. Do not compute one id by adding an offset to another.
     */
    public static final int MaterialAlertDialog_MaterialComponents_Picker_Date_Calendar=0x1182;
    public static final int MaterialAlertDialog_MaterialComponents_Picker_Date_Spinner=0x1183;
    public static final int MaterialAlertDialog_MaterialComponents_Title_Icon=0x1184;
    public static final int MaterialAlertDialog_MaterialComponents_Title_Icon_CenterStacked=0x1185;
    public static final int MaterialAlertDialog_MaterialComponents_Title_Panel=0x1186;
    public static final int MaterialAlertDialog_MaterialComponents_Title_Panel_CenterStacked=0x1187;
    public static final int MaterialAlertDialog_MaterialComponents_Title_Text=0x1188;
    public static final int MaterialAlertDialog_MaterialComponents_Title_Text_CenterStacked=0x1189;
    /**
     * The Matisse_ and Popup_ entries come in Dracula and Zhihu pairs, at 0x118a/0x118b and
     * 0x119a/0x119b. Each name is still its own id, so choosing one of a pair means referring to
     * that name directly.
     */
    public static final int Matisse_Dracula=0x118a;
    public static final int Matisse_Zhihu=0x118b;
    public static final int Platform_AppCompat=0x118c;
    public static final int Platform_AppCompat_Light=0x118d;
    public static final int Platform_MaterialComponents=0x118e;
    public static final int Platform_MaterialComponents_Dialog=0x118f;
    public static final int Platform_MaterialComponents_Light=0x1190;
    public static final int Platform_MaterialComponents_Light_Dialog=0x1191;
    public static final int Platform_ThemeOverlay_AppCompat=0x1192;
    public static final int Platform_ThemeOverlay_AppCompat_Dark=0x1193;
    public static final int Platform_ThemeOverlay_AppCompat_Light=0x1194;
    public static final int Platform_V21_AppCompat=0x1195;
    public static final int Platform_V21_AppCompat_Light=0x1196;
    public static final int Platform_V25_AppCompat=0x1197;
    public static final int Platform_V25_AppCompat_Light=0x1198;
    public static final int Platform_Widget_AppCompat_Spinner=0x1199;
    public static final int Popup_Dracula=0x119a;
    public static final int Popup_Zhihu=0x119b;
    public static final int RtlOverlay_DialogWindowTitle_AppCompat=0x119c;
    public static final int RtlOverlay_Widget_AppCompat_ActionBar_TitleItem=0x119d;
    public static final int RtlOverlay_Widget_AppCompat_DialogTitle_Icon=0x119e;
    public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem=0x119f;
    public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_InternalGroup=0x11a0;
    public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Shortcut=0x11a1;
    public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_SubmenuArrow=0x11a2;
    public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Text=0x11a3;
    public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Title=0x11a4;
    public static final int RtlOverlay_Widget_AppCompat_Search_DropDown=0x11a5;
    public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon1=0x11a6;
    public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon2=0x11a7;
    public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Query=0x11a8;
    public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Text=0x11a9;
    public static final int RtlOverlay_Widget_AppCompat_SearchView_MagIcon=0x11aa;
    public static final int RtlUnderlay_Widget_AppCompat_ActionButton=0x11ab;
    public static final int RtlUnderlay_Widget_AppCompat_ActionButton_Overflow=0x11ac;
    public static final int ShapeAppearance_MaterialComponents=0x11ad;
    public static final int ShapeAppearance_MaterialComponents_LargeComponent=0x11ae;
    public static final int ShapeAppearance_MaterialComponents_MediumComponent=0x11af;
    public static final int ShapeAppearance_MaterialComponents_SmallComponent=0x11b0;
    public static final int ShapeAppearance_MaterialComponents_Test=0x11b1;
    public static final int ShapeAppearance_MaterialComponents_Tooltip=0x11b2;
    public static final int ShapeAppearanceOverlay=0x11b3;
    public static final int ShapeAppearanceOverlay_BottomLeftDifferentCornerSize=0x11b4;
    public static final int ShapeAppearanceOverlay_BottomRightCut=0x11b5;
    public static final int ShapeAppearanceOverlay_Cut=0x11b6;
    public static final int ShapeAppearanceOverlay_DifferentCornerSize=0x11b7;
    public static final int ShapeAppearanceOverlay_MaterialComponents_BottomSheet=0x11b8;
    public static final int ShapeAppearanceOverlay_MaterialComponents_Chip=0x11b9;
    public static final int ShapeAppearanceOverlay_MaterialComponents_ExtendedFloatingActionButton=0x11ba;
    public static final int ShapeAppearanceOverlay_MaterialComponents_FloatingActionButton=0x11bb;
    public static final int ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Day=0x11bc;
    public static final int ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Window_Fullscreen=0x11bd;
    public static final int ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Year=0x11be;
    public static final int ShapeAppearanceOverlay_MaterialComponents_TextInputLayout_FilledBox=0x11bf;
    public static final int ShapeAppearanceOverlay_TopLeftCut=0x11c0;
    public static final int ShapeAppearanceOverlay_TopRightDifferentCornerSize=0x11c1;
    /**
     * Splash is the only entry in this stretch without a dotted-group prefix. Its value, 0x11c2,
     * comes from its place among the names around it and does not set it apart in any way.
     */
    public static final int Splash=0x11c2;
    public static final int Test_ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Day=0x11c3;
    public static final int Test_Theme_MaterialComponents_MaterialCalendar=0x11c4;
    public static final int Test_Widget_MaterialComponents_MaterialCalendar=0x11c5;
    public static final int Test_Widget_MaterialComponents_MaterialCalendar_Day=0x11c6;
    public static final int Test_Widget_MaterialComponents_MaterialCalendar_Day_Selected=0x11c7;
    public static final int TestStyleWithLineHeight=0x11c8;
    public static final int TestStyleWithLineHeightAppearance=0x11c9;
    public static final int TestStyleWithThemeLineHeightAttribute=0x11ca;
    public static final int TestStyleWithoutLineHeight=0x11cb;
    public static final int TestThemeWithLineHeight=0x11cc;
    public static final int TestThemeWithLineHeightDisabled=0x11cd;
    public static final int TextAppearance_AppCompat=0x11ce;
    public static final int TextAppearance_AppCompat_Body1=0x11cf;
    public static final int TextAppearance_AppCompat_Body2=0x11d0;
    public static final int TextAppearance_AppCompat_Button=0x11d1;
    public static final int TextAppearance_AppCompat_Caption=0x11d2;
    public static final int TextAppearance_AppCompat_Display1=0x11d3;
    public static final int TextAppearance_AppCompat_Display2=0x11d4;
    public static final int TextAppearance_AppCompat_Display3=0x11d5;
    public static final int TextAppearance_AppCompat_Display4=0x11d6;
    public static final int TextAppearance_AppCompat_Headline=0x11d7;
    public static final int TextAppearance_AppCompat_Inverse=0x11d8;
    public static final int TextAppearance_AppCompat_Large=0x11d9;
    public static final int TextAppearance_AppCompat_Large_Inverse=0x11da;
    public static final int TextAppearance_AppCompat_Light_SearchResult_Subtitle=0x11db;
    public static final int TextAppearance_AppCompat_Light_SearchResult_Title=0x11dc;
    public static final int TextAppearance_AppCompat_Light_Widget_PopupMenu_Large=0x11dd;
    public static final int TextAppearance_AppCompat_Light_Widget_PopupMenu_Small=0x11de;
    public static final int TextAppearance_AppCompat_Medium=0x11df;
    public static final int TextAppearance_AppCompat_Medium_Inverse=0x11e0;
    public static final int TextAppearance_AppCompat_Menu=0x11e1;
    public static final int TextAppearance_AppCompat_SearchResult_Subtitle=0x11e2;
    public static final int TextAppearance_AppCompat_SearchResult_Title=0x11e3;
    public static final int TextAppearance_AppCompat_Small=0x11e4;
    public static final int TextAppearance_AppCompat_Small_Inverse=0x11e5;
    public static final int TextAppearance_AppCompat_Subhead=0x11e6;
    public static final int TextAppearance_AppCompat_Subhead_Inverse=0x11e7;
    public static final int TextAppearance_AppCompat_Title=0x11e8;
    public static final int TextAppearance_AppCompat_Title_Inverse=0x11e9;
    public static final int TextAppearance_AppCompat_Tooltip=0x11ea;
    public static final int TextAppearance_AppCompat_Widget_ActionBar_Menu=0x11eb;
    public static final int TextAppearance_AppCompat_Widget_ActionBar_Subtitle=0x11ec;
    public static final int TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse=0x11ed;
    public static final int TextAppearance_AppCompat_Widget_ActionBar_Title=0x11ee;
    public static final int TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse=0x11ef;
    public static final int TextAppearance_AppCompat_Widget_ActionMode_Subtitle=0x11f0;
    public static final int TextAppearance_AppCompat_Widget_ActionMode_Subtitle_Inverse=0x11f1;
    public static final int TextAppearance_AppCompat_Widget_ActionMode_Title=0x11f2;
    public static final int TextAppearance_AppCompat_Widget_ActionMode_Title_Inverse=0x11f3;
    public static final int TextAppearance_AppCompat_Widget_Button=0x11f4;
    public static final int TextAppearance_AppCompat_Widget_Button_Borderless_Colored=0x11f5;
    public static final int TextAppearance_AppCompat_Widget_Button_Colored=0x11f6;
    public static final int TextAppearance_AppCompat_Widget_Button_Inverse=0x11f7;
    public static final int TextAppearance_AppCompat_Widget_DropDownItem=0x11f8;
    public static final int TextAppearance_AppCompat_Widget_PopupMenu_Header=0x11f9;
    public static final int TextAppearance_AppCompat_Widget_PopupMenu_Large=0x11fa;
    public static final int TextAppearance_AppCompat_Widget_PopupMenu_Small=0x11fb;
    public static final int TextAppearance_AppCompat_Widget_Switch=0x11fc;
    public static final int TextAppearance_AppCompat_Widget_TextView_SpinnerItem=0x11fd;
    public static final int TextAppearance_Compat_Notification=0x11fe;
    public static final int TextAppearance_Compat_Notification_Info=0x11ff;
    public static final int TextAppearance_Compat_Notification_Info_Media=0x1200;
    public static final int TextAppearance_Compat_Notification_Line2=0x1201;
    public static final int TextAppearance_Compat_Notification_Line2_Media=0x1202;
    public static final int TextAppearance_Compat_Notification_Media=0x1203;
    public static final int TextAppearance_Compat_Notification_Time=0x1204;
    public static final int TextAppearance_Compat_Notification_Time_Media=0x1205;
    public static final int TextAppearance_Compat_Notification_Title=0x1206;
    public static final int TextAppearance_Compat_Notification_Title_Media=0x1207;
    public static final int TextAppearance_DEFAULT=0x1208;
    public static final int TextAppearance_Design_CollapsingToolbar_Expanded=0x1209;
    public static final int TextAppearance_Design_Counter=0x120a;
    public static final int TextAppearance_Design_Counter_Overflow=0x120b;
    public static final int TextAppearance_Design_Error=0x120c;
    public static final int TextAppearance_Design_HelperText=0x120d;
    public static final int TextAppearance_Design_Hint=0x120e;
    public static final int TextAppearance_Design_Placeholder=0x120f;
    public static final int TextAppearance_Design_Prefix=0x1210;
    public static final int TextAppearance_Design_Snackbar_Message=0x1211;
    public static final int TextAppearance_Design_Suffix=0x1212;
    public static final int TextAppearance_Design_Tab=0x1213;
    public static final int TextAppearance_MaterialComponents_Badge=0x1214;
    public static final int TextAppearance_MaterialComponents_Body1=0x1215;
    public static final int TextAppearance_MaterialComponents_Body2=0x1216;
    public static final int TextAppearance_MaterialComponents_Button=0x1217;
    public static final int TextAppearance_MaterialComponents_Caption=0x1218;
    public static final int TextAppearance_MaterialComponents_Chip=0x1219;
    public static final int TextAppearance_MaterialComponents_Headline1=0x121a;
    public static final int TextAppearance_MaterialComponents_Headline2=0x121b;
    public static final int TextAppearance_MaterialComponents_Headline3=0x121c;
    public static final int TextAppearance_MaterialComponents_Headline4=0x121d;
    public static final int TextAppearance_MaterialComponents_Headline5=0x121e;
    public static final int TextAppearance_MaterialComponents_Headline6=0x121f;
    public static final int TextAppearance_MaterialComponents_Overline=0x1220;
    public static final int TextAppearance_MaterialComponents_Subtitle1=0x1221;
    public static final int TextAppearance_MaterialComponents_Subtitle2=0x1222;
    public static final int TextAppearance_MaterialComponents_Tooltip=0x1223;
    public static final int TextAppearance_Widget_AppCompat_ExpandedMenu_Item=0x1224;
    public static final int TextAppearance_Widget_AppCompat_Toolbar_Subtitle=0x1225;
    public static final int TextAppearance_Widget_AppCompat_Toolbar_Title=0x1226;
    public static final int TextAppearance_XIAO_TU=0x1227;
    public static final int Theme_AppCompat=0x1228;
    public static final int Theme_AppCompat_CompactMenu=0x1229;
    public static final int Theme_AppCompat_DayNight=0x122a;
    public static final int Theme_AppCompat_DayNight_DarkActionBar=0x122b;
    /**
     * In the lines that follow, the order of the source text and the numeric order differ. Dialog
     * is 0x122c, Dialog_Alert is 0x122d, Dialog_MinWidth is 0x122e, and DialogWhenLarge is 0x122f.
     * Yet DialogWhenLarge is declared before the two underscore variants. The values therefore
     * follow a different name order from the one the declarations use.
     */
    public static final int Theme_AppCompat_DayNight_Dialog=0x122c;
    public static final int Theme_AppCompat_DayNight_DialogWhenLarge=0x122f;
    public static final int Theme_AppCompat_DayNight_Dialog_Alert=0x122d;
    public static final int Theme_AppCompat_DayNight_Dialog_MinWidth=0x122e;
    public static final int Theme_AppCompat_DayNight_NoActionBar=0x1230;
    /**
     * The same reordering happens here. Dialog is 0x1231, Dialog_Alert is 0x1232, Dialog_MinWidth
     * is 0x1233, and DialogWhenLarge is 0x1234. A check that assumes each line is one more than
     * the line above would fail at this point.
     */
    public static final int Theme_AppCompat_Dialog=0x1231;
    public static final int Theme_AppCompat_DialogWhenLarge=0x1234;
    public static final int Theme_AppCompat_Dialog_Alert=0x1232;
    public static final int Theme_AppCompat_Dialog_MinWidth=0x1233;
    public static final int Theme_AppCompat_Light=0x1235;
    public static final int Theme_AppCompat_Light_DarkActionBar=0x1236;
    /**
     * The same pattern appears a third time for the Light dialog styles. Light_Dialog is 0x1237,
     * its Alert and MinWidth variants are 0x1238 and 0x1239, and Light_DialogWhenLarge is 0x123a.
     */
    public static final int Theme_AppCompat_Light_Dialog=0x1237;
    public static final int Theme_AppCompat_Light_DialogWhenLarge=0x123a;
    public static final int Theme_AppCompat_Light_Dialog_Alert=0x1238;
    public static final int Theme_AppCompat_Light_Dialog_MinWidth=0x1239;
    public static final int Theme_AppCompat_Light_NoActionBar=0x123b;
    public static final int Theme_AppCompat_NoActionBar=0x123c;
    /**
     * The values jump at this line. Theme_AppCompat_NoActionBar above is 0x123c and this entry is
     * 0x1274, a step of 0x38, or 56. Declaration order and numeric adjacency are therefore
     * separate things. A range check such as "between the first and last theme id" would also
     * match numbers that none of these names use.
     */
    public static final int ThemeOverlay_AppCompat=0x1274;
    public static final int ThemeOverlay_AppCompat_ActionBar=0x1275;
    public static final int ThemeOverlay_AppCompat_Dark=0x1276;
    public static final int ThemeOverlay_AppCompat_Dark_ActionBar=0x1277;
    public static final int ThemeOverlay_AppCompat_DayNight=0x1278;
    public static final int ThemeOverlay_AppCompat_DayNight_ActionBar=0x1279;
    public static final int ThemeOverlay_AppCompat_Dialog=0x127a;
    public static final int ThemeOverlay_AppCompat_Dialog_Alert=0x127b;
    public static final int ThemeOverlay_AppCompat_Light=0x127c;
    /**
     * The single ThemeOverlay_Design entry sits between the AppCompat overlays and the
     * MaterialComponents overlays. Those two groups are therefore not numerically adjacent, even
     * though they share the ThemeOverlay prefix.
     */
    public static final int ThemeOverlay_Design_TextInputEditText=0x127d;
    public static final int ThemeOverlay_MaterialComponents=0x127e;
    public static final int ThemeOverlay_MaterialComponents_ActionBar=0x127f;
    public static final int ThemeOverlay_MaterialComponents_ActionBar_Primary=0x1280;
    public static final int ThemeOverlay_MaterialComponents_ActionBar_Surface=0x1281;
    public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView=0x1282;
    public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView_FilledBox=0x1283;
    public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView_FilledBox_Dense=0x1284;
    public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView_OutlinedBox=0x1285;
    public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView_OutlinedBox_Dense=0x1286;
    public static final int ThemeOverlay_MaterialComponents_BottomAppBar_Primary=0x1287;
    public static final int ThemeOverlay_MaterialComponents_BottomAppBar_Surface=0x1288;
    public static final int ThemeOverlay_MaterialComponents_BottomSheetDialog=0x1289;
    public static final int ThemeOverlay_MaterialComponents_Dark=0x128a;
    public static final int ThemeOverlay_MaterialComponents_Dark_ActionBar=0x128b;
    public static final int ThemeOverlay_MaterialComponents_DayNight_BottomSheetDialog=0x128c;
    public static final int ThemeOverlay_MaterialComponents_Dialog=0x128d;
    public static final int ThemeOverlay_MaterialComponents_Dialog_Alert=0x128e;
    public static final int ThemeOverlay_MaterialComponents_Dialog_Alert_Framework=0x128f;
    public static final int ThemeOverlay_MaterialComponents_Light=0x1290;
    public static final int ThemeOverlay_MaterialComponents_Light_BottomSheetDialog=0x1291;
    public static final int ThemeOverlay_MaterialComponents_Light_Dialog_Alert_Framework=0x1292;
    public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog=0x1293;
    public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Centered=0x1294;
    public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date=0x1295;
    public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Calendar=0x1296;
    public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Header_Text=0x1297;
    public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Header_Text_Day=0x1298;
    public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Spinner=0x1299;
    public static final int ThemeOverlay_MaterialComponents_MaterialCalendar=0x129a;
    public static final int ThemeOverlay_MaterialComponents_MaterialCalendar_Fullscreen=0x129b;
    public static final int ThemeOverlay_MaterialComponents_TextInputEditText=0x129c;
    public static final int ThemeOverlay_MaterialComponents_TextInputEditText_FilledBox=0x129d;
    public static final int ThemeOverlay_MaterialComponents_TextInputEditText_FilledBox_Dense=0x129e;
    public static final int ThemeOverlay_MaterialComponents_TextInputEditText_OutlinedBox=0x129f;
    public static final int ThemeOverlay_MaterialComponents_TextInputEditText_OutlinedBox_Dense=0x12a0;
    public static final int ThemeOverlay_MaterialComponents_Toolbar_Primary=0x12a1;
    public static final int ThemeOverlay_MaterialComponents_Toolbar_Surface=0x12a2;
    /**
     * The PrimaryPalette overlays occupy 0x12a3 through 0x12b3, which is 17 consecutive ids. That
     * adjacency is only how the values stand in this class. Map each palette to its id by name,
     * not by its position or by adding an index to 0x12a3.
     */
    public static final int ThemeOverlay_PrimaryPalette_ChuanHua=0x12a3;
    public static final int ThemeOverlay_PrimaryPalette_ClassicBlue=0x12a4;
    public static final int ThemeOverlay_PrimaryPalette_Flora=0x12a5;
    public static final int ThemeOverlay_PrimaryPalette_Hues=0x12a6;
    public static final int ThemeOverlay_PrimaryPalette_JiangHuZi=0x12a7;
    public static final int ThemeOverlay_PrimaryPalette_Leaf=0x12a8;
    public static final int ThemeOverlay_PrimaryPalette_MeiXingSe=0x12a9;
    public static final int ThemeOverlay_PrimaryPalette_Nature=0x12aa;
    public static final int ThemeOverlay_PrimaryPalette_Orange=0x12ab;
    public static final int ThemeOverlay_PrimaryPalette_Petaled=0x12ac;
    public static final int ThemeOverlay_PrimaryPalette_QingLv=0x12ad;
    public static final int ThemeOverlay_PrimaryPalette_QingZhu=0x12ae;
    public static final int ThemeOverlay_PrimaryPalette_ShiSe=0x12af;
    public static final int ThemeOverlay_PrimaryPalette_Tropic=0x12b0;
    public static final int ThemeOverlay_PrimaryPalette_XiZhu=0x12b1;
    public static final int ThemeOverlay_PrimaryPalette_YanZhi=0x12b2;
    public static final int ThemeOverlay_PrimaryPalette_YiSe=0x12b3;
    /**
     * This is the highest id in this class, at 0x12b4. It follows the last PrimaryPalette entry
     * directly, but its name does not carry the PrimaryPalette prefix. Code that selects palettes
     * by name prefix will not include it.
     */
    public static final int ThemeOverlayColorAccentRed=0x12b4;
  }
}
