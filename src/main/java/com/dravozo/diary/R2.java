/*
 * Holds int constants in two nested holder classes, styleable and style, which code reads as
 * R2.styleable.Name or R2.style.Name. There are no methods, no instances and no mutable state.
 * Every member is a public static final int with a literal initializer, so Java treats each one as
 * a compile-time constant and copies its value into any class that reads it; a changed value
 * reaches those classes only when they are recompiled. Values are written in decimal in styleable
 * and in the first half of style, then in hexadecimal. Declaration order does not follow numeric
 * order.
 */
package com.dravozo.diary;

// Styleable attribute resource constants.
public final class R2 {
  /**
   * Static nested holder, so its fields can be read without any R2 or styleable instance. Each
   * name is a family prefix followed by an attribute part, joined by underscores. Adding, renaming
   * or removing a field breaks any code that names it; changing only its value silently leaves
   * stale copies in classes that were compiled against the old one.
   */
  public static final class styleable {
    /**
     * The CoordinatorLayout_Layout_ entries take 5582 to 5586, while the two plain
     * CoordinatorLayout_ entries declared after them take 5578 and 5579. Alphabetical position
     * therefore tells nothing about a value, and a new entry cannot be numbered from its
     * neighbour.
     */
    public static final int CoordinatorLayout_Layout_layout_anchorGravity = 5582;
    public static final int CoordinatorLayout_Layout_layout_behavior = 5583;
    public static final int CoordinatorLayout_Layout_layout_dodgeInsetEdges = 5584;
    public static final int CoordinatorLayout_Layout_layout_insetEdge = 5585;
    public static final int CoordinatorLayout_Layout_layout_keyline = 5586;
    /**
     * 5578 is lower than each of the five values above it. The declaration sequence is by name,
     * not by number, so moving lines within the class changes no value.
     */
    public static final int CoordinatorLayout_keylines = 5578;
    public static final int CoordinatorLayout_statusBarBackground = 5579;
    /**
     * A family with one entry, 5587, is one past the last CoordinatorLayout_Layout_ value (5586).
     * Here, and in the next families, values run in steps of one across family borders.
     */
    public static final int CounterView_duration = 5587;
    /**
     * The two CustomToolbar_ entries take 5588 and 5589, one apart, and continue straight on from
     * CounterView_duration.
     */
    public static final int CustomToolbar_background_color = 5588;
    public static final int CustomToolbar_title_text = 5589;
    /**
     * The four corner-size entries follow a bottomLeft, bottomRight, topLeft, topRight name order.
     * Their values rise in the same order, 5590 to 5593, so here name order and value order agree.
     */
    public static final int CutCornerView_shape_cutCorner_bottomLeftSize = 5590;
    public static final int CutCornerView_shape_cutCorner_bottomRightSize = 5591;
    public static final int CutCornerView_shape_cutCorner_topLeftSize = 5592;
    public static final int CutCornerView_shape_cutCorner_topRightSize = 5593;
    /**
     * The DiagonalView_ pair continues at 5594 and 5595, after the last CutCornerView_ value of
     * 5593.
     */
    public static final int DiagonalView_shape_diagonal_angle = 5594;
    public static final int DiagonalView_shape_diagonal_position = 5595;
    /**
     * A single-entry family at 5596. The android_ part of the name is kept as written. Other
     * families, such as FragmentNavigator_ and Fragment_, also carry an android_name entry, but
     * each has its own distinct value.
     */
    public static final int DialogFragmentNavigator_android_name = 5596;
    /**
     * The seven DottedEdgesCutCornerView_ entries run 5597 to 5603 in declaration order.
     * shape_edge_position comes last by name and also holds the highest value, 5603.
     */
    public static final int DottedEdgesCutCornerView_shape_dot_radius = 5597;
    public static final int DottedEdgesCutCornerView_shape_dot_spacing = 5598;
    public static final int DottedEdgesCutCornerView_shape_dottedEdgesCutCorner_bottomLeftSize = 5599;
    public static final int DottedEdgesCutCornerView_shape_dottedEdgesCutCorner_bottomRightSize = 5600;
    public static final int DottedEdgesCutCornerView_shape_dottedEdgesCutCorner_topLeftSize = 5601;
    public static final int DottedEdgesCutCornerView_shape_dottedEdgesCutCorner_topRightSize = 5602;
    public static final int DottedEdgesCutCornerView_shape_edge_position = 5603;
    /**
     * The eight DrawerArrowToggle_ entries take 5604 to 5611 with no gaps, so the family spans
     * exactly eight consecutive values.
     */
    public static final int DrawerArrowToggle_arrowHeadLength = 5604;
    public static final int DrawerArrowToggle_arrowShaftLength = 5605;
    public static final int DrawerArrowToggle_barLength = 5606;
    public static final int DrawerArrowToggle_color = 5607;
    public static final int DrawerArrowToggle_drawableSize = 5608;
    public static final int DrawerArrowToggle_gapBetweenBars = 5609;
    public static final int DrawerArrowToggle_spinBars = 5610;
    public static final int DrawerArrowToggle_thickness = 5611;
    /**
     * The DropdownTextView_ family is the longest run in this stretch: seventeen entries from 5612
     * to 5628. Counting them gives 5628 − 5612 + 1 = 17, which matches the number of declarations,
     * so no value inside the range is skipped.
     */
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
    /**
     * The EmptyView_ pair holds 5629 and 5630, directly after DropdownTextView_underline_link at
     * 5628.
     */
    public static final int EmptyView_image = 5629;
    public static final int EmptyView_text = 5630;
    /**
     * These two Behavior_Layout entries hold 5636 and 5637. The five ExtendedFloatingActionButton_
     * entries declared after them hold the lower values 5631 to 5635. This is another place where
     * name order puts higher numbers first.
     */
    public static final int ExtendedFloatingActionButton_Behavior_Layout_behavior_autoHide = 5636;
    public static final int ExtendedFloatingActionButton_Behavior_Layout_behavior_autoShrink = 5637;
    /**
     * 5631 is the lowest ExtendedFloatingActionButton_ value, although two entries of the same
     * family are declared above it.
     */
    public static final int ExtendedFloatingActionButton_elevation = 5631;
    public static final int ExtendedFloatingActionButton_extendMotionSpec = 5632;
    public static final int ExtendedFloatingActionButton_hideMotionSpec = 5633;
    public static final int ExtendedFloatingActionButton_showMotionSpec = 5634;
    public static final int ExtendedFloatingActionButton_shrinkMotionSpec = 5635;
    /**
     * FloatingActionButton_Behavior_Layout_behavior_autoHide holds 5655, the highest value in the
     * family. The seventeen plain FloatingActionButton_ entries below it cover 5638 to 5654.
     */
    public static final int FloatingActionButton_Behavior_Layout_behavior_autoHide = 5655;
    /**
     * 5638 begins the plain FloatingActionButton_ run. It is one past the
     * ExtendedFloatingActionButton_ behavior value 5637, not past 5635.
     */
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
    /**
     * FlowLayout_ holds 5656 and 5657. These follow directly after
     * FloatingActionButton_Behavior_Layout_behavior_autoHide at 5655.
     */
    public static final int FlowLayout_itemSpacing = 5656;
    public static final int FlowLayout_lineSpacing = 5657;
    /**
     * Within FontFamilyFont_ the values do not rise in name order. android_font is 5664,
     * android_fontWeight is 5665, android_fontStyle is 5666, android_ttcIndex is 5667 and
     * android_fontVariationSettings is 5668. The four names without the android_ part then run
     * 5669 to 5673.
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
     * The six FontFamily_ entries hold 5658 to 5663. They are declared after FontFamilyFont_
     * because of name sorting, yet they come before it in value.
     */
    public static final int FontFamily_fontProviderAuthority = 5658;
    public static final int FontFamily_fontProviderCerts = 5659;
    public static final int FontFamily_fontProviderFetchStrategy = 5660;
    public static final int FontFamily_fontProviderFetchTimeout = 5661;
    public static final int FontFamily_fontProviderPackage = 5662;
    public static final int FontFamily_fontProviderQuery = 5663;
    /**
     * The ForegroundLinearLayout_ trio takes 5674 to 5676, one past FontFamilyFont_ttcIndex at
     * 5673.
     */
    public static final int ForegroundLinearLayout_android_foreground = 5674;
    public static final int ForegroundLinearLayout_android_foregroundGravity = 5675;
    public static final int ForegroundLinearLayout_foregroundInsidePadding = 5676;
    /**
     * FragmentContainerView_ holds 5680 and 5681, and FragmentNavigator_android_name holds 5682.
     * The Fragment_ entries declared after them hold the lower values 5677 to 5679.
     */
    public static final int FragmentContainerView_android_name = 5680;
    public static final int FragmentContainerView_android_tag = 5681;
    public static final int FragmentNavigator_android_name = 5682;
    /**
     * Fragment_android_id is 5678 and Fragment_android_name is 5677. The later-declared name entry
     * therefore holds the lower value.
     */
    public static final int Fragment_android_id = 5678;
    public static final int Fragment_android_name = 5677;
    public static final int Fragment_android_tag = 5679;
    /**
     * The GPUImageView_ pair holds 5683 and 5684 and continues after
     * FragmentNavigator_android_name at 5682.
     */
    public static final int GPUImageView_gpuimage_show_loading = 5683;
    public static final int GPUImageView_gpuimage_surface_type = 5684;
    /**
     * The GifTextureView_ pair (5685, 5686) and the GifView_ pair (5687, 5688) follow one another
     * with no gap.
     */
    public static final int GifTextureView_gifSource = 5685;
    public static final int GifTextureView_isOpaque = 5686;
    public static final int GifView_freezesAnimation = 5687;
    public static final int GifView_loopCount = 5688;
    /**
     * GradientColorItem_ holds 5701 and 5702, above every GradientColor_ value (5689 to 5700),
     * even though it is declared first.
     */
    public static final int GradientColorItem_android_color = 5701;
    public static final int GradientColorItem_android_offset = 5702;
    /**
     * The twelve GradientColor_ entries fill 5689 to 5700, but not in name order. For example,
     * startColor is 5689, endColor is 5690, type is 5691 and centerColor is 5696.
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
    /**
     * The five HaulerView_ entries take 5703 to 5707, one past GradientColorItem_android_offset at
     * 5702.
     */
    public static final int HaulerView_dragDismissDistance = 5703;
    public static final int HaulerView_dragDismissFraction = 5704;
    public static final int HaulerView_dragDismissScale = 5705;
    public static final int HaulerView_dragElasticity = 5706;
    public static final int HaulerView_dragUpEnabled = 5707;
    /**
     * The HeaderLayout_Layout_ entries hold 5709 to 5711. HeaderLayout_extend_height, declared
     * after them, holds 5708, the lowest in the family.
     */
    public static final int HeaderLayout_Layout_custom_transformation = 5709;
    public static final int HeaderLayout_Layout_sticky_until_exit = 5710;
    public static final int HeaderLayout_Layout_transformation = 5711;
    public static final int HeaderLayout_extend_height = 5708;
    /**
     * The three Insets_ entries take 5712 to 5714. Their names cover bottom, left and right only,
     * and they are numbered in that name order.
     */
    public static final int Insets_paddingBottomSystemWindowInsets = 5712;
    public static final int Insets_paddingLeftSystemWindowInsets = 5713;
    public static final int Insets_paddingRightSystemWindowInsets = 5714;
    /**
     * A single-entry family at 5715. Its android_orientation name matches
     * LinearLayoutCompat_android_orientation, but the values differ: 5715 here and 5717 there.
     */
    public static final int LinearConstraintLayout_android_orientation = 5715;
    /**
     * The LinearLayoutCompat_Layout_ entries hold 5725 to 5728, above the plain
     * LinearLayoutCompat_ values 5716 to 5724 declared after them. Within the group, layout_width
     * is 5726 and layout_height is 5727, so gravity, width, height, weight is the numeric order.
     */
    public static final int LinearLayoutCompat_Layout_android_layout_gravity = 5725;
    public static final int LinearLayoutCompat_Layout_android_layout_height = 5727;
    public static final int LinearLayoutCompat_Layout_android_layout_weight = 5728;
    public static final int LinearLayoutCompat_Layout_android_layout_width = 5726;
    public static final int LinearLayoutCompat_android_baselineAligned = 5718;
    public static final int LinearLayoutCompat_android_baselineAlignedChildIndex = 5719;
    /**
     * android_gravity at 5716 is the lowest LinearLayoutCompat_ value, although two other android_
     * entries are declared above it.
     */
    public static final int LinearLayoutCompat_android_gravity = 5716;
    public static final int LinearLayoutCompat_android_orientation = 5717;
    public static final int LinearLayoutCompat_android_weightSum = 5720;
    public static final int LinearLayoutCompat_divider = 5721;
    public static final int LinearLayoutCompat_dividerPadding = 5722;
    public static final int LinearLayoutCompat_measureWithLargestChild = 5723;
    public static final int LinearLayoutCompat_showDividers = 5724;
    /**
     * The ListPopupWindow_ pair takes 5729 and 5730, directly after
     * LinearLayoutCompat_Layout_android_layout_weight at 5728.
     */
    public static final int ListPopupWindow_android_dropDownHorizontalOffset = 5729;
    public static final int ListPopupWindow_android_dropDownVerticalOffset = 5730;
    /**
     * The sixteen LottieAnimationView_ entries run 5731 to 5746. Name order and value order agree
     * through the whole run.
     */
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
    /**
     * The four MaterialAlertDialog_backgroundInset entries hold 5747 to 5750. The five
     * MaterialAlertDialogTheme_ entries continue at 5751 to 5755.
     */
    public static final int MaterialAlertDialog_backgroundInsetBottom = 5747;
    public static final int MaterialAlertDialog_backgroundInsetEnd = 5748;
    public static final int MaterialAlertDialog_backgroundInsetStart = 5749;
    public static final int MaterialAlertDialog_backgroundInsetTop = 5750;
    public static final int MaterialAlertDialogTheme_materialAlertDialogBodyTextStyle = 5751;
    public static final int MaterialAlertDialogTheme_materialAlertDialogTheme = 5752;
    public static final int MaterialAlertDialogTheme_materialAlertDialogTitleIconStyle = 5753;
    public static final int MaterialAlertDialogTheme_materialAlertDialogTitlePanelStyle = 5754;
    public static final int MaterialAlertDialogTheme_materialAlertDialogTitleTextStyle = 5755;
    /**
     * The MaterialButtonToggleGroup_ entries hold 5776 to 5778, above all MaterialButton_ values
     * (5756 to 5775) that are declared after them.
     */
    public static final int MaterialButtonToggleGroup_checkedButton = 5776;
    public static final int MaterialButtonToggleGroup_selectionRequired = 5777;
    public static final int MaterialButtonToggleGroup_singleSelection = 5778;
    /**
     * The android_ inset entries of MaterialButton_ go left 5756, right 5757, top 5758 and bottom
     * 5759, then android_checkable 5760. The non-android_ names continue in name order from 5761
     * to 5775.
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
     * MaterialCalendarItem_ covers 5788 to 5797, while MaterialCalendar_, declared below it,
     * covers 5779 to 5787. The insets again go left, right, top and bottom, from 5788 to 5791.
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
    /**
     * android_windowFullscreen at 5779 begins the MaterialCalendar_ run. It comes one past
     * MaterialButtonToggleGroup_singleSelection at 5778.
     */
    public static final int MaterialCalendar_android_windowFullscreen = 5779;
    public static final int MaterialCalendar_dayInvalidStyle = 5780;
    public static final int MaterialCalendar_daySelectedStyle = 5781;
    public static final int MaterialCalendar_dayStyle = 5782;
    public static final int MaterialCalendar_dayTodayStyle = 5783;
    public static final int MaterialCalendar_rangeFillColor = 5784;
    public static final int MaterialCalendar_yearSelectedStyle = 5785;
    public static final int MaterialCalendar_yearStyle = 5786;
    public static final int MaterialCalendar_yearTodayStyle = 5787;
    /**
     * The ten MaterialCardView_ entries take 5798 to 5807 in name order, directly after
     * MaterialCalendarItem_itemTextColor at 5797.
     */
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
    /**
     * MaterialCheckBox_ (5808, 5809) and MaterialRadioButton_ (5810) each carry a
     * useMaterialThemeColors entry, but with separate values, 5809 and 5810.
     */
    public static final int MaterialCheckBox_buttonTint = 5808;
    public static final int MaterialCheckBox_useMaterialThemeColors = 5809;
    public static final int MaterialRadioButton_useMaterialThemeColors = 5810;
    /**
     * The MaterialShape_ pair takes 5811 and 5812. Other families also carry shapeAppearance
     * names, such as MaterialButton_shapeAppearance at 5772, so the family prefix is what keeps
     * each name unique.
     */
    public static final int MaterialShape_shapeAppearance = 5811;
    public static final int MaterialShape_shapeAppearanceOverlay = 5812;
    /**
     * lineHeight appears in both families, with and without the android_ part, and each copy has
     * its own value. In MaterialTextView_ the android_textAppearance entry is 5815, lower than
     * android_lineHeight at 5816, although it is declared second.
     */
    public static final int MaterialTextAppearance_android_lineHeight = 5813;
    public static final int MaterialTextAppearance_lineHeight = 5814;
    public static final int MaterialTextView_android_lineHeight = 5816;
    public static final int MaterialTextView_android_textAppearance = 5815;
    public static final int MaterialTextView_lineHeight = 5817;
    /**
     * MenuGroup_ fills 5818 to 5823. android_checkableBehavior, declared first, holds the highest
     * value, 5823, and android_enabled holds the lowest, 5818.
     */
    public static final int MenuGroup_android_checkableBehavior = 5823;
    public static final int MenuGroup_android_enabled = 5818;
    public static final int MenuGroup_android_id = 5819;
    public static final int MenuGroup_android_menuCategory = 5821;
    public static final int MenuGroup_android_orderInCategory = 5822;
    public static final int MenuGroup_android_visible = 5820;
    /**
     * The MenuItem_ family spans 5824 to 5846. The non-android_ names declared first (actionLayout
     * 5837 onward) sit above most android_ entries. android_icon, at 5824, is the lowest value in
     * the family.
     */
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
    /**
     * The last five MenuItem_ entries continue after alphabeticModifiers at 5840 and run 5841 to
     * 5846, ending with tooltipText.
     */
    public static final int MenuItem_contentDescription = 5841;
    public static final int MenuItem_iconTint = 5842;
    public static final int MenuItem_iconTintMode = 5843;
    public static final int MenuItem_numericModifiers = 5844;
    public static final int MenuItem_showAsAction = 5845;
    public static final int MenuItem_tooltipText = 5846;
    /**
     * MenuView_ spans 5847 to 5855. android_windowAnimationStyle holds 5847 although it is
     * declared last among the android_ entries, and the two non-android_ entries take 5854 and
     * 5855.
     */
    public static final int MenuView_android_headerBackground = 5851;
    public static final int MenuView_android_horizontalDivider = 5849;
    public static final int MenuView_android_itemBackground = 5852;
    public static final int MenuView_android_itemIconDisabledAlpha = 5853;
    public static final int MenuView_android_itemTextAppearance = 5848;
    public static final int MenuView_android_verticalDivider = 5850;
    public static final int MenuView_android_windowAnimationStyle = 5847;
    public static final int MenuView_preserveIconSpacing = 5854;
    public static final int MenuView_subMenuArrow = 5855;
    /**
     * The nine NavAction_ entries run 5856 to 5864 in name order. popUpTo and popUpToInclusive are
     * adjacent, at 5863 and 5864.
     */
    public static final int NavAction_android_id = 5856;
    public static final int NavAction_destination = 5857;
    public static final int NavAction_enterAnim = 5858;
    public static final int NavAction_exitAnim = 5859;
    public static final int NavAction_launchSingleTop = 5860;
    public static final int NavAction_popEnterAnim = 5861;
    public static final int NavAction_popExitAnim = 5862;
    public static final int NavAction_popUpTo = 5863;
    public static final int NavAction_popUpToInclusive = 5864;
    /**
     * NavArgument_android_name is 5865 and android_defaultValue is 5866. Name order is reversed
     * relative to value order for this pair.
     */
    public static final int NavArgument_android_defaultValue = 5866;
    public static final int NavArgument_android_name = 5865;
    public static final int NavArgument_argType = 5867;
    public static final int NavArgument_nullable = 5868;
    /**
     * NavDeepLink_ holds 5869 and 5870, and NavGraphNavigator_startDestination holds 5871.
     */
    public static final int NavDeepLink_android_autoVerify = 5869;
    public static final int NavDeepLink_uri = 5870;
    public static final int NavGraphNavigator_startDestination = 5871;
    /**
     * NavHostFragment_defaultNavHost is 5873 while NavHost_navGraph, declared after it, is 5872.
     * This happens because the names sort NavHostFragment before NavHost_.
     */
    public static final int NavHostFragment_defaultNavHost = 5873;
    public static final int NavHost_navGraph = 5872;
    /**
     * NavInclude_graph at 5874 closes the Nav families. The next family starts one higher.
     */
    public static final int NavInclude_graph = 5874;
    /**
     * The twelve NavigationTabStrip_ entries, each with the nts_ part, run 5875 to 5886 in name
     * order.
     */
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
    /**
     * The NavigationView_ entries run 5887 to 5894 in declaration order. The three android_
     * entries come first, at 5887 to 5889.
     */
    public static final int NavigationView_android_background = 5887;
    public static final int NavigationView_android_fitsSystemWindows = 5888;
    public static final int NavigationView_android_maxWidth = 5889;
    public static final int NavigationView_elevation = 5890;
    public static final int NavigationView_headerLayout = 5891;
    public static final int NavigationView_itemBackground = 5892;
    public static final int NavigationView_itemHorizontalPadding = 5893;
    public static final int NavigationView_itemIconPadding = 5894;
        /**
         * This run of ucrop_UCropView_ entries jumps to 6225 to 6232. Values are not contiguous
         * with NavigationView_itemIconPadding at 5894, so no entry's value can be inferred from
         * the one above it.
         */
        public static final int ucrop_UCropView_ucrop_frame_stroke_size = 6225;
        public static final int ucrop_UCropView_ucrop_grid_color = 6226;
        public static final int ucrop_UCropView_ucrop_grid_column_count = 6227;
        public static final int ucrop_UCropView_ucrop_grid_row_count = 6228;
        public static final int ucrop_UCropView_ucrop_grid_stroke_size = 6229;
        public static final int ucrop_UCropView_ucrop_show_frame = 6230;
        public static final int ucrop_UCropView_ucrop_show_grid = 6231;
        /**
         * 6232 is the largest value in styleable.
         */
        public static final int ucrop_UCropView_ucrop_show_oval_crop_frame = 6232;
  }

