package androidx.core;

public final class R {

    private R() {
    }

    public static final class attr {
        /**
         * compatibility shim for alpha values, used with colors represented as Hex in XML
         *
         * <p>Must be a floating point value, such as "<code>1.2</code>".
         */
        public static final int alpha = 2130903091;
        /**
         * Sets the font that should be used in TextView or its inherited classes.
         */
        public static final int font = 2130903276;
        /**
         * The authority of the Font Provider to be used for the request.
         */
        public static final int fontProviderAuthority = 2130903278;
        /**
         * The sets of hashes to be used to verify the client.
         */
        public static final int fontProviderCerts = 2130903279;
        /**
         * The strategy to be used when fetching font.
         */
        public static final int fontProviderFetchStrategy = 2130903280;
        /**
         * The timeout value in milliseconds for the fetching operation.
         */
        public static final int fontProviderFetchTimeout = 2130903281;
        /**
         * The package of the Font Provider to be used for the request.
         */
        public static final int fontProviderPackage = 2130903282;
        /**
         * The query to be used for the Font Provider request.
         */
        public static final int fontProviderQuery = 2130903283;
        public static final int fontProviderSystemFontFamily = 2130904064;
        /**
         * Sets the style (ex. normal, italic) that should be used in TextView or its
         * inherited classes.
         *
         * <p>Must be one of the following constant values.</p>
         *
         * <table>
         * <colgroup align="left" />
         * <colgroup align="left" />
         * <tr><th>Constant</th><th>Value</th><th>Description</th></tr>
         * <tr><td><code>normal</code></td><td>0</td><td></td></tr>
         * <tr><td><code>italic</code></td><td>1</td><td></td></tr>
         * </table>
         */
        public static final int fontStyle = 2130903284;
        /**
         * Sets the font variation settings to be used for text.
         */
        public static final int fontVariationSettings = 2130903285;
        /**
         * Sets the weight of the font that should be used in TextView or its inherited classes.
         *
         * <p>Must be an integer between 1 and 1000, such as "<code>400</code>".
         */
        public static final int fontWeight = 2130903286;
        /**
         * Sets the TrueType collection index of the font that should be used in TextView or
         * its inherited classes.
         *
         * <p>Must be an integer between 0 and 256, such as "<code>1</code>".
         */
        public static final int ttcIndex = 2130903861;

        private attr() {
        }
    }

    public static final class color {
        public static final int notification_action_color_filter = 2131034283;
        public static final int notification_icon_bg_color = 2131034284;
        public static final int ripple_material_light = 2131034352;
        public static final int secondary_text_default_material_light = 2131034354;

        private color() {
        }
    }

    public static final class dimen {
        public static final int compat_button_inset_horizontal_material = 2131099733;
        public static final int compat_button_inset_vertical_material = 2131099734;
        public static final int compat_button_padding_horizontal_material = 2131099735;
        public static final int compat_button_padding_vertical_material = 2131099736;
        public static final int compat_control_corner_material = 2131099737;
        public static final int compat_notification_large_icon_max_height = 2131099738;
        public static final int compat_notification_large_icon_max_width = 2131099739;
        public static final int notification_action_icon_size = 2131099861;
        public static final int notification_action_text_size = 2131099862;
        public static final int notification_big_circle_margin = 2131099863;
        public static final int notification_content_margin_start = 2131099864;
        public static final int notification_large_icon_height = 2131099865;
        public static final int notification_large_icon_width = 2131099866;
        public static final int notification_main_column_padding_top = 2131099867;
        public static final int notification_media_narrow_margin = 2131099868;
        public static final int notification_right_icon_size = 2131099869;
        public static final int notification_right_side_padding_top = 2131099870;
        public static final int notification_small_icon_background_padding = 2131099871;
        public static final int notification_small_icon_size_as_large = 2131099872;
        public static final int notification_subtext_size = 2131099873;
        public static final int notification_top_pad = 2131099874;
        public static final int notification_top_pad_large_text = 2131099875;

