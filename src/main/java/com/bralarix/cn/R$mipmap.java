/*
 * Names a set of mipmap resources with int identifiers, so Java code can pass a number to Android
 * resource APIs instead of a file path. The class holds only public static final int fields and a
 * constructor that always throws. Values rise by one in the character order of the field names,
 * starting at 2131558400, with a single jump of two further down. Each field is a compile-time
 * constant, so Java copies its number into calling code when that code is compiled. A caller built
 * against an older copy keeps the older number until it is rebuilt.
 */
package com.bralarix.cn;

/**
 * Final and made only of static members, so fields are read as R$mipmap.bg_login, the class cannot
 * be subclassed, and there is no per-instance data; being constants, the fields can also serve as
 * case labels in a switch.
 */
public final class R$mipmap {
    /**
     * Values count up from here. The nth field in source order holds 2131558400 plus n minus one,
     * so bg_login, the 45th, holds 2131558444. No value appears twice. The rule holds through
     * line_write; see the jump before size16_9.
     */
    public static final int agreements_exp = 2131558400;
    public static final int be_careful_colorize_path = 2131558401;
    public static final int be_careful_colorize_result_path = 2131558402;
    public static final int be_careful_vertical_icon = 2131558403;
    /**
     * Because values follow name order, inserting a field in its sorted place and renumbering the
     * rest would change every later value. Code compiled with the old numbers would keep them and
     * point at different entries.
     */
    public static final int bg_banner_mask = 2131558404;
    public static final int bg_begin = 2131558405;
    public static final int bg_btn_limit = 2131558406;
    public static final int bg_btn_style_n = 2131558407;
    /**
     * Names that differ only by a final _n or _s land side by side with n first, as here with
     * 2131558407 and 2131558408.
     */
    public static final int bg_btn_style_s = 2131558408;
    public static final int bg_choose_item_n = 2131558409;
    public static final int bg_choose_item_s = 2131558410;
    public static final int bg_common_top = 2131558411;
    public static final int bg_deep = 2131558412;
    public static final int bg_dialog_auto = 2131558413;
    public static final int bg_dialog_vip = 2131558414;
    public static final int bg_embellish_dialog = 2131558415;
    public static final int bg_embellish_item_n = 2131558416;
    public static final int bg_embellish_item_s = 2131558417;
    public static final int bg_embellish_n = 2131558418;
    public static final int bg_extrach = 2131558419;
    public static final int bg_free = 2131558420;
    public static final int bg_gaosi = 2131558421;
    public static final int bg_head_after = 2131558422;
    public static final int bg_head_origin = 2131558423;
    public static final int bg_head_size1_n = 2131558424;
    public static final int bg_head_size1_s = 2131558425;
    public static final int bg_head_size2_n = 2131558426;
    public static final int bg_head_size2_s = 2131558427;
    public static final int bg_head_size3_n = 2131558428;
    public static final int bg_head_size3_s = 2131558429;
    public static final int bg_head_style_s = 2131558430;
    /**
     * bg_head_style_s precedes bg_head_sytle_n because their fourth-from-last letters differ, 't'
     * before 'y'. References must use each spelling exactly as it stands here.
     */
    public static final int bg_head_sytle_n = 2131558431;
    public static final int bg_home_item_n = 2131558432;
    public static final int bg_home_item_s = 2131558433;
    public static final int bg_home_mask = 2131558434;
    public static final int bg_home_model_s = 2131558435;
    public static final int bg_home_pic = 2131558436;
    public static final int bg_home_top_left = 2131558437;
    public static final int bg_home_top_right = 2131558438;
    /**
     * bg_hot precedes bg_hot_top because a name always sorts before any longer name that starts
     * with it.
     */
    public static final int bg_hot = 2131558439;
    public static final int bg_hot_top = 2131558440;
    public static final int bg_item_create = 2131558441;
    public static final int bg_keyue = 2131558442;
    public static final int bg_keyueshijian = 2131558443;
    public static final int bg_login = 2131558444;
    public static final int bg_mask_progress = 2131558445;
    public static final int bg_me_top = 2131558446;
    public static final int bg_pay = 2131558447;
    public static final int bg_pay_way_n = 2131558448;
    public static final int bg_pay_way_s = 2131558449;
    public static final int bg_point = 2131558450;
    public static final int bg_point_pay = 2131558451;
    public static final int bg_progress = 2131558452;
    public static final int bg_progress_big = 2131558453;
    public static final int bg_share = 2131558454;
    public static final int bg_size_select = 2131558455;
    public static final int bg_splash = 2131558456;
    public static final int bg_starder_n = 2131558457;
    public static final int bg_starder_s = 2131558458;
    public static final int bg_tab = 2131558459;
    public static final int bg_time = 2131558460;
    public static final int bg_top = 2131558461;
    public static final int bg_unlock = 2131558462;
    public static final int bg_unlock_dialog = 2131558463;
    public static final int bg_vip = 2131558464;
    /**
     * bg_vip_10 falls between bg_vip_1 and bg_vip_2 because sorting compares characters, not
     * numbers. After the shared bg_vip_1, the longer name follows. So _1 is 2131558465, _10 is
     * 2131558466, and _2 through _9 take 2131558467 through 2131558474.
     */
    public static final int bg_vip_1 = 2131558465;
    public static final int bg_vip_10 = 2131558466;
    public static final int bg_vip_2 = 2131558467;
    public static final int bg_vip_3 = 2131558468;
    public static final int bg_vip_4 = 2131558469;
    public static final int bg_vip_5 = 2131558470;
    public static final int bg_vip_6 = 2131558471;
    public static final int bg_vip_7 = 2131558472;
    public static final int bg_vip_8 = 2131558473;
    public static final int bg_vip_9 = 2131558474;
    /**
     * bg_vip_bottom follows bg_vip_9 because digits sort before lowercase letters. bg_vip itself,
     * at 2131558464, comes first as the shortest name with that start.
     */
    public static final int bg_vip_bottom = 2131558475;
    public static final int bg_vip_item_bottom = 2131558476;
    public static final int bg_vip_item_select = 2131558477;
    public static final int bg_vip_new_mid = 2131558478;
    public static final int bg_vip_tip = 2131558479;
    public static final int bg_vip_top = 2131558480;
    public static final int bg_write = 2131558481;
    /**
     * Ordering carries across prefixes: every bg_ name precedes every btn_ name since 'g' sorts
     * before 't', so btn_buy takes the value right after bg_write.
     */
    public static final int btn_buy = 2131558482;
    public static final int btn_clear = 2131558483;
    public static final int btn_copy = 2131558484;
    public static final int btn_del = 2131558485;
    public static final int btn_detail = 2131558486;
    public static final int btn_dialog_agree = 2131558487;
    public static final int btn_dialog_auto = 2131558488;
    public static final int btn_dialog_disagree = 2131558489;
    public static final int btn_embellish = 2131558490;
    public static final int btn_extract = 2131558491;
    public static final int btn_head = 2131558492;
    public static final int btn_home_make = 2131558493;
    public static final int btn_limit = 2131558494;
    public static final int btn_make = 2131558495;
    public static final int btn_my_work = 2131558496;
    public static final int btn_normal = 2131558497;
    public static final int btn_qq = 2131558498;
    public static final int btn_reset = 2131558499;
    public static final int btn_save = 2131558500;
    public static final int btn_select = 2131558501;
    public static final int btn_share = 2131558502;
    public static final int btn_sure = 2131558503;
    public static final int btn_taks_finish = 2131558504;
    public static final int btn_task_go = 2131558505;
    public static final int btn_task_top = 2131558506;
    public static final int btn_trans_pic = 2131558507;
    public static final int btn_trans_video = 2131558508;
    public static final int btn_unlock = 2131558509;
    public static final int btn_unlock_cancel = 2131558510;
    public static final int btn_unlock_sure = 2131558511;
    public static final int btn_vip = 2131558512;
    public static final int btn_vip_open = 2131558513;
    public static final int btn_vip_pay = 2131558514;
    public static final int btn_vip_tip = 2131558515;
    public static final int btn_write = 2131558516;
    public static final int btn_wx = 2131558517;
    /**
     * circle_n starts the c names right after btn_wx at 2131558517; the sequence does not break
     * between letters.
     */
    public static final int circle_n = 2131558518;
    public static final int circle_s = 2131558519;
    public static final int close_gray_icon = 2131558520;
    /**
     * The ic_ block runs from here to ic_zailaiyizhang at 2131558701, which is 181 fields.
     */
    public static final int ic_account = 2131558521;
    public static final int ic_ai_write = 2131558522;
    public static final int ic_alipay = 2131558523;
    public static final int ic_auto_close = 2131558524;
    public static final int ic_back = 2131558525;
    public static final int ic_back_white = 2131558526;
    public static final int ic_banner_1 = 2131558527;
    public static final int ic_banner_2 = 2131558528;
    public static final int ic_banner_3 = 2131558529;
    public static final int ic_banner_4 = 2131558530;
    public static final int ic_btn_blue = 2131558531;
    public static final int ic_btn_cancel = 2131558532;
    public static final int ic_btn_vip = 2131558533;
    public static final int ic_chicun = 2131558534;
    public static final int ic_chognzuo = 2131558535;
    public static final int ic_choose_tab = 2131558536;
    public static final int ic_choose_top = 2131558537;
    public static final int ic_close = 2131558538;
    public static final int ic_create_1 = 2131558539;
    public static final int ic_create_2 = 2131558540;
    public static final int ic_create_3 = 2131558541;
    public static final int ic_create_4 = 2131558542;
    public static final int ic_create_5 = 2131558543;
    public static final int ic_create_6 = 2131558544;
    public static final int ic_create_7 = 2131558545;
    public static final int ic_create_8 = 2131558546;
    public static final int ic_default_head = 2131558547;
    public static final int ic_detail_down = 2131558548;
    public static final int ic_detail_fabu = 2131558549;
    public static final int ic_detail_free = 2131558550;
    public static final int ic_detail_key = 2131558551;
    public static final int ic_detail_make = 2131558552;
    public static final int ic_detail_pagram = 2131558553;
    public static final int ic_detail_save = 2131558554;
    public static final int ic_detail_share = 2131558555;
    public static final int ic_dialog_close = 2131558556;
    public static final int ic_dialog_msg = 2131558557;
    /**
     * ic_dialog_vip_1 to _6 run 2131558558 to 2131558563 in digit order, because single-digit
     * suffixes sort the same as their numbers. Compare bg_vip_10 above, where that breaks.
     */
    public static final int ic_dialog_vip_1 = 2131558558;
    public static final int ic_dialog_vip_2 = 2131558559;
    public static final int ic_dialog_vip_3 = 2131558560;
    public static final int ic_dialog_vip_4 = 2131558561;
    public static final int ic_dialog_vip_5 = 2131558562;
    public static final int ic_dialog_vip_6 = 2131558563;
    public static final int ic_dis = 2131558564;
    public static final int ic_dis_gou = 2131558565;
    public static final int ic_embellish = 2131558566;
    public static final int ic_error = 2131558567;
    public static final int ic_fengge = 2131558568;
    public static final int ic_free = 2131558569;
    /**
     * ic_head1 and ic_head2 come before ic_head_size because '1' and '2' have lower character
     * codes than '_'. The same rule puts ic_head_style1 ahead of ic_head_style_2 below.
     */
    public static final int ic_head1 = 2131558570;
    public static final int ic_head2 = 2131558571;
    public static final int ic_head_size = 2131558572;
    public static final int ic_head_size1_n = 2131558573;
    public static final int ic_head_size1_s = 2131558574;
    public static final int ic_head_size2_n = 2131558575;
    public static final int ic_head_size2_s = 2131558576;
    public static final int ic_head_size3_n = 2131558577;
    public static final int ic_head_size3_s = 2131558578;
    public static final int ic_head_style1 = 2131558579;
    public static final int ic_head_style_2 = 2131558580;
    public static final int ic_home_1 = 2131558581;
    public static final int ic_home_2 = 2131558582;
    public static final int ic_home_3 = 2131558583;
    public static final int ic_home_camera = 2131558584;
    public static final int ic_home_choose_del = 2131558585;
    public static final int ic_home_del = 2131558586;
    public static final int ic_home_down = 2131558587;
    public static final int ic_home_group = 2131558588;
    public static final int ic_home_guide = 2131558589;
    public static final int ic_home_item_1 = 2131558590;
    public static final int ic_home_item_2 = 2131558591;
    public static final int ic_home_item_3 = 2131558592;
    public static final int ic_home_item_4 = 2131558593;
    public static final int ic_home_item_5 = 2131558594;
    public static final int ic_home_item_6 = 2131558595;
    public static final int ic_home_item_vip = 2131558596;
    public static final int ic_home_list_vip = 2131558597;
    public static final int ic_home_pen = 2131558598;
    public static final int ic_home_pic = 2131558599;
    public static final int ic_home_question = 2131558600;
    public static final int ic_home_refresh = 2131558601;
    public static final int ic_home_top_left = 2131558602;
    public static final int ic_home_top_right = 2131558603;
    public static final int ic_home_up = 2131558604;
    public static final int ic_home_vip = 2131558605;
    public static final int ic_hot_1 = 2131558606;
    public static final int ic_hot_2 = 2131558607;
    public static final int ic_hot_3 = 2131558608;
    public static final int ic_hot_fire = 2131558609;
    public static final int ic_hw_s = 2131558610;
    public static final int ic_hwpay = 2131558611;
    public static final int ic_image_preview = 2131558612;
    public static final int ic_indicator = 2131558613;
    public static final int ic_launcher = 2131558614;
    public static final int ic_login_cancel = 2131558615;
    public static final int ic_login_hw = 2131558616;
    public static final int ic_login_top = 2131558617;
    public static final int ic_me_0 = 2131558618;
    public static final int ic_me_1 = 2131558619;
    public static final int ic_me_2 = 2131558620;
    public static final int ic_me_3 = 2131558621;
    public static final int ic_me_4 = 2131558622;
    public static final int ic_me_5 = 2131558623;
    public static final int ic_me_6 = 2131558624;
    /**
     * ic_me_0 to ic_me_6 take 2131558618 to 2131558624, and ic_me_8 takes 2131558625 directly
     * after them. The digit in a name says nothing about its value; only the names present are
     * counted.
     */
    public static final int ic_me_8 = 2131558625;
    public static final int ic_me_back = 2131558626;
    public static final int ic_me_group = 2131558627;
    public static final int ic_me_history = 2131558628;
    public static final int ic_me_open = 2131558629;
    public static final int ic_me_pic = 2131558630;
    public static final int ic_me_vip = 2131558631;
    public static final int ic_model_cartoon = 2131558632;
    public static final int ic_model_colors = 2131558633;
    public static final int ic_model_custom = 2131558634;
    public static final int ic_more = 2131558635;
    public static final int ic_new_user = 2131558636;
    public static final int ic_no_read = 2131558637;
    public static final int ic_num_select = 2131558638;
    public static final int ic_pay_s = 2131558639;
    public static final int ic_pay_way_n = 2131558640;
    public static final int ic_pay_way_s = 2131558641;
    public static final int ic_photo_tab_select = 2131558642;
    public static final int ic_photo_tab_unselect = 2131558643;
    public static final int ic_pic_add = 2131558644;
    public static final int ic_pic_default = 2131558645;
    public static final int ic_point = 2131558646;
    public static final int ic_pwd = 2131558647;
    public static final int ic_qq = 2131558648;
    public static final int ic_qrcode = 2131558649;
    public static final int ic_read = 2131558650;
    public static final int ic_refresh_text = 2131558651;
    public static final int ic_rewrite_1 = 2131558652;
    public static final int ic_rewrite_2 = 2131558653;
    public static final int ic_service = 2131558654;
    public static final int ic_shanchu = 2131558655;
    public static final int ic_shezhi = 2131558656;
    public static final int ic_size_vip = 2131558657;
    public static final int ic_state_no = 2131558658;
    public static final int ic_state_yes = 2131558659;
    public static final int ic_style_choose = 2131558660;
    public static final int ic_task1 = 2131558661;
    public static final int ic_task2 = 2131558662;
    public static final int ic_task3 = 2131558663;
    public static final int ic_task4 = 2131558664;
    public static final int ic_task5 = 2131558665;
    public static final int ic_task_video = 2131558666;
    public static final int ic_thumb = 2131558667;
    public static final int ic_time = 2131558668;
    public static final int ic_tips_limit = 2131558669;
    public static final int ic_tran_vidoe = 2131558670;
    public static final int ic_trans = 2131558671;
    public static final int ic_trans_pic = 2131558672;
    public static final int ic_unchoose_tab = 2131558673;
    public static final int ic_video = 2131558674;
    public static final int ic_video_tab_select = 2131558675;
    public static final int ic_video_tab_unselect = 2131558676;
    public static final int ic_vip_1 = 2131558677;
    public static final int ic_vip_2 = 2131558678;
    public static final int ic_vip_3 = 2131558679;
    public static final int ic_vip_4 = 2131558680;
    public static final int ic_vip_5 = 2131558681;
    public static final int ic_vip_6 = 2131558682;
    public static final int ic_vip_ad = 2131558683;
    public static final int ic_vip_item_top = 2131558684;
    /**
     * ic_vip_new_1 follows ic_vip_item_top because 'n' comes after 'i'. As a result, the ic_vip_1
     * to _6 fields and the ic_vip_new_1 to _6 fields are separated by other entries.
     */
    public static final int ic_vip_new_1 = 2131558685;
    public static final int ic_vip_new_2 = 2131558686;
    public static final int ic_vip_new_3 = 2131558687;
    public static final int ic_vip_new_4 = 2131558688;
    public static final int ic_vip_new_5 = 2131558689;
    public static final int ic_vip_new_6 = 2131558690;
    public static final int ic_vip_noad = 2131558691;
    public static final int ic_vip_time = 2131558692;
    public static final int ic_vip_top = 2131558693;
    public static final int ic_vip_vip = 2131558694;
    public static final int ic_voice_add = 2131558695;
    public static final int ic_watermark = 2131558696;
    public static final int ic_weixin = 2131558697;
    public static final int ic_write_delete = 2131558698;
    public static final int ic_write_edit = 2131558699;
    public static final int ic_wxpay = 2131558700;
    public static final int ic_zailaiyizhang = 2131558701;
    /**
     * icon_circular_border sorts after every ic_ name because, at the third character, '_' has a
     * lower code than 'o'.
     */
    public static final int icon_circular_border = 2131558702;
    public static final int icon_comic = 2131558703;
    public static final int icon_comic_select = 2131558704;
    public static final int icon_free_trial = 2131558705;
    public static final int icon_free_trial_bg = 2131558706;
    public static final int icon_free_trial_btn_bg = 2131558707;
    public static final int icon_free_trial_close = 2131558708;
    public static final int icon_indicator_arrow = 2131558709;
    public static final int icon_new = 2131558710;
    public static final int icon_real_person = 2131558711;
    public static final int icon_real_person_select = 2131558712;
    public static final int iv_pic_add = 2131558713;
    public static final int line_home_top = 2131558714;
    public static final int line_task = 2131558715;
    public static final int line_text_bottom = 2131558716;
    /**
     * line_write holds 2131558717, the 318th field, matching the count-up rule; it is the last one
     * that does.
     */
    public static final int line_write = 2131558717;
    /**
     * The count jumps here: size16_9 holds 2131558720, not 2131558718, so 2131558718 and
     * 2131558719 belong to no name in this class. From here on, a field's value is its position
     * plus two more than before. For example, yh_close_be_careful_icon, the 350th field, holds
     * 2131558751.
     */
    public static final int size16_9 = 2131558720;
    /**
     * size1_1 follows size16_9 because '6' sorts before '_', so these names are not in numeric
     * order of their digits.
     */
    public static final int size1_1 = 2131558721;
    public static final int size1_2 = 2131558722;
    public static final int size3_4 = 2131558723;
    public static final int size4_3 = 2131558724;
    public static final int size9_16 = 2131558725;
    /**
     * tab1 to tab5p form pairs of a name and the same name with p, each pair taking two
     * neighbouring values such as 2131558726 and 2131558727. tab_add comes after them all because
     * '_' sorts after digits.
     */
    public static final int tab1 = 2131558726;
    public static final int tab1p = 2131558727;
    public static final int tab2 = 2131558728;
    public static final int tab2p = 2131558729;
    public static final int tab3 = 2131558730;
    public static final int tab3p = 2131558731;
    public static final int tab4 = 2131558732;
    public static final int tab4p = 2131558733;
    public static final int tab5 = 2131558734;
    public static final int tab5p = 2131558735;
    public static final int tab_add = 2131558736;
    public static final int text_senior_settings = 2131558737;
    /**
     * txt_500_point comes before txt_50_yuan: both start with txt_50, and then '0' sorts ahead of
     * '_'.
     */
    public static final int txt_500_point = 2131558738;
    public static final int txt_50_yuan = 2131558739;
    public static final int txt_detail_key = 2131558740;
    public static final int txt_detail_paragram = 2131558741;
    public static final int txt_home_size = 2131558742;
    public static final int txt_home_style = 2131558743;
    public static final int txt_home_top = 2131558744;
    public static final int txt_hot_top = 2131558745;
    public static final int txt_login_top = 2131558746;
    public static final int txt_new = 2131558747;
    public static final int txt_vip_tip = 2131558748;
    public static final int vip_title = 2131558749;
    public static final int vip_title2 = 2131558750;
    /**
     * Last field; 2131558751 is the highest value in this class.
     */
    public static final int yh_close_be_careful_icon = 2131558751;

    /**
     * Calling this constructor always fails, so no R$mipmap object can be created.
     */
    public R$mipmap() {
        // throw null raises a NullPointerException, because the language throws that when the
        // thrown reference is null.
        throw null;
    }
}