  /**
   * Second static nested holder, read as R2.style.Name. Its values begin in decimal and switch to
   * hexadecimal literals partway down. Both bases produce ordinary int values, so the base changes
   * nothing for code that reads them.
   */
  public static final class style {

        /**
         * The first three entries break the sequence of the list. Base_CardView is 4242,
         * Base_Theme_MaterialComponents is 4314, and CardView starts a run at 4453 that continues
         * to 4481 below.
         */
        public static final int Base_CardView = 4242;
        public static final int Base_Theme_MaterialComponents = 4314;
        /**
         * CardView, CardView_Dark and CardView_Light take 4453 to 4455. The run then continues
         * without gaps through MaterialAlertDialog_MaterialComponents_Body_Text at 4481.
         */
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
        /**
         * The MD_ entries run 4466 to 4479. MD_ListItemText is 4476 and MD_ListItem_Choice is
         * 4475, so the names sort differently from their values.
         */
        public static final int MD_ActionButton = 4466;
        public static final int MD_Dark = 4467;
        public static final int MD_Dialog_CheckPrompt = 4468;
        public static final int MD_Dialog_Icon = 4469;
        public static final int MD_Dialog_Message = 4470;
        public static final int MD_Dialog_ScrollView_FrameContent = 4471;
        public static final int MD_Dialog_Title_Text = 4472;
        public static final int MD_Light = 4473;
        public static final int MD_ListItem = 4474;
        public static final int MD_ListItemText = 4476;
        public static final int MD_ListItemText_Choice = 4477;
        public static final int MD_ListItem_Choice = 4475;
        public static final int MD_ListItem_Control = 4478;
        public static final int MD_WindowAnimation = 4479;
        /**
         * 4481 is the last decimal value in this holder. The hexadecimal entries further down
         * start at 0x1182, which is 4482.
         */
        public static final int MaterialAlertDialog_MaterialComponents = 4480;
        public static final int MaterialAlertDialog_MaterialComponents_Body_Text = 4481;
        /**
         * AlertDialog_AppCompat at 4226 is the lowest value in style. From here the decimal
         * entries rise one by one in the order declared, except where noted.
         */
        public static final int AlertDialog_AppCompat = 4226;
        public static final int AlertDialog_AppCompat_Light = 4227;
        public static final int AndroidThemeColorAccentYellow = 4228;
        public static final int Animation_AppCompat_Dialog = 4229;
        public static final int Animation_AppCompat_DropDownUp = 4230;
        public static final int Animation_AppCompat_Tooltip = 4231;
        public static final int Animation_Design_BottomSheetDialog = 4232;
        public static final int Animation_MaterialComponents_BottomSheetDialog = 4233;
        /**
         * The three AppTheme entries take 4234 to 4236. The Base_ entries continue from 4237.
         */
        public static final int AppTheme = 4234;
        public static final int AppTheme_Draggable = 4235;
        public static final int AppTheme_NoActionBar = 4236;
        public static final int Base_AlertDialog_AppCompat = 4237;
        public static final int Base_AlertDialog_AppCompat_Light = 4238;
        public static final int Base_Animation_AppCompat_Dialog = 4239;
        public static final int Base_Animation_AppCompat_DropDownUp = 4240;
        public static final int Base_Animation_AppCompat_Tooltip = 4241;
        /**
         * Base_DialogWindowTitleBackground_AppCompat is 4244 and Base_DialogWindowTitle_AppCompat,
         * declared after it, is 4243. Because Base_CardView was declared at the top, the run skips
         * 4242 here.
         */
        public static final int Base_DialogWindowTitleBackground_AppCompat = 4244;
        public static final int Base_DialogWindowTitle_AppCompat = 4243;
        public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Icon = 4245;
        public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Panel = 4246;
        public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Text = 4247;
        /**
         * The Base_TextAppearance_ entries run 4248 to 4299 in declaration order, across both the
         * AppCompat and MaterialComponents name groups.
         */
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
        /**
         * The Base_Theme_AppCompat_ entries take 4300 to 4313.
         * Base_Theme_MaterialComponents_Bridge then continues at 4315, because 4314 went to
         * Base_Theme_MaterialComponents near the top.
         */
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
        /**
         * The Base_ThemeOverlay_ entries take 4333 to 4344, covering both the AppCompat and
         * MaterialComponents groups.
         */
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
         * The three Base_V14_ThemeOverlay_ entries hold 4354 to 4356, above the nine
         * Base_V14_Theme_ entries declared after them (4345 to 4353).
         */
        public static final int Base_V14_ThemeOverlay_MaterialComponents_Dialog = 4354;
        public static final int Base_V14_ThemeOverlay_MaterialComponents_Dialog_Alert = 4355;
        public static final int Base_V14_ThemeOverlay_MaterialComponents_MaterialAlertDialog = 4356;
        /**
         * 4345 begins the Base_V14_Theme_ run, one past
         * Base_ThemeOverlay_MaterialComponents_MaterialAlertDialog at 4344.
         */
        public static final int Base_V14_Theme_MaterialComponents = 4345;
        public static final int Base_V14_Theme_MaterialComponents_Bridge = 4346;
        public static final int Base_V14_Theme_MaterialComponents_Dialog = 4347;
        public static final int Base_V14_Theme_MaterialComponents_Dialog_Bridge = 4348;
        public static final int Base_V14_Theme_MaterialComponents_Light = 4349;
        public static final int Base_V14_Theme_MaterialComponents_Light_Bridge = 4350;
        public static final int Base_V14_Theme_MaterialComponents_Light_DarkActionBar_Bridge = 4351;
        public static final int Base_V14_Theme_MaterialComponents_Light_Dialog = 4352;
        public static final int Base_V14_Theme_MaterialComponents_Light_Dialog_Bridge = 4353;
        /**
         * The versioned Base_V21_ to Base_V7_ entries run 4357 to 4382. Names sort V21, V22, V23,
         * V26, V28, then V7, and the values rise in that same textual order.
         */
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
        /**
         * The Base_Widget_AppCompat_ entries run 4383 to 4440. Base_Widget_Design_TabLayout and
         * the Base_Widget_MaterialComponents_ entries continue from 4441 to 4452.
         */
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
         * 4452 is the last Base_ value, one below CardView at 4453 near the top of the holder.
         */
        public static final int Base_Widget_MaterialComponents_TextView = 4452;