        private dimen() {
        }
    }

    public static final class drawable {
        public static final int notification_action_background = 2131165363;
        public static final int notification_bg = 2131165364;
        public static final int notification_bg_low = 2131165365;
        public static final int notification_bg_low_normal = 2131165366;
        public static final int notification_bg_low_pressed = 2131165367;
        public static final int notification_bg_normal = 2131165368;
        public static final int notification_bg_normal_pressed = 2131165369;
        public static final int notification_icon_background = 2131165370;
        public static final int notification_template_icon_bg = 2131165371;
        public static final int notification_template_icon_low_bg = 2131165372;
        public static final int notification_tile_bg = 2131165373;
        public static final int notify_panel_notification_icon_bg = 2131165374;

        private drawable() {
        }
    }

    public static final class id {
        public static final int action_container = 2131230735;
        public static final int action_divider = 2131230737;
        public static final int action_image = 2131230738;
        public static final int action_text = 2131230744;
        public static final int actions = 2131230745;
        public static final int async = 2131230773;
        public static final int blocking = 2131230779;
        public static final int chronometer = 2131230818;
        public static final int forever = 2131230890;
        public static final int icon = 2131230925;
        public static final int icon_group = 2131230926;
        public static final int info = 2131230938;
        public static final int italic = 2131230941;
        public static final int line1 = 2131230956;
        public static final int line3 = 2131230957;
        public static final int normal = 2131231001;
        public static final int notification_background = 2131231002;
        public static final int notification_main_column = 2131231003;
        public static final int notification_main_column_container = 2131231004;
        public static final int right_icon = 2131231045;
        public static final int right_side = 2131231046;
        public static final int tag_transition_group = 2131231109;
        public static final int tag_unhandled_key_event_manager = 2131231110;
        public static final int tag_unhandled_key_listeners = 2131231111;
        public static final int text = 2131231116;
        public static final int text2 = 2131231117;
        public static final int time = 2131231126;
        public static final int title = 2131231127;
        public static final int accessibility_action_clickable_span = 2131231136;
        public static final int accessibility_custom_action_0 = 2131231137;
        public static final int accessibility_custom_action_1 = 2131231138;
        public static final int accessibility_custom_action_2 = 2131231139;
        public static final int accessibility_custom_action_3 = 2131231140;
        public static final int accessibility_custom_action_4 = 2131231141;
        public static final int accessibility_custom_action_5 = 2131231142;
        public static final int accessibility_custom_action_6 = 2131231143;
        public static final int accessibility_custom_action_7 = 2131231144;
        public static final int accessibility_custom_action_8 = 2131231145;
        public static final int accessibility_custom_action_9 = 2131231146;
        public static final int accessibility_custom_action_10 = 2131231147;
        public static final int accessibility_custom_action_11 = 2131231148;
        public static final int accessibility_custom_action_12 = 2131231149;
        public static final int accessibility_custom_action_13 = 2131231150;
        public static final int accessibility_custom_action_14 = 2131231151;
        public static final int accessibility_custom_action_15 = 2131231152;
        public static final int accessibility_custom_action_16 = 2131231153;
        public static final int accessibility_custom_action_17 = 2131231154;
        public static final int accessibility_custom_action_18 = 2131231155;
        public static final int accessibility_custom_action_19 = 2131231156;
        public static final int accessibility_custom_action_20 = 2131231157;
        public static final int accessibility_custom_action_21 = 2131231158;
        public static final int accessibility_custom_action_22 = 2131231159;
        public static final int accessibility_custom_action_23 = 2131231160;
        public static final int accessibility_custom_action_24 = 2131231161;
        public static final int accessibility_custom_action_25 = 2131231162;
        public static final int accessibility_custom_action_26 = 2131231163;
        public static final int accessibility_custom_action_27 = 2131231164;
        public static final int accessibility_custom_action_28 = 2131231165;
        public static final int accessibility_custom_action_29 = 2131231166;
        public static final int accessibility_custom_action_30 = 2131231167;
        public static final int accessibility_custom_action_31 = 2131231168;
        public static final int tag_accessibility_actions = 2131231169;
        public static final int tag_accessibility_clickable_spans = 2131231170;
        public static final int tag_accessibility_heading = 2131231171;
        public static final int tag_accessibility_pane_title = 2131231172;
        public static final int tag_on_apply_window_listener = 2131231173;
        public static final int tag_on_receive_content_listener = 2131231174;
        public static final int tag_on_receive_content_mime_types = 2131231175;
        public static final int tag_screen_reader_focusable = 2131231176;
        public static final int tag_state_description = 2131231177;
        public static final int tag_window_insets_animation_callback = 2131231178;

