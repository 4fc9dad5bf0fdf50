package com.dravozo.diary;

// Styleable attribute resource constants.
public final class R2 {
  /**
   * Every member is a static final int initialised with a literal, so Java inlines each value into
   * any class that reads it. A class compiled against an older value keeps that old number until
   * it is recompiled, so change values only together with a rebuild of every user.
   */
  public static final class styleable {
    /**
     * Members are listed by name, not by value. The Layout entries here (5582 to 5586) sit above
     * the CoordinatorLayout entries that follow them (5578, 5579). Code must refer to these by
     * name and never assume that the next line holds the next number.
     */
    public static final int CoordinatorLayout_Layout_layout_anchorGravity = 5582;
    public static final int CoordinatorLayout_Layout_layout_behavior = 5583;
    public static final int CoordinatorLayout_Layout_layout_dodgeInsetEdges = 5584;
    public static final int CoordinatorLayout_Layout_layout_insetEdge = 5585;
    public static final int CoordinatorLayout_Layout_layout_keyline = 5586;
    /**
     * These two values are lower than the five lines above them. For example, keylines is 5578 and
     * layout_anchorGravity is 5582, so name order and value order disagree inside one prefix.
     */
    public static final int CoordinatorLayout_keylines = 5578;
    public static final int CoordinatorLayout_statusBarBackground = 5579;
    public static final int CounterView_duration = 5587;
    public static final int CustomToolbar_background_color = 5588;
    public static final int CustomToolbar_title_text = 5589;
    public static final int CutCornerView_shape_cutCorner_bottomLeftSize = 5590;
    public static final int CutCornerView_shape_cutCorner_bottomRightSize = 5591;
    public static final int CutCornerView_shape_cutCorner_topLeftSize = 5592;
    public static final int CutCornerView_shape_cutCorner_topRightSize = 5593;
    public static final int DiagonalView_shape_diagonal_angle = 5594;
    public static final int DiagonalView_shape_diagonal_position = 5595;
    public static final int DialogFragmentNavigator_android_name = 5596;
    public static final int DottedEdgesCutCornerView_shape_dot_radius = 5597;
    public static final int DottedEdgesCutCornerView_shape_dot_spacing = 5598;
    public static final int DottedEdgesCutCornerView_shape_dottedEdgesCutCorner_bottomLeftSize = 5599;
    public static final int DottedEdgesCutCornerView_shape_dottedEdgesCutCorner_bottomRightSize = 5600;
    public static final int DottedEdgesCutCornerView_shape_dottedEdgesCutCorner_topLeftSize = 5601;
    public static final int DottedEdgesCutCornerView_shape_dottedEdgesCutCorner_topRightSize = 5602;
    public static final int DottedEdgesCutCornerView_shape_edge_position = 5603;
    public static final int DrawerArrowToggle_arrowHeadLength = 5604;
    public static final int DrawerArrowToggle_arrowShaftLength = 5605;
    public static final int DrawerArrowToggle_barLength = 5606;
    public static final int DrawerArrowToggle_color = 5607;
    public static final int DrawerArrowToggle_drawableSize = 5608;
    public static final int DrawerArrowToggle_gapBetweenBars = 5609;
    public static final int DrawerArrowToggle_spinBars = 5610;
    public static final int DrawerArrowToggle_thickness = 5611;
    public static final int DropdownTextView_arrow_drawable = 5612;
    public static final int DropdownTextView_bg_drawable_expanded = 5613;
    public static final int DropdownTextView_bg_drawable_regular = 5614;
    public static final int DropdownTextView_content_font = 5615;
    public static final int DropdownTextView_content_padding = 5616;
    public static final int DropdownTextView_content_text = 5617;
    public static final int DropdownTextView_content_text_size = 5618;
    public static final int DropdownTextView_dropdown_content_text_color = 5619;
    public static final int DropdownTextView_dropdown_title_text = 5620;
    public static final int DropdownTextView_expand_duration = 5621;
    public static final int DropdownTextView_link_text_color = 5622;
    public static final int DropdownTextView_panel_padding = 5623;
    public static final int DropdownTextView_title_font = 5624;
    public static final int DropdownTextView_title_text_color = 5625;
    public static final int DropdownTextView_title_text_color_expand = 5626;
    public static final int DropdownTextView_title_text_size = 5627;
    public static final int DropdownTextView_underline_link = 5628;
    public static final int EmptyView_image = 5629;
    public static final int EmptyView_text = 5630;
    /**
     * The Behavior_Layout values (5636, 5637) are higher than the plain
     * ExtendedFloatingActionButton values listed after them (5631 to 5635). Any range check that
     * treats a prefix as one contiguous block has to include both groups.
     */
    public static final int ExtendedFloatingActionButton_Behavior_Layout_behavior_autoHide = 5636;
    public static final int ExtendedFloatingActionButton_Behavior_Layout_behavior_autoShrink = 5637;
    public static final int ExtendedFloatingActionButton_elevation = 5631;
    public static final int ExtendedFloatingActionButton_extendMotionSpec = 5632;
    public static final int ExtendedFloatingActionButton_hideMotionSpec = 5633;
    public static final int ExtendedFloatingActionButton_showMotionSpec = 5634;
    public static final int ExtendedFloatingActionButton_shrinkMotionSpec = 5635;
    /**
     * At 5655, this value is the highest in the FloatingActionButton prefix, even though it is
     * listed first. The rest of the group runs from 5638 (android_enabled) to 5654
     * (useCompatPadding).
     */
    public static final int FloatingActionButton_Behavior_Layout_behavior_autoHide = 5655;
    public static final int FloatingActionButton_android_enabled = 5638;
    public static final int FloatingActionButton_backgroundTint = 5639;
    public static final int FloatingActionButton_backgroundTintMode = 5640;
    public static final int FloatingActionButton_borderWidth = 5641;
    public static final int FloatingActionButton_elevation = 5642;
    public static final int FloatingActionButton_ensureMinTouchTargetSize = 5643;
    public static final int FloatingActionButton_fabCustomSize = 5644;
    public static final int FloatingActionButton_fabSize = 5645;
    public static final int FloatingActionButton_hideMotionSpec = 5646;
    public static final int FloatingActionButton_hoveredFocusedTranslationZ = 5647;
    public static final int FloatingActionButton_maxImageSize = 5648;
    public static final int FloatingActionButton_pressedTranslationZ = 5649;
    public static final int FloatingActionButton_rippleColor = 5650;
    public static final int FloatingActionButton_shapeAppearance = 5651;
    public static final int FloatingActionButton_shapeAppearanceOverlay = 5652;
    public static final int FloatingActionButton_showMotionSpec = 5653;
    public static final int FloatingActionButton_useCompatPadding = 5654;
    public static final int FlowLayout_itemSpacing = 5656;
    public static final int FlowLayout_lineSpacing = 5657;
    /**
     * Within the android_ entries the values follow neither alphabetical order nor listing order.
     * font is 5664, fontWeight 5665, fontStyle 5666, ttcIndex 5667 and fontVariationSettings 5668.
     * The entries without the android_ prefix then continue in name order from 5669 to 5673.
     */
    public static final int FontFamilyFont_android_font = 5664;
    public static final int FontFamilyFont_android_fontStyle = 5666;
    public static final int FontFamilyFont_android_fontVariationSettings = 5668;
    public static final int FontFamilyFont_android_fontWeight = 5665;
    public static final int FontFamilyFont_android_ttcIndex = 5667;
    public static final int FontFamilyFont_font = 5669;
    public static final int FontFamilyFont_fontStyle = 5670;
    public static final int FontFamilyFont_fontVariationSettings = 5671;
    public static final int FontFamilyFont_fontWeight = 5672;
    public static final int FontFamilyFont_ttcIndex = 5673;
    /**
     * FontFamily (5658 to 5663) is listed after FontFamilyFont (5664 to 5673) but holds the lower
     * numbers. Sorting by name would put the two prefixes in the opposite order from sorting by
     * value.
     */
    public static final int FontFamily_fontProviderAuthority = 5658;
    public static final int FontFamily_fontProviderCerts = 5659;
    public static final int FontFamily_fontProviderFetchStrategy = 5660;
    public static final int FontFamily_fontProviderFetchTimeout = 5661;
    public static final int FontFamily_fontProviderPackage = 5662;
    public static final int FontFamily_fontProviderQuery = 5663;
    public static final int ForegroundLinearLayout_android_foreground = 5674;
    public static final int ForegroundLinearLayout_android_foregroundGravity = 5675;
    public static final int ForegroundLinearLayout_foregroundInsidePadding = 5676;
    public static final int FragmentContainerView_android_name = 5680;
    public static final int FragmentContainerView_android_tag = 5681;
    public static final int FragmentNavigator_android_name = 5682;
    /**
     * Fragment values (5677 to 5679) are below FragmentContainerView (5680, 5681) even though
     * Fragment sorts later by name. Inside Fragment, name is 5677, id 5678 and tag 5679.
     */
    public static final int Fragment_android_id = 5678;
    public static final int Fragment_android_name = 5677;
    public static final int Fragment_android_tag = 5679;
    public static final int GPUImageView_gpuimage_show_loading = 5683;
    public static final int GPUImageView_gpuimage_surface_type = 5684;
    public static final int GifTextureView_gifSource = 5685;
    public static final int GifTextureView_isOpaque = 5686;
    public static final int GifView_freezesAnimation = 5687;
    public static final int GifView_loopCount = 5688;
    /**
     * GradientColorItem (5701, 5702) is listed before GradientColor but holds values above the
     * whole GradientColor range of 5689 to 5700.
     */
    public static final int GradientColorItem_android_color = 5701;
    public static final int GradientColorItem_android_offset = 5702;
    /**
     * The GradientColor values are scattered across the listing: startColor is 5689, endColor
     * 5690, type 5691, centerX 5692. Treat each name as independent and do not derive one value
     * from another.
     */
    public static final int GradientColor_android_centerColor = 5696;
    public static final int GradientColor_android_centerX = 5692;
    public static final int GradientColor_android_centerY = 5693;
    public static final int GradientColor_android_endColor = 5690;
    public static final int GradientColor_android_endX = 5699;
    public static final int GradientColor_android_endY = 5700;
    public static final int GradientColor_android_gradientRadius = 5694;
    public static final int GradientColor_android_startColor = 5689;
    public static final int GradientColor_android_startX = 5697;
    public static final int GradientColor_android_startY = 5698;
    public static final int GradientColor_android_tileMode = 5695;
    public static final int GradientColor_android_type = 5691;
    public static final int HaulerView_dragDismissDistance = 5703;
    public static final int HaulerView_dragDismissFraction = 5704;
    public static final int HaulerView_dragDismissScale = 5705;
    public static final int HaulerView_dragElasticity = 5706;
    public static final int HaulerView_dragUpEnabled = 5707;
    /**
     * The Layout sub-entries (5709 to 5711) come after extend_height (5708) in value but before it
     * in name order.
     */
    public static final int HeaderLayout_Layout_custom_transformation = 5709;
    public static final int HeaderLayout_Layout_sticky_until_exit = 5710;
    public static final int HeaderLayout_Layout_transformation = 5711;
    public static final int HeaderLayout_extend_height = 5708;
    public static final int Insets_paddingBottomSystemWindowInsets = 5712;
    public static final int Insets_paddingLeftSystemWindowInsets = 5713;
    public static final int Insets_paddingRightSystemWindowInsets = 5714;
    public static final int LinearConstraintLayout_android_orientation = 5715;
    /**
     * The Layout entries 5725 to 5728 are higher than every other LinearLayoutCompat value (5716
     * to 5724). Within them, layout_gravity is 5725, width 5726, height 5727 and weight 5728.
     */
    public static final int LinearLayoutCompat_Layout_android_layout_gravity = 5725;
    public static final int LinearLayoutCompat_Layout_android_layout_height = 5727;
    public static final int LinearLayoutCompat_Layout_android_layout_weight = 5728;
    public static final int LinearLayoutCompat_Layout_android_layout_width = 5726;
    public static final int LinearLayoutCompat_android_baselineAligned = 5718;
    public static final int LinearLayoutCompat_android_baselineAlignedChildIndex = 5719;
    public static final int LinearLayoutCompat_android_gravity = 5716;
    public static final int LinearLayoutCompat_android_orientation = 5717;
    public static final int LinearLayoutCompat_android_weightSum = 5720;
    public static final int LinearLayoutCompat_divider = 5721;
    public static final int LinearLayoutCompat_dividerPadding = 5722;
    public static final int LinearLayoutCompat_measureWithLargestChild = 5723;
    public static final int LinearLayoutCompat_showDividers = 5724;
    public static final int ListPopupWindow_android_dropDownHorizontalOffset = 5729;
    public static final int ListPopupWindow_android_dropDownVerticalOffset = 5730;
    public static final int LottieAnimationView_lottie_autoPlay = 5731;
    public static final int LottieAnimationView_lottie_cacheComposition = 5732;
    public static final int LottieAnimationView_lottie_colorFilter = 5733;
    public static final int LottieAnimationView_lottie_enableMergePathsForKitKatAndAbove = 5734;
    public static final int LottieAnimationView_lottie_fallbackRes = 5735;
    public static final int LottieAnimationView_lottie_fileName = 5736;
    public static final int LottieAnimationView_lottie_imageAssetsFolder = 5737;
    public static final int LottieAnimationView_lottie_loop = 5738;
    public static final int LottieAnimationView_lottie_progress = 5739;
    public static final int LottieAnimationView_lottie_rawRes = 5740;
    public static final int LottieAnimationView_lottie_renderMode = 5741;
    public static final int LottieAnimationView_lottie_repeatCount = 5742;
    public static final int LottieAnimationView_lottie_repeatMode = 5743;
    public static final int LottieAnimationView_lottie_scale = 5744;
    public static final int LottieAnimationView_lottie_speed = 5745;
    public static final int LottieAnimationView_lottie_url = 5746;
    public static final int MaterialAlertDialog_backgroundInsetBottom = 5747;
    public static final int MaterialAlertDialog_backgroundInsetEnd = 5748;
    public static final int MaterialAlertDialog_backgroundInsetStart = 5749;
    public static final int MaterialAlertDialog_backgroundInsetTop = 5750;
    /**
     * MaterialAlertDialogTheme (5751 to 5755) directly follows MaterialAlertDialog (5747 to 5750)
     * in value as well as in listing.
     */
    public static final int MaterialAlertDialogTheme_materialAlertDialogBodyTextStyle = 5751;
    public static final int MaterialAlertDialogTheme_materialAlertDialogTheme = 5752;
    public static final int MaterialAlertDialogTheme_materialAlertDialogTitleIconStyle = 5753;
    public static final int MaterialAlertDialogTheme_materialAlertDialogTitlePanelStyle = 5754;
    public static final int MaterialAlertDialogTheme_materialAlertDialogTitleTextStyle = 5755;
    /**
     * MaterialButtonToggleGroup (5776 to 5778) is listed before MaterialButton, yet its values
     * come after MaterialButton's 5756 to 5775.
     */
    public static final int MaterialButtonToggleGroup_checkedButton = 5776;
    public static final int MaterialButtonToggleGroup_selectionRequired = 5777;
    public static final int MaterialButtonToggleGroup_singleSelection = 5778;
    /**
     * The android_inset entries run left 5756, right 5757, top 5758, bottom 5759, then
     * android_checkable 5760. This differs from the listing order.
     */
    public static final int MaterialButton_android_checkable = 5760;
    public static final int MaterialButton_android_insetBottom = 5759;
    public static final int MaterialButton_android_insetLeft = 5756;
    public static final int MaterialButton_android_insetRight = 5757;
    public static final int MaterialButton_android_insetTop = 5758;
    public static final int MaterialButton_backgroundTint = 5761;
    public static final int MaterialButton_backgroundTintMode = 5762;
    public static final int MaterialButton_cornerRadius = 5763;
    public static final int MaterialButton_elevation = 5764;
    public static final int MaterialButton_icon = 5765;
    public static final int MaterialButton_iconGravity = 5766;
    public static final int MaterialButton_iconPadding = 5767;
    public static final int MaterialButton_iconSize = 5768;
    public static final int MaterialButton_iconTint = 5769;
    public static final int MaterialButton_iconTintMode = 5770;
    public static final int MaterialButton_rippleColor = 5771;
    public static final int MaterialButton_shapeAppearance = 5772;
    public static final int MaterialButton_shapeAppearanceOverlay = 5773;
    public static final int MaterialButton_strokeColor = 5774;
    public static final int MaterialButton_strokeWidth = 5775;
    /**
     * MaterialCalendarItem (5788 to 5797) is listed before MaterialCalendar, yet MaterialCalendar
     * holds the lower range of 5779 to 5787.
     */
    public static final int MaterialCalendarItem_android_insetBottom = 5791;
    public static final int MaterialCalendarItem_android_insetLeft = 5788;
    public static final int MaterialCalendarItem_android_insetRight = 5789;
    public static final int MaterialCalendarItem_android_insetTop = 5790;
    public static final int MaterialCalendarItem_itemFillColor = 5792;
    public static final int MaterialCalendarItem_itemShapeAppearance = 5793;
    public static final int MaterialCalendarItem_itemShapeAppearanceOverlay = 5794;
    public static final int MaterialCalendarItem_itemStrokeColor = 5795;
    public static final int MaterialCalendarItem_itemStrokeWidth = 5796;
    public static final int MaterialCalendarItem_itemTextColor = 5797;
    public static final int MaterialCalendar_android_windowFullscreen = 5779;
    public static final int MaterialCalendar_dayInvalidStyle = 5780;
    public static final int MaterialCalendar_daySelectedStyle = 5781;
    public static final int MaterialCalendar_dayStyle = 5782;
    public static final int MaterialCalendar_dayTodayStyle = 5783;
    public static final int MaterialCalendar_rangeFillColor = 5784;
    public static final int MaterialCalendar_yearSelectedStyle = 5785;
    public static final int MaterialCalendar_yearStyle = 5786;
    public static final int MaterialCalendar_yearTodayStyle = 5787;
    public static final int MaterialCardView_android_checkable = 5798;
    public static final int MaterialCardView_cardForegroundColor = 5799;
    public static final int MaterialCardView_checkedIcon = 5800;
    public static final int MaterialCardView_checkedIconTint = 5801;
    public static final int MaterialCardView_rippleColor = 5802;
    public static final int MaterialCardView_shapeAppearance = 5803;
    public static final int MaterialCardView_shapeAppearanceOverlay = 5804;
    public static final int MaterialCardView_state_dragged = 5805;
    public static final int MaterialCardView_strokeColor = 5806;
    public static final int MaterialCardView_strokeWidth = 5807;
    public static final int MaterialCheckBox_buttonTint = 5808;
    public static final int MaterialCheckBox_useMaterialThemeColors = 5809;
    public static final int MaterialRadioButton_useMaterialThemeColors = 5810;
    public static final int MaterialShape_shapeAppearance = 5811;
    public static final int MaterialShape_shapeAppearanceOverlay = 5812;
    public static final int MaterialTextAppearance_android_lineHeight = 5813;
    public static final int MaterialTextAppearance_lineHeight = 5814;
    /**
     * Here android_textAppearance is 5815, below android_lineHeight at 5816, although it is listed
     * second.
     */
    public static final int MaterialTextView_android_lineHeight = 5816;
    public static final int MaterialTextView_android_textAppearance = 5815;
    public static final int MaterialTextView_lineHeight = 5817;
    /**
     * MenuGroup values span 5818 to 5823 in an order unrelated to the names. For example, enabled
     * is 5818 and checkableBehavior, listed first, is 5823.
     */
    public static final int MenuGroup_android_checkableBehavior = 5823;
    public static final int MenuGroup_android_enabled = 5818;
    public static final int MenuGroup_android_id = 5819;
    public static final int MenuGroup_android_menuCategory = 5821;
    public static final int MenuGroup_android_orderInCategory = 5822;
    public static final int MenuGroup_android_visible = 5820;
    public static final int MenuItem_actionLayout = 5837;
    public static final int MenuItem_actionProviderClass = 5838;
    public static final int MenuItem_actionViewClass = 5839;
    public static final int MenuItem_alphabeticModifiers = 5840;
    public static final int MenuItem_android_alphabeticShortcut = 5833;
    public static final int MenuItem_android_checkable = 5835;
    public static final int MenuItem_android_checked = 5827;
    public static final int MenuItem_android_enabled = 5825;
    public static final int MenuItem_android_icon = 5824;
    public static final int MenuItem_android_id = 5826;
    public static final int MenuItem_android_menuCategory = 5829;
    public static final int MenuItem_android_numericShortcut = 5834;
    public static final int MenuItem_android_onClick = 5836;
    public static final int MenuItem_android_orderInCategory = 5830;
    public static final int MenuItem_android_title = 5831;
    public static final int MenuItem_android_titleCondensed = 5832;
    public static final int MenuItem_android_visible = 5828;
    public static final int MenuItem_contentDescription = 5841;
    public static final int MenuItem_iconTint = 5842;
    public static final int MenuItem_iconTintMode = 5843;
    public static final int MenuItem_numericModifiers = 5844;
    public static final int MenuItem_showAsAction = 5845;
    public static final int MenuItem_tooltipText = 5846;
    public static final int MenuView_android_headerBackground = 5851;
    public static final int MenuView_android_horizontalDivider = 5849;
    public static final int MenuView_android_itemBackground = 5852;
    public static final int MenuView_android_itemIconDisabledAlpha = 5853;
    public static final int MenuView_android_itemTextAppearance = 5848;
    public static final int MenuView_android_verticalDivider = 5850;
    public static final int MenuView_android_windowAnimationStyle = 5847;
    public static final int MenuView_preserveIconSpacing = 5854;
    public static final int MenuView_subMenuArrow = 5855;
    public static final int NavAction_android_id = 5856;
    public static final int NavAction_destination = 5857;
    public static final int NavAction_enterAnim = 5858;
    public static final int NavAction_exitAnim = 5859;
    public static final int NavAction_launchSingleTop = 5860;
    public static final int NavAction_popEnterAnim = 5861;
    public static final int NavAction_popExitAnim = 5862;
    public static final int NavAction_popUpTo = 5863;
    public static final int NavAction_popUpToInclusive = 5864;
    public static final int NavArgument_android_defaultValue = 5866;
    public static final int NavArgument_android_name = 5865;
    public static final int NavArgument_argType = 5867;
    public static final int NavArgument_nullable = 5868;
    public static final int NavDeepLink_android_autoVerify = 5869;
    public static final int NavDeepLink_uri = 5870;
    public static final int NavGraphNavigator_startDestination = 5871;
    /**
     * NavHostFragment (5873) is listed before NavHost (5872) but holds the higher value.
     */
    public static final int NavHostFragment_defaultNavHost = 5873;
    public static final int NavHost_navGraph = 5872;
    public static final int NavInclude_graph = 5874;
    public static final int NavigationTabStrip_nts_active_color = 5875;
    public static final int NavigationTabStrip_nts_animation_duration = 5876;
    public static final int NavigationTabStrip_nts_color = 5877;
    public static final int NavigationTabStrip_nts_corners_radius = 5878;
    public static final int NavigationTabStrip_nts_factor = 5879;
    public static final int NavigationTabStrip_nts_gravity = 5880;
    public static final int NavigationTabStrip_nts_inactive_color = 5881;
    public static final int NavigationTabStrip_nts_size = 5882;
    public static final int NavigationTabStrip_nts_titles = 5883;
    public static final int NavigationTabStrip_nts_type = 5884;
    public static final int NavigationTabStrip_nts_typeface = 5885;
    public static final int NavigationTabStrip_nts_weight = 5886;
    public static final int NavigationView_android_background = 5887;
    public static final int NavigationView_android_fitsSystemWindows = 5888;
    public static final int NavigationView_android_maxWidth = 5889;
    public static final int NavigationView_elevation = 5890;
    public static final int NavigationView_headerLayout = 5891;
    public static final int NavigationView_itemBackground = 5892;
    public static final int NavigationView_itemHorizontalPadding = 5893;
    public static final int NavigationView_itemIconPadding = 5894;
  }
}