    /**
     * Hexadecimal literals begin here. 0x1182 is 4482, one past
     * MaterialAlertDialog_MaterialComponents_Body_Text at 4481, so the numbering carries on across
     * the change of base.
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
     * Matisse_Dracula is 0x118a (4490). The Popup_ pair further down, 0x119a and 0x119b, uses the
     * same two name suffixes with separate values.
     */
    public static final int Matisse_Dracula=0x118a;
    public static final int Matisse_Zhihu=0x118b;
    /**
     * The Platform_ entries take 0x118c to 0x1199 in declaration order.
     */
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
    /**
     * The RtlOverlay_ entries run 0x119c to 0x11aa, and the two RtlUnderlay_ entries continue at
     * 0x11ab and 0x11ac.
     */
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
    /**
     * ShapeAppearance_ takes 0x11ad to 0x11b2, and ShapeAppearanceOverlay entries follow from
     * 0x11b3 to 0x11c1.
     */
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
     * Splash is 0x11c2, a single name placed between the ShapeAppearanceOverlay_ entries and the
     * Test_ entries.
     */
    public static final int Splash=0x11c2;
    /**
     * The Test_ entries and the TestStyle and TestTheme entries hold 0x11c3 to 0x11cd. They are
     * declared alongside the other entries and are equally public.
     */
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
    /**
     * TextAppearance_AppCompat is 0x11ce (4558). The TextAppearance_ entries then rise one by one
     * through TextAppearance_XIAO_TU at 0x1227.
     */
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
    /**
     * The TextAppearance_Compat_Notification_ entries hold 0x11fe to 0x1207, and the value crosses
     * 0x1200 (4608) within the group.
     */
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
    /**
     * The TextAppearance_MaterialComponents_ entries take 0x1214 to 0x1223. Headline1 to Headline6
     * are consecutive, from 0x121a to 0x121f.
     */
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
    /**
     * Theme_AppCompat is 0x1228 (4648). The Theme_AppCompat_ entries run up to 0x123c, and the
     * Theme_Design_ and Theme_MaterialComponents_ entries declared further down continue from
     * 0x123d.
     */
    public static final int Theme_AppCompat=0x1228;
    public static final int Theme_AppCompat_CompactMenu=0x1229;
    public static final int Theme_AppCompat_DayNight=0x122a;
    public static final int Theme_AppCompat_DayNight_DarkActionBar=0x122b;
    public static final int Theme_AppCompat_DayNight_Dialog=0x122c;
    /**
     * DialogWhenLarge is 0x122f, but the Dialog_Alert and Dialog_MinWidth entries declared after
     * it are 0x122d and 0x122e. The same pattern repeats in the plain Theme_AppCompat_Dialog group
     * (0x1234 against 0x1232 and 0x1233) and the Light group (0x123a against 0x1238 and 0x1239).
     */
    public static final int Theme_AppCompat_DayNight_DialogWhenLarge=0x122f;
    public static final int Theme_AppCompat_DayNight_Dialog_Alert=0x122d;
    public static final int Theme_AppCompat_DayNight_Dialog_MinWidth=0x122e;
    public static final int Theme_AppCompat_DayNight_NoActionBar=0x1230;
    public static final int Theme_AppCompat_Dialog=0x1231;
    public static final int Theme_AppCompat_DialogWhenLarge=0x1234;
    public static final int Theme_AppCompat_Dialog_Alert=0x1232;
    public static final int Theme_AppCompat_Dialog_MinWidth=0x1233;
    public static final int Theme_AppCompat_Light=0x1235;
    public static final int Theme_AppCompat_Light_DarkActionBar=0x1236;
    public static final int Theme_AppCompat_Light_Dialog=0x1237;
    public static final int Theme_AppCompat_Light_DialogWhenLarge=0x123a;
    public static final int Theme_AppCompat_Light_Dialog_Alert=0x1238;
    public static final int Theme_AppCompat_Light_Dialog_MinWidth=0x1239;
    public static final int Theme_AppCompat_Light_NoActionBar=0x123b;
    public static final int Theme_AppCompat_NoActionBar=0x123c;
    /**
     * ThemeOverlay_AppCompat is 0x1274 (4724). It is declared before Theme_Design at 0x123d
     * (4669), so this block sits above the Theme_ entries in value even though it appears earlier.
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
    public static final int ThemeOverlay_Design_TextInputEditText=0x127d;
    /**
     * The ThemeOverlay_MaterialComponents_ entries take 0x127e to 0x12a2 in declaration order.
     */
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
     * The ThemeOverlay_PrimaryPalette_ entries take 0x12a3 to 0x12b3, seventeen consecutive values
     * in name order. ThemeOverlayColorAccentRed follows at 0x12b4 (4788).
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
    public static final int ThemeOverlayColorAccentRed=0x12b4;

