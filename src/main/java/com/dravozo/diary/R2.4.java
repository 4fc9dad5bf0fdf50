package com.dravozo.diary;

/**
 * Holds only static int constants and is never instantiated here. Every field is a compile-time
 * constant, so Java copies its value into each class that reads it. Changing a number here changes
 * nothing in those classes until they are recompiled too.
 */
public final class R2 {
  /**
   * One int per style name, in the range 0x123d to 0x1385. No two fields share a value. A repeated
   * value would make two of these constants collide when both are used as case labels in one
   * switch, which does not compile.
   */
  public static final class style {
    /**
     * Fields are listed by name in character-code order, but the numbers were assigned in a
     * different order. Take a value from the field itself, never from its position in the list or
     * from a neighbour plus one.
     */
    public static final int Theme_Design=0x123d;

    public static final int Theme_Design_BottomSheetDialog=0x123e;

    public static final int Theme_Design_Light=0x123f;

    public static final int Theme_Design_Light_BottomSheetDialog=0x1240;

    public static final int Theme_Design_Light_NoActionBar=0x1241;

    public static final int Theme_Design_NoActionBar=0x1242;

    public static final int Theme_MaterialComponents=0x1243;

    public static final int Theme_MaterialComponents_BottomSheetDialog=0x1244;

    public static final int Theme_MaterialComponents_Bridge=0x1245;

    public static final int Theme_MaterialComponents_CompactMenu=0x1246;

    public static final int Theme_MaterialComponents_DayNight=0x1247;

    public static final int Theme_MaterialComponents_DayNight_BottomSheetDialog=0x1248;

    public static final int Theme_MaterialComponents_DayNight_Bridge=0x1249;

    public static final int Theme_MaterialComponents_DayNight_DarkActionBar=0x124a;

    public static final int Theme_MaterialComponents_DayNight_DarkActionBar_Bridge=0x124b;

    public static final int Theme_MaterialComponents_DayNight_Dialog=0x124c;

    /**
     * Listed before the Dialog_ variants because 'W' (0x57) sorts before '_' (0x5F). Its value
     * 0x1254 comes after all of them, 0x124c to 0x1253, so the values here do not follow the
     * listing.
     */
    public static final int Theme_MaterialComponents_DayNight_DialogWhenLarge=0x1254;

    /**
     * Resumes at 0x124d, one past Theme_MaterialComponents_DayNight_Dialog at 0x124c. The block
     * 0x124d to 0x1253 runs through the Dialog_ names, and 0x1254 goes to DialogWhenLarge above.
     */
    public static final int Theme_MaterialComponents_DayNight_Dialog_Alert=0x124d;

    public static final int Theme_MaterialComponents_DayNight_Dialog_Alert_Bridge=0x124e;

    public static final int Theme_MaterialComponents_DayNight_Dialog_Bridge=0x124f;

    public static final int Theme_MaterialComponents_DayNight_Dialog_FixedSize=0x1250;

    public static final int Theme_MaterialComponents_DayNight_Dialog_FixedSize_Bridge=0x1251;

    public static final int Theme_MaterialComponents_DayNight_Dialog_MinWidth=0x1252;

    public static final int Theme_MaterialComponents_DayNight_Dialog_MinWidth_Bridge=0x1253;

    public static final int Theme_MaterialComponents_DayNight_NoActionBar=0x1255;

    public static final int Theme_MaterialComponents_DayNight_NoActionBar_Bridge=0x1256;

    public static final int Theme_MaterialComponents_Dialog=0x1257;

    /**
     * The same split as in the DayNight group. The Dialog_ names below hold 0x1258 to 0x125e, and
     * this one takes 0x125f.
     */
    public static final int Theme_MaterialComponents_DialogWhenLarge=0x125f;

    public static final int Theme_MaterialComponents_Dialog_Alert=0x1258;

    public static final int Theme_MaterialComponents_Dialog_Alert_Bridge=0x1259;

    public static final int Theme_MaterialComponents_Dialog_Bridge=0x125a;

    public static final int Theme_MaterialComponents_Dialog_FixedSize=0x125b;

    public static final int Theme_MaterialComponents_Dialog_FixedSize_Bridge=0x125c;