        private id() {
        }
    }

    public static final class integer {
        public static final int status_bar_notification_info_maxnum = 2131296272;

        private integer() {
        }
    }

    public static final class layout {
        public static final int notification_action = 2131427415;
        public static final int notification_action_tombstone = 2131427416;
        public static final int notification_template_custom_big = 2131427423;
        public static final int notification_template_icon_group = 2131427424;
        public static final int notification_template_part_chronometer = 2131427428;
        public static final int notification_template_part_time = 2131427429;

        private layout() {
        }
    }

    public static final class string {
        public static final int status_bar_notification_info_overflow = 2131624153;

        private string() {
        }
    }

    public static final class style {
        public static final int TextAppearance_Compat_Notification = 2131689840;
        public static final int TextAppearance_Compat_Notification_Info = 2131689841;
        public static final int TextAppearance_Compat_Notification_Line2 = 2131689843;
        public static final int TextAppearance_Compat_Notification_Time = 2131689846;
        public static final int TextAppearance_Compat_Notification_Title = 2131689848;
        public static final int Widget_Compat_NotificationActionContainer = 2131690018;
        public static final int Widget_Compat_NotificationActionText = 2131690019;

        private style() {
        }
    }

    public static final class styleable {
        public static final int[] ColorStateListItem;
        public static final int ColorStateListItem_alpha = 2;
        public static final int ColorStateListItem_android_alpha = 1;
        public static final int ColorStateListItem_android_color = 0;
        /**
         * <p>This symbol is the offset where the {@link android.R.attr#font}
         * attribute's value can be found in the {@link #FontFamilyFont} array.
         *
         * <p>Must be a reference to another resource, in the form "<code>@[+][<i>package</i>:]<i>type</i>:<i>name</i></code>"
         * or to a theme attribute in the form "<code>?[<i>package</i>:][<i>type</i>:]<i>name</i></code>".
         * @attr name android:font
         */
        public static final int FontFamilyFont_android_font = 0;
        /**
         * <p>This symbol is the offset where the {@link android.R.attr#fontStyle}
         * attribute's value can be found in the {@link #FontFamilyFont} array.
         *
         * <p>Must be one of the following constant values.</p>
         * <table>
         * <colgroup align="left" />
         * <colgroup align="left" />
         * <tr><th>Constant</th><th>Value</th><th>Description</th></tr>
         * <tr><td><code>normal</code></td><td>0</td><td></td></tr>
         * <tr><td><code>italic</code></td><td>1</td><td></td></tr>
         * </table>
         * @attr name android:fontStyle
         */
        public static final int FontFamilyFont_android_fontStyle = 2;
        /**
         * <p>This symbol is the offset where the {@link android.R.attr#fontVariationSettings}
         * attribute's value can be found in the {@link #FontFamilyFont} array.
         *
         * <p>Must be a string value, such as "<code>"sans-serif"</code>".
         * @attr name android:fontVariationSettings
         */
        public static final int FontFamilyFont_android_fontVariationSettings = 4;
        /**
         * <p>This symbol is the offset where the {@link android.R.attr#fontWeight}
         * attribute's value can be found in the {@link #FontFamilyFont} array.
         *
         * <p>Must be an integer between 1 and 1000, such as "<code>400</code>".
         * @attr name android:fontWeight
         */
        public static final int FontFamilyFont_android_fontWeight = 1;
        /**
         * <p>This symbol is the offset where the {@link android.R.attr#ttcIndex}
         * attribute's value can be found in the {@link #FontFamilyFont} array.
         *
         * <p>Must be an integer value, such as "<code>100</code>".
         * @attr name android:ttcIndex
         */
        public static final int FontFamilyFont_android_ttcIndex = 3;
        /**
         * <p>This symbol is the offset where the {@link R.attr#font}
         * attribute's value can be found in the {@link #FontFamilyFont} array.
         *
         * <p>Must be a reference to another resource, in the form "<code>@[+][<i>package</i>:]<i>type</i>:<i>name</i></code>"
         * or to a theme attribute in the form "<code>?[<i>package</i>:][<i>type</i>:]<i>name</i></code>".
         * @attr name androidx.core:font
         */
        public static final int FontFamilyFont_font = 5;
        /**
         * <p>This symbol is the offset where the {@link R.attr#fontStyle}
         * attribute's value can be found in the {@link #FontFamilyFont} array.
         *
         * <p>Must be one of the following constant values.</p>
         * <table>
         * <colgroup align="left" />
         * <colgroup align="left" />
         * <tr><th>Constant</th><th>Value</th><th>Description</th></tr>
         * <tr><td><code>normal</code></td><td>0</td><td></td></tr>
         * <tr><td><code>italic</code></td><td>1</td><td></td></tr>
         * </table>
         * @attr name androidx.core:fontStyle
         */
        public static final int FontFamilyFont_fontStyle = 6;
        /**
         * <p>This symbol is the offset where the {@link R.attr#fontVariationSettings}
         * attribute's value can be found in the {@link #FontFamilyFont} array.
         *
         * <p>Must be a string value, such as "<code>"sans-serif"</code>".
         * @attr name androidx.core:fontVariationSettings
         */
        public static final int FontFamilyFont_fontVariationSettings = 7;
        /**
         * <p>This symbol is the offset where the {@link R.attr#fontWeight}
         * attribute's value can be found in the {@link #FontFamilyFont} array.
         *
         * <p>Must be an integer between 1 and 1000, such as "<code>400</code>".
         * @attr name androidx.core:fontWeight
         */
        public static final int FontFamilyFont_fontWeight = 8;
        /**
         * <p>This symbol is the offset where the {@link R.attr#ttcIndex}
         * attribute's value can be found in the {@link #FontFamilyFont} array.
         *
         * <p>Must be an integer value, such as "<code>100</code>".
         * @attr name androidx.core:ttcIndex
         */
        public static final int FontFamilyFont_ttcIndex = 9;
        public static final int[] FontFamilyFont;
        /**
         * <p>This symbol is the offset where the {@link R.attr#fontProviderAuthority}
         * attribute's value can be found in the {@link #FontFamily} array.
         *
         * <p>Must be a string value, such as "<code>"sans-serif"</code>".
         * @attr name androidx.core:fontProviderAuthority
         */
        public static final int FontFamily_fontProviderAuthority = 0;
        /**
         * <p>This symbol is the offset where the {@link R.attr#fontProviderCerts}
         * attribute's value can be found in the {@link #FontFamily} array.
         *
         * <p>Must be a reference to another resource, in the form "<code>@[+][<i>package</i>:]<i>type</i>:<i>name</i></code>"
         * or to a theme attribute in the form "<code>?[<i>package</i>:][<i>type</i>:]<i>name</i></code>".
         * @attr name androidx.core:fontProviderCerts
         */
        public static final int FontFamily_fontProviderCerts = 1;
        /**
         * <p>This symbol is the offset where the {@link R.attr#fontProviderFetchStrategy}
         * attribute's value can be found in the {@link #FontFamily} array.
         *
         * <p>Must be one of the following constant values.</p>
         * <table>
         * <colgroup align="left" />
         * <colgroup align="left" />
         * <tr><th>Constant</th><th>Value</th><th>Description</th></tr>
         * <tr><td><code>blocking</code></td><td>0</td><td></td></tr>
         * <tr><td><code>async</code></td><td>1</td><td></td></tr>
         * </table>
         * @attr name androidx.core:fontProviderFetchStrategy
         */
        public static final int FontFamily_fontProviderFetchStrategy = 2;
        /**
         * <p>This symbol is the offset where the {@link R.attr#fontProviderFetchTimeout}
         * attribute's value can be found in the {@link #FontFamily} array.
         *
         * <p>Must be an integer value, such as "<code>100</code>".
         * @attr name androidx.core:fontProviderFetchTimeout
         */
        public static final int FontFamily_fontProviderFetchTimeout = 3;
        /**
         * <p>This symbol is the offset where the {@link R.attr#fontProviderPackage}
         * attribute's value can be found in the {@link #FontFamily} array.
         *
         * <p>Must be a string value, such as "<code>"sans-serif"</code>".
         * @attr name androidx.core:fontProviderPackage
         */
        public static final int FontFamily_fontProviderPackage = 4;
        /**
         * <p>This symbol is the offset where the {@link R.attr#fontProviderQuery}
         * attribute's value can be found in the {@link #FontFamily} array.
         *
         * <p>Must be a string value, such as "<code>"sans-serif"</code>".
         * @attr name androidx.core:fontProviderQuery
         */
        public static final int FontFamily_fontProviderQuery = 5;
        public static final int FontFamily_fontProviderSystemFontFamily = 6;
        public static final int[] FontFamily;
        /**
         * <p>Must be a color value, in form of "<code>#<i>rgb</i></code>",
         * "<code>#<i>argb</i></code>", "<code>#<i>rrggbb</i></code>", or
         * "<code>#<i>aarrggbb</i></code>".
         * @attr name android:color
         */
        public static final int GradientColorItem_android_color = 0;
        /**
         * <p>Must be a floating point value, such as "<code>1.2</code>".
         * @attr name android:offset
         */
        public static final int GradientColorItem_android_offset = 1;
        /**
         * <p>Must be a color value, in form of "<code>#<i>rgb</i></code>",
         * "<code>#<i>argb</i></code>", "<code>#<i>rrggbb</i></code>", or
         * "<code>#<i>aarrggbb</i></code>".
         * @attr name android:centerColor
         */
        public static final int GradientColor_android_centerColor = 7;
        /**
         * <p>Must be a floating point value, such as "<code>1.2</code>".
         * @attr name android:centerX
         */
        public static final int GradientColor_android_centerX = 3;
        /**
         * <p>Must be a floating point value, such as "<code>1.2</code>".
         * @attr name android:centerY
         */
        public static final int GradientColor_android_centerY = 4;
        /**
         * <p>Must be a color value, in form of "<code>#<i>rgb</i></code>",
         * "<code>#<i>argb</i></code>", "<code>#<i>rrggbb</i></code>", or
         * "<code>#<i>aarrggbb</i></code>".
         * @attr name android:endColor
         */
        public static final int GradientColor_android_endColor = 1;
        /**
         * <p>Must be a floating point value, such as "<code>1.2</code>".
         * @attr name android:endX
         */
        public static final int GradientColor_android_endX = 10;
        /**
         * <p>Must be a floating point value, such as "<code>1.2</code>".
         * @attr name android:endY
         */
        public static final int GradientColor_android_endY = 11;
        /**
         * <p>Must be a floating point value, such as "<code>1.2</code>".
         * @attr name android:gradientRadius
         */
        public static final int GradientColor_android_gradientRadius = 5;
        /**
         * <p>Must be a color value, in form of "<code>#<i>rgb</i></code>",
         * "<code>#<i>argb</i></code>", "<code>#<i>rrggbb</i></code>", or
         * "<code>#<i>aarrggbb</i></code>".
         * @attr name android:startColor
         */
        public static final int GradientColor_android_startColor = 0;
        /**
         * <p>Must be a floating point value, such as "<code>1.2</code>".
         * @attr name android:startX
         */
        public static final int GradientColor_android_startX = 8;
        /**
         * <p>Must be a floating point value, such as "<code>1.2</code>".
         * @attr name android:startY
         */
        public static final int GradientColor_android_startY = 9;
        /**
         * <p>Must be one of the following constant values.</p>
         * <table>
         * <colgroup align="left" />
         * <colgroup align="left" />
         * <tr><th>Constant</th><th>Value</th><th>Description</th></tr>
         * <tr><td><code>disabled</code></td><td>-1</td><td></td></tr>
         * <tr><td><code>clamp</code></td><td>0</td><td></td></tr>
         * <tr><td><code>repeat</code></td><td>1</td><td></td></tr>
         * <tr><td><code>mirror</code></td><td>2</td><td></td></tr>
         * </table>
         * @attr name android:tileMode
         */
        public static final int GradientColor_android_tileMode = 6;
        /**
         * <p>Must be one of the following constant values.</p>
         * <table>
         * <colgroup align="left" />
         * <colgroup align="left" />
         * <tr><th>Constant</th><th>Value</th><th>Description</th></tr>
         * <tr><td><code>linear</code></td><td>0</td><td></td></tr>
         * <tr><td><code>radial</code></td><td>1</td><td></td></tr>
         * <tr><td><code>sweep</code></td><td>2</td><td></td></tr>
         * </table>
         * @attr name android:type
         */
        public static final int GradientColor_android_type = 2;
        public static final int[] GradientColor;
        public static final int[] GradientColorItem;