    /**
     * Theme_Design is 0x123d (4669), one past Theme_AppCompat_NoActionBar at 0x123c. From here the
     * Theme_ entries run up to 0x1273, which is one below ThemeOverlay_AppCompat at 0x1274.
     */
    public static final int Theme_Design=0x123d;

    public static final int Theme_Design_BottomSheetDialog=0x123e;

    public static final int Theme_Design_Light=0x123f;

    public static final int Theme_Design_Light_BottomSheetDialog=0x1240;

    public static final int Theme_Design_Light_NoActionBar=0x1241;

    public static final int Theme_Design_NoActionBar=0x1242;

    /**
     * Theme_MaterialComponents is 0x1243. Its sub-entries run up to
     * Theme_MaterialComponents_NoActionBar_Bridge at 0x1273.
     */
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
     * DayNight_DialogWhenLarge is 0x1254. It is declared before the DayNight_Dialog_ entries,
     * which hold 0x124d to 0x1253.
     */
    public static final int Theme_MaterialComponents_DayNight_DialogWhenLarge=0x1254;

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
     * DialogWhenLarge is 0x125f, above the Dialog_ entries from 0x1258 to 0x125e that are declared
     * after it.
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

    /**
     * Theme_MaterialComponents_Light_BarSize is 0x1261, between Light at 0x1260 and
     * Light_BottomSheetDialog at 0x1262.
     */
    public static final int Theme_MaterialComponents_Light_BarSize=0x1261;