    public static final int Theme_MaterialComponents_Dialog_MinWidth=0x125d;

    public static final int Theme_MaterialComponents_Dialog_MinWidth_Bridge=0x125e;

    public static final int Theme_MaterialComponents_Light=0x1260;

    public static final int Theme_MaterialComponents_Light_BarSize=0x1261;

    public static final int Theme_MaterialComponents_Light_BottomSheetDialog=0x1262;

    public static final int Theme_MaterialComponents_Light_Bridge=0x1263;

    public static final int Theme_MaterialComponents_Light_DarkActionBar=0x1264;

    public static final int Theme_MaterialComponents_Light_DarkActionBar_Bridge=0x1265;

    public static final int Theme_MaterialComponents_Light_Dialog=0x1266;

    /**
     * Again 0x126e follows the Light Dialog_ block of 0x1267 to 0x126d, although it is listed
     * before that block.
     */
    public static final int Theme_MaterialComponents_Light_DialogWhenLarge=0x126e;

    public static final int Theme_MaterialComponents_Light_Dialog_Alert=0x1267;

    public static final int Theme_MaterialComponents_Light_Dialog_Alert_Bridge=0x1268;

    public static final int Theme_MaterialComponents_Light_Dialog_Bridge=0x1269;

    public static final int Theme_MaterialComponents_Light_Dialog_FixedSize=0x126a;

    public static final int Theme_MaterialComponents_Light_Dialog_FixedSize_Bridge=0x126b;

    public static final int Theme_MaterialComponents_Light_Dialog_MinWidth=0x126c;

    public static final int Theme_MaterialComponents_Light_Dialog_MinWidth_Bridge=0x126d;

    public static final int Theme_MaterialComponents_Light_LargeTouch=0x126f;

    public static final int Theme_MaterialComponents_Light_NoActionBar=0x1270;

    public static final int Theme_MaterialComponents_Light_NoActionBar_Bridge=0x1271;

    public static final int Theme_MaterialComponents_NoActionBar=0x1272;

    public static final int Theme_MaterialComponents_NoActionBar_Bridge=0x1273;

    /**
     * 0x12b7 is listed ahead of the two Toolbar_ fields, which hold 0x12b5 and 0x12b6. In those
     * numbers the underscore names come first. In the listing the letter names come first.
     */
    public static final int ToolbarTitleSizeTabText=0x12b7;

    /**
     * Toolbar_Dracula and Toolbar_Zhihu sit at 0x12b5 and 0x12b6. These are the lowest values from
     * here to the end, even though the field above is listed first.
     */
    public static final int Toolbar_Dracula=0x12b5;

    public static final int Toolbar_Zhihu=0x12b6;

    public static final int TransparentStyle=0x12b8;

    public static final int TreeHoleToolbarStyle=0x12b9;

    public static final int WXTheme=0x12ba;

    public static final int Widget_AppCompat_ActionBar=0x12bb;

    public static final int Widget_AppCompat_ActionBar_Solid=0x12bc;

    public static final int Widget_AppCompat_ActionBar_TabBar=0x12bd;

    public static final int Widget_AppCompat_ActionBar_TabText=0x12be;

    public static final int Widget_AppCompat_ActionBar_TabView=0x12bf;

    public static final int Widget_AppCompat_ActionButton=0x12c0;

    public static final int Widget_AppCompat_ActionButton_CloseMode=0x12c1;

    public static final int Widget_AppCompat_ActionButton_Overflow=0x12c2;

    public static final int Widget_AppCompat_ActionMode=0x12c3;

    public static final int Widget_AppCompat_ActivityChooserView=0x12c4;

    public static final int Widget_AppCompat_AutoCompleteTextView=0x12c5;

    public static final int Widget_AppCompat_Button=0x12c6;

    /**
     * ButtonBar takes 0x12cc, after every Button_ variant from 0x12c7 to 0x12cb, but it is listed
     * before them for the same 'B' before '_' reason.
     */
    public static final int Widget_AppCompat_ButtonBar=0x12cc;

    public static final int Widget_AppCompat_ButtonBar_AlertDialog=0x12cd;

