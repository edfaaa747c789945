package com.telnolor.LTKeyboard;

public final class R {
    public static final class array {
        public static final int dictionary=0x7f070000;
        public static final int keyboard_choice=0x7f070001;
        public static final int keyboard_choice_values=0x7f070002;
        public static final int vibrator_lengths=0x7f070003;
        public static final int vibrator_lengths_values=0x7f070004;
    }
    public static final class attr {
    }
    public static final class color {
        public static final int candidate_background=0x7f060003;
        public static final int candidate_normal=0x7f060000;
        public static final int candidate_other=0x7f060002;
        public static final int candidate_recommended=0x7f060001;
    }
    public static final class dimen {
        public static final int candidate_font_height=0x7f080001;
        public static final int candidate_vertical_padding=0x7f080002;
        public static final int key_height=0x7f080000;
    }
    public static final class drawable {
        public static final int btn_close_normal=0x7f020000;
        public static final int btn_close_pressed=0x7f020001;
        public static final int btn_close_selected=0x7f020002;
        public static final int ico=0x7f020003;
        public static final int keyboard_background=0x7f020004;
        public static final int popup_background=0x7f020005;
        public static final int sym_keyboard_delete=0x7f020006;
        public static final int sym_keyboard_done=0x7f020007;
        public static final int sym_keyboard_return=0x7f020008;
        public static final int sym_keyboard_search=0x7f020009;
        public static final int sym_keyboard_shift=0x7f02000a;
        public static final int sym_keyboard_space=0x7f02000b;
    }
    public static final class id {
        public static final int keyboard=0x7f0a0000;
    }
    public static final class layout {
        public static final int btn_close=0x7f030000;
        public static final int input=0x7f030001;
        public static final int menu=0x7f030002;
    }
    public static final class raw {
        public static final int dictionary=0x7f050000;
    }
    public static final class string {
        public static final int alternates_for_a=0x7f090014;
        public static final int alternates_for_c=0x7f090015;
        public static final int alternates_for_e=0x7f090016;
        public static final int alternates_for_euro=0x7f09001b;
        public static final int alternates_for_i=0x7f090017;
        public static final int alternates_for_quote=0x7f09001c;
        public static final int alternates_for_s=0x7f090018;
        public static final int alternates_for_u=0x7f090019;
        public static final int alternates_for_z=0x7f09001a;
        public static final int dictionary=0x7f090000;
        public static final int ime_name=0x7f09000c;
        public static final int keyboard_layout=0x7f090005;
        public static final int label_go_key=0x7f090011;
        public static final int label_next_key=0x7f090012;
        public static final int label_send_key=0x7f090013;
        public static final int min_ver=0x7f09000f;
        public static final int pkg_name=0x7f09000d;
        public static final int special_characters_input=0x7f090006;
        public static final int special_characters_input_summary=0x7f090007;
        public static final int targ_var=0x7f090010;
        public static final int use_built_in_dictionary=0x7f090001;
        public static final int use_built_in_dictionary_summary=0x7f090002;
        public static final int use_user_defined_dictionary=0x7f090003;
        public static final int use_user_defined_dictionary_summary=0x7f090004;
        public static final int use_vibrator=0x7f090009;
        public static final int use_vibrator_summary=0x7f09000a;
        public static final int vibrator=0x7f090008;
        public static final int vibrator_lengths=0x7f09000b;
        public static final int word_separators=0x7f09000e;
    }
    public static final class xml {
        public static final int method=0x7f040000;
        public static final int popup=0x7f040001;
        public static final int qwerty=0x7f040002;
        public static final int qwerty_dc=0x7f040003;
        public static final int symbols=0x7f040004;
        public static final int symbols_shift=0x7f040005;
    }
}