    public static final int Theme_MaterialComponents_Light_BottomSheetDialog=0x1262;

    public static final int Theme_MaterialComponents_Light_Bridge=0x1263;

    public static final int Theme_MaterialComponents_Light_DarkActionBar=0x1264;

    public static final int Theme_MaterialComponents_Light_DarkActionBar_Bridge=0x1265;

    public static final int Theme_MaterialComponents_Light_Dialog=0x1266;

    /**
     * Light_DialogWhenLarge is 0x126e, above the Light_Dialog_ entries from 0x1267 to 0x126d.
     * Light_LargeTouch follows at 0x126f.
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

    /**
     * Theme_MaterialComponents_NoActionBar_Bridge at 0x1273 closes the Theme_ block.
     * ThemeOverlay_AppCompat takes the next value, 0x1274.
     */
    public static final int Theme_MaterialComponents_NoActionBar=0x1272;

    public static final int Theme_MaterialComponents_NoActionBar_Bridge=0x1273;

    /**
     * ToolbarTitleSizeTabText is 0x12b7 (4791). Toolbar_Dracula and Toolbar_Zhihu, declared after
     * it, are 0x12b5 and 0x12b6, one past ThemeOverlayColorAccentRed at 0x12b4.
     */
    public static final int ToolbarTitleSizeTabText=0x12b7;