        static {
            int[] colorStateListItemAttrs = new int[3];
            colorStateListItemAttrs[0] = 16843173;
            colorStateListItemAttrs[1] = 16843551;
            colorStateListItemAttrs[2] = 2130903091;
            ColorStateListItem = colorStateListItemAttrs;
            int[] fontFamilyAttrs = new int[7];
            fontFamilyAttrs[0] = 2130903278;
            fontFamilyAttrs[1] = 2130903279;
            fontFamilyAttrs[2] = 2130903280;
            fontFamilyAttrs[3] = 2130903281;
            fontFamilyAttrs[4] = 2130903282;
            fontFamilyAttrs[5] = 2130903283;
            fontFamilyAttrs[6] = 2130904064;
            FontFamily = fontFamilyAttrs;
            int[] fontFamilyFontAttrs = new int[10];
            fontFamilyFontAttrs[0] = 16844082;
            fontFamilyFontAttrs[1] = 16844083;
            fontFamilyFontAttrs[2] = 16844095;
            fontFamilyFontAttrs[3] = 16844143;
            fontFamilyFontAttrs[4] = 16844144;
            fontFamilyFontAttrs[5] = 2130903276;
            fontFamilyFontAttrs[6] = 2130903284;
            fontFamilyFontAttrs[7] = 2130903285;
            fontFamilyFontAttrs[8] = 2130903286;
            fontFamilyFontAttrs[9] = 2130903861;
            FontFamilyFont = fontFamilyFontAttrs;
            int[] gradientColorAttrs = new int[12];
            gradientColorAttrs[0] = 16843165;
            gradientColorAttrs[1] = 16843166;
            gradientColorAttrs[2] = 16843169;
            gradientColorAttrs[3] = 16843170;
            gradientColorAttrs[4] = 16843171;
            gradientColorAttrs[5] = 16843172;
            gradientColorAttrs[6] = 16843265;
            gradientColorAttrs[7] = 16843275;
            gradientColorAttrs[8] = 16844048;
            gradientColorAttrs[9] = 16844049;
            gradientColorAttrs[10] = 16844050;
            gradientColorAttrs[11] = 16844051;
            GradientColor = gradientColorAttrs;
            int[] gradientColorItemAttrs = new int[2];
            gradientColorItemAttrs[0] = 16843173;
            gradientColorItemAttrs[1] = 16844052;
            GradientColorItem = gradientColorItemAttrs;
        }

        private styleable() {
        }
    }
}