    /**
     * The Button_ variants continue from Widget_AppCompat_Button at 0x12c6. Borderless is 0x12c7
     * and Small is 0x12cb.
     */
    public static final int Widget_AppCompat_Button_Borderless=0x12c7;

    public static final int Widget_AppCompat_Button_Borderless_Colored=0x12c8;

    public static final int Widget_AppCompat_Button_ButtonBar_AlertDialog=0x12c9;

    public static final int Widget_AppCompat_Button_Colored=0x12ca;

    public static final int Widget_AppCompat_Button_Small=0x12cb;

    public static final int Widget_AppCompat_CompoundButton_CheckBox=0x12ce;

    public static final int Widget_AppCompat_CompoundButton_RadioButton=0x12cf;

    public static final int Widget_AppCompat_CompoundButton_Switch=0x12d0;

    public static final int Widget_AppCompat_DrawerArrowToggle=0x12d1;

    public static final int Widget_AppCompat_DropDownItem_Spinner=0x12d2;

    public static final int Widget_AppCompat_EditText=0x12d3;

    public static final int Widget_AppCompat_ImageButton=0x12d4;

    public static final int Widget_AppCompat_Light_ActionBar=0x12d5;

    public static final int Widget_AppCompat_Light_ActionBar_Solid=0x12d6;

    public static final int Widget_AppCompat_Light_ActionBar_Solid_Inverse=0x12d7;

    public static final int Widget_AppCompat_Light_ActionBar_TabBar=0x12d8;

    public static final int Widget_AppCompat_Light_ActionBar_TabBar_Inverse=0x12d9;

    public static final int Widget_AppCompat_Light_ActionBar_TabText=0x12da;

    public static final int Widget_AppCompat_Light_ActionBar_TabText_Inverse=0x12db;

    public static final int Widget_AppCompat_Light_ActionBar_TabView=0x12dc;

    public static final int Widget_AppCompat_Light_ActionBar_TabView_Inverse=0x12dd;

    public static final int Widget_AppCompat_Light_ActionButton=0x12de;

    public static final int Widget_AppCompat_Light_ActionButton_CloseMode=0x12df;

    public static final int Widget_AppCompat_Light_ActionButton_Overflow=0x12e0;

    public static final int Widget_AppCompat_Light_ActionMode_Inverse=0x12e1;

    public static final int Widget_AppCompat_Light_ActivityChooserView=0x12e2;

    public static final int Widget_AppCompat_Light_AutoCompleteTextView=0x12e3;

    public static final int Widget_AppCompat_Light_DropDownItem_Spinner=0x12e4;

    public static final int Widget_AppCompat_Light_ListPopupWindow=0x12e5;

    public static final int Widget_AppCompat_Light_ListView_DropDown=0x12e6;

    public static final int Widget_AppCompat_Light_PopupMenu=0x12e7;

    public static final int Widget_AppCompat_Light_PopupMenu_Overflow=0x12e8;

    public static final int Widget_AppCompat_Light_SearchView=0x12e9;

    public static final int Widget_AppCompat_Light_Spinner_DropDown_ActionBar=0x12ea;

    public static final int Widget_AppCompat_ListMenuView=0x12eb;

    public static final int Widget_AppCompat_ListPopupWindow=0x12ec;

    public static final int Widget_AppCompat_ListView=0x12ed;

    public static final int Widget_AppCompat_ListView_DropDown=0x12ee;

    public static final int Widget_AppCompat_ListView_Menu=0x12ef;

    public static final int Widget_AppCompat_PopupMenu=0x12f0;

    public static final int Widget_AppCompat_PopupMenu_Overflow=0x12f1;

    public static final int Widget_AppCompat_PopupWindow=0x12f2;

    public static final int Widget_AppCompat_ProgressBar=0x12f3;

    public static final int Widget_AppCompat_ProgressBar_Horizontal=0x12f4;

    public static final int Widget_AppCompat_RatingBar=0x12f5;

    public static final int Widget_AppCompat_RatingBar_Indicator=0x12f6;

    public static final int Widget_AppCompat_RatingBar_Small=0x12f7;

    public static final int Widget_AppCompat_SearchView=0x12f8;

    public static final int Widget_AppCompat_SearchView_ActionBar=0x12f9;