    public static final int Toolbar_Dracula=0x12b5;

    public static final int Toolbar_Zhihu=0x12b6;

    /**
     * TransparentStyle, TreeHoleToolbarStyle and WXTheme take 0x12b8 to 0x12ba. Widget_ entries
     * then start at 0x12bb.
     */
    public static final int TransparentStyle=0x12b8;

    public static final int TreeHoleToolbarStyle=0x12b9;

    public static final int WXTheme=0x12ba;

    /**
     * The Widget_AppCompat_ entries run from 0x12bb to 0x1303, with a few out-of-order pairs noted
     * below.
     */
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
     * Widget_AppCompat_ButtonBar is 0x12cc and its AlertDialog variant is 0x12cd. Both are
     * declared before the Button_ variants, which hold the lower values 0x12c7 to 0x12cb.
     */
    public static final int Widget_AppCompat_ButtonBar=0x12cc;

    public static final int Widget_AppCompat_ButtonBar_AlertDialog=0x12cd;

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

    /**
     * The Widget_AppCompat_Light_ entries take 0x12d5 to 0x12ea in declaration order, including
     * the _Inverse variants.
     */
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

    /**
     * Widget_AppCompat_TextView is 0x1300 (4864). The AppCompat toolbar entries that follow end at
     * 0x1303.
     */
    public static final int Widget_AppCompat_TextView=0x1300;