    public static final int Widget_AppCompat_SeekBar=0x12fa;

    public static final int Widget_AppCompat_SeekBar_Discrete=0x12fb;

    public static final int Widget_AppCompat_Spinner=0x12fc;

    public static final int Widget_AppCompat_Spinner_DropDown=0x12fd;

    public static final int Widget_AppCompat_Spinner_DropDown_ActionBar=0x12fe;

    public static final int Widget_AppCompat_Spinner_Underlined=0x12ff;

    public static final int Widget_AppCompat_TextView=0x1300;

    public static final int Widget_AppCompat_TextView_SpinnerItem=0x1301;

    public static final int Widget_AppCompat_Toolbar=0x1302;

    public static final int Widget_AppCompat_Toolbar_Button_Navigation=0x1303;

    public static final int Widget_Compat_NotificationActionContainer=0x1304;

    public static final int Widget_Compat_NotificationActionText=0x1305;

    public static final int Widget_Design_AppBarLayout=0x1306;

    public static final int Widget_Design_BottomNavigationView=0x1307;

    public static final int Widget_Design_BottomSheet_Modal=0x1308;

    public static final int Widget_Design_CollapsingToolbar=0x1309;

    public static final int Widget_Design_FloatingActionButton=0x130a;

    public static final int Widget_Design_NavigationView=0x130b;

    public static final int Widget_Design_ScrimInsetsFrameLayout=0x130c;

    public static final int Widget_Design_Snackbar=0x130d;

    public static final int Widget_Design_TabLayout=0x130e;

    public static final int Widget_Design_TextInputEditText=0x130f;

    public static final int Widget_Design_TextInputLayout=0x1310;

    public static final int Widget_MaterialComponents_ActionBar_Primary=0x1311;

    public static final int Widget_MaterialComponents_ActionBar_PrimarySurface=0x1312;

    public static final int Widget_MaterialComponents_ActionBar_Solid=0x1313;

    public static final int Widget_MaterialComponents_ActionBar_Surface=0x1314;

    public static final int Widget_MaterialComponents_AppBarLayout_Primary=0x1315;

    public static final int Widget_MaterialComponents_AppBarLayout_PrimarySurface=0x1316;

    public static final int Widget_MaterialComponents_AppBarLayout_Surface=0x1317;

    public static final int Widget_MaterialComponents_AutoCompleteTextView_FilledBox=0x1318;

    public static final int Widget_MaterialComponents_AutoCompleteTextView_FilledBox_Dense=0x1319;

    public static final int Widget_MaterialComponents_AutoCompleteTextView_OutlinedBox=0x131a;

    public static final int Widget_MaterialComponents_AutoCompleteTextView_OutlinedBox_Dense=0x131b;

    public static final int Widget_MaterialComponents_Badge=0x131c;

    public static final int Widget_MaterialComponents_BottomAppBar=0x131d;

    public static final int Widget_MaterialComponents_BottomAppBar_Colored=0x131e;

    public static final int Widget_MaterialComponents_BottomAppBar_PrimarySurface=0x131f;

    public static final int Widget_MaterialComponents_BottomNavigationView=0x1320;

    public static final int Widget_MaterialComponents_BottomNavigationView_Colored=0x1321;

    public static final int Widget_MaterialComponents_BottomNavigationView_PrimarySurface=0x1322;

    public static final int Widget_MaterialComponents_BottomSheet=0x1323;

    public static final int Widget_MaterialComponents_BottomSheet_Modal=0x1324;

    public static final int Widget_MaterialComponents_Button=0x1325;

    public static final int Widget_MaterialComponents_Button_Icon=0x1326;

    public static final int Widget_MaterialComponents_Button_OutlinedButton=0x1327;

    public static final int Widget_MaterialComponents_Button_OutlinedButton_Icon=0x1328;

    public static final int Widget_MaterialComponents_Button_TextButton=0x1329;

    public static final int Widget_MaterialComponents_Button_TextButton_Dialog=0x132a;

    public static final int Widget_MaterialComponents_Button_TextButton_Dialog_Flush=0x132b;

    public static final int Widget_MaterialComponents_Button_TextButton_Dialog_Icon=0x132c;