    public static final int Widget_AppCompat_TextView_SpinnerItem=0x1301;

    public static final int Widget_AppCompat_Toolbar=0x1302;

    public static final int Widget_AppCompat_Toolbar_Button_Navigation=0x1303;

    /**
     * The Widget_Compat_ and Widget_Design_ entries take 0x1304 to 0x1310, between the AppCompat
     * widgets and the MaterialComponents widgets.
     */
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

    /**
     * Widget_MaterialComponents_ begins at 0x1311 and runs to 0x1370 (4976), with two exceptions
     * in value order noted below.
     */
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
     * Widget_MaterialComponents_ChipGroup is 0x1337, above the four Chip_ entries (0x1333 to
     * 0x1336) declared after it.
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
     * MaterialCalendar_DayTextView is 0x1345, above the Day_Invalid, Day_Selected and Day_Today
     * entries declared after it (0x1342 to 0x1344).
     */
    public static final int Widget_MaterialComponents_MaterialCalendar_DayTextView=0x1345;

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

    /**
     * Widget_Support_CoordinatorLayout is 0x1371 (4977), one past
     * Widget_MaterialComponents_Tooltip at 0x1370.
     */
    public static final int Widget_Support_CoordinatorLayout=0x1371;

    /**
     * The two lower-case collapsingToolbarLayout names take 0x1372 and 0x1373. Names starting with
     * a lower-case letter sort after every upper-case name here, so they come last in the list.
     */
    public static final int collapsingToolbarLayoutTitleCollapse=0x1372;

    public static final int collapsingToolbarLayoutTitleExpand=0x1373;

    /**
     * The dialog_ entries take 0x1374 to 0x1377. Each base name is paired with an _animation
     * variant that has its own value.
     */
    public static final int dialog_bottom=0x1374;

    public static final int dialog_bottom_animation=0x1375;

    public static final int dialog_center=0x1376;

    public static final int dialog_center_animation=0x1377;

    /**
     * The mdtp_ entries run 0x1378 to 0x137f in name order.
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
     * The ucrop_ style entries take 0x1380 to 0x1385. They are separate from the ucrop_UCropView_
     * entries in styleable, which use decimal values from 6225.
     */
    public static final int ucrop_ImageViewWidgetIcon=0x1380;

    public static final int ucrop_TextViewCropAspectRatio=0x1381;

    public static final int ucrop_TextViewWidget=0x1382;

    public static final int ucrop_TextViewWidgetText=0x1383;

    public static final int ucrop_WrapperIconState=0x1384;

    /**
     * 0x1385 (4997) is the largest value in style.
     */
    public static final int ucrop_WrapperRotateButton=0x1385;
  }
}