    public static final int Widget_MaterialComponents_Button_TextButton_Icon=0x132d;

    public static final int Widget_MaterialComponents_Button_TextButton_Snackbar=0x132e;

    public static final int Widget_MaterialComponents_Button_UnelevatedButton=0x132f;

    public static final int Widget_MaterialComponents_Button_UnelevatedButton_Icon=0x1330;

    public static final int Widget_MaterialComponents_CardView=0x1331;

    public static final int Widget_MaterialComponents_CheckedTextView=0x1332;

    /**
     * ChipGroup is 0x1337, one past the last Chip_ field. The Chip_ fields below run from 0x1333
     * (Action) to 0x1336 (Filter).
     */
    public static final int Widget_MaterialComponents_ChipGroup=0x1337;

    public static final int Widget_MaterialComponents_Chip_Action=0x1333;

    public static final int Widget_MaterialComponents_Chip_Choice=0x1334;

    public static final int Widget_MaterialComponents_Chip_Entry=0x1335;

    public static final int Widget_MaterialComponents_Chip_Filter=0x1336;

    public static final int Widget_MaterialComponents_CompoundButton_CheckBox=0x1338;

    public static final int Widget_MaterialComponents_CompoundButton_RadioButton=0x1339;

    public static final int Widget_MaterialComponents_CompoundButton_Switch=0x133a;

    public static final int Widget_MaterialComponents_ExtendedFloatingActionButton=0x133b;

    public static final int Widget_MaterialComponents_ExtendedFloatingActionButton_Icon=0x133c;

    public static final int Widget_MaterialComponents_FloatingActionButton=0x133d;

    public static final int Widget_MaterialComponents_Light_ActionBar_Solid=0x133e;

    public static final int Widget_MaterialComponents_MaterialButtonToggleGroup=0x133f;

    public static final int Widget_MaterialComponents_MaterialCalendar=0x1340;

    public static final int Widget_MaterialComponents_MaterialCalendar_Day=0x1341;

    /**
     * DayTextView holds 0x1345, after the Day_ variants 0x1342 to 0x1344. A new Day_ name would
     * not fit between these values without renumbering.
     */
    public static final int Widget_MaterialComponents_MaterialCalendar_DayTextView=0x1345;

    /**
     * The Day_ variants start at 0x1342, directly after MaterialCalendar_Day at 0x1341.
     */
    public static final int Widget_MaterialComponents_MaterialCalendar_Day_Invalid=0x1342;

    public static final int Widget_MaterialComponents_MaterialCalendar_Day_Selected=0x1343;

    public static final int Widget_MaterialComponents_MaterialCalendar_Day_Today=0x1344;

    public static final int Widget_MaterialComponents_MaterialCalendar_Fullscreen=0x1346;

    public static final int Widget_MaterialComponents_MaterialCalendar_HeaderConfirmButton=0x1347;

    public static final int Widget_MaterialComponents_MaterialCalendar_HeaderDivider=0x1348;

    public static final int Widget_MaterialComponents_MaterialCalendar_HeaderLayout=0x1349;

    public static final int Widget_MaterialComponents_MaterialCalendar_HeaderSelection=0x134a;

    public static final int Widget_MaterialComponents_MaterialCalendar_HeaderSelection_Fullscreen=0x134b;

    public static final int Widget_MaterialComponents_MaterialCalendar_HeaderTitle=0x134c;

    public static final int Widget_MaterialComponents_MaterialCalendar_HeaderToggleButton=0x134d;

    public static final int Widget_MaterialComponents_MaterialCalendar_Item=0x134e;

    public static final int Widget_MaterialComponents_MaterialCalendar_Year=0x134f;

    public static final int Widget_MaterialComponents_MaterialCalendar_Year_Selected=0x1350;

    public static final int Widget_MaterialComponents_MaterialCalendar_Year_Today=0x1351;

    public static final int Widget_MaterialComponents_NavigationView=0x1352;

    public static final int Widget_MaterialComponents_PopupMenu=0x1353;

    public static final int Widget_MaterialComponents_PopupMenu_ContextMenu=0x1354;

    public static final int Widget_MaterialComponents_PopupMenu_ListPopupWindow=0x1355;

    public static final int Widget_MaterialComponents_PopupMenu_Overflow=0x1356;

    public static final int Widget_MaterialComponents_ShapeableImageView=0x1357;

    public static final int Widget_MaterialComponents_Slider=0x1358;

    public static final int Widget_MaterialComponents_Snackbar=0x1359;

    public static final int Widget_MaterialComponents_Snackbar_FullWidth=0x135a;

    public static final int Widget_MaterialComponents_Snackbar_TextView=0x135b;

    public static final int Widget_MaterialComponents_TabLayout=0x135c;

    public static final int Widget_MaterialComponents_TabLayout_Colored=0x135d;

    public static final int Widget_MaterialComponents_TabLayout_PrimarySurface=0x135e;

    public static final int Widget_MaterialComponents_TextInputEditText_FilledBox=0x135f;

    public static final int Widget_MaterialComponents_TextInputEditText_FilledBox_Dense=0x1360;

    public static final int Widget_MaterialComponents_TextInputEditText_OutlinedBox=0x1361;

    public static final int Widget_MaterialComponents_TextInputEditText_OutlinedBox_Dense=0x1362;

    public static final int Widget_MaterialComponents_TextInputLayout_FilledBox=0x1363;

    public static final int Widget_MaterialComponents_TextInputLayout_FilledBox_Dense=0x1364;

    /**
     * Dense_ExposedDropdownMenu (0x1365) is listed before plain FilledBox_ExposedDropdownMenu
     * (0x1366). Here the listing and the values agree, because 'D' sorts before 'E'.
     */
    public static final int Widget_MaterialComponents_TextInputLayout_FilledBox_Dense_ExposedDropdownMenu=0x1365;

    public static final int Widget_MaterialComponents_TextInputLayout_FilledBox_ExposedDropdownMenu=0x1366;

    public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox=0x1367;

    public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox_Dense=0x1368;

    public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox_Dense_ExposedDropdownMenu=0x1369;

    public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox_ExposedDropdownMenu=0x136a;

    public static final int Widget_MaterialComponents_TextView=0x136b;

    public static final int Widget_MaterialComponents_Toolbar=0x136c;

    public static final int Widget_MaterialComponents_Toolbar_Primary=0x136d;

    public static final int Widget_MaterialComponents_Toolbar_PrimarySurface=0x136e;

    public static final int Widget_MaterialComponents_Toolbar_Surface=0x136f;

    public static final int Widget_MaterialComponents_Tooltip=0x1370;

    public static final int Widget_Support_CoordinatorLayout=0x1371;

    /**
     * Lowercase names follow every capitalized one, because lowercase letters have higher
     * character codes. Their values continue upward from 0x1372.
     */
    public static final int collapsingToolbarLayoutTitleCollapse=0x1372;

    public static final int collapsingToolbarLayoutTitleExpand=0x1373;

    public static final int dialog_bottom=0x1374;

    public static final int dialog_bottom_animation=0x1375;

    public static final int dialog_center=0x1376;

    public static final int dialog_center_animation=0x1377;

    /**
     * The mdtp_ names are kept as written. They occupy the contiguous range 0x1378 to 0x137f.
     */
    public static final int mdtp_ActionButton=0x1378;

    public static final int mdtp_ActionButton_Text=0x1379;

    public static final int mdtp_ampm_label=0x137a;

    public static final int mdtp_day_of_week_label_condensed=0x137b;

    public static final int mdtp_done_button_light=0x137c;

    public static final int mdtp_time_label=0x137d;

    public static final int mdtp_time_label_small=0x137e;

    public static final int mdtp_time_label_thin=0x137f;

    /**
     * The ucrop_ names run from 0x1380 to 0x1385. The last value in this class is 0x1385, below.
     */
    public static final int ucrop_ImageViewWidgetIcon=0x1380;

    public static final int ucrop_TextViewCropAspectRatio=0x1381;

    public static final int ucrop_TextViewWidget=0x1382;

    public static final int ucrop_TextViewWidgetText=0x1383;

    public static final int ucrop_WrapperIconState=0x1384;

    public static final int ucrop_WrapperRotateButton=0x1385;
  }
}
