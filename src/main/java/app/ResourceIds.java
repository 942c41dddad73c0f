package app;

// 资源 id 常量
public final class ResourceIds {
    /**
     * Each field name is its own value in hex, so a name and its number must change together.
     * These are blank finals: each must be assigned exactly once in the static block below, or the
     * class will not compile.
     */
    public final static int ID_7F080008;
    public final static int ID_7F08004D;
    public final static int ID_7F08004E;
    public final static int ID_7F080051;
    public final static int ID_7F080056;
    public final static int ID_7F080062;
    public final static int ID_7F08006C;
    public final static int ID_7F08006D;
    public final static int ID_7F08006E;
    public final static int ID_7F08006F;
    public final static int ID_7F080070;
    public final static int ID_7F080074;
    public final static int ID_7F080076;
    public final static int ID_7F080077;
    public final static int ID_7F080078;
    public final static int ID_7F080079;
    public final static int ID_7F08007E;
    public final static int ID_7F08007F;
    public final static int ID_7F080086;
    public final static int ID_7F080088;
    public final static int ID_7F08008B;
    public final static int ID_7F08008C;
    public final static int ID_7F08008E;
    public final static int ID_7F08008F;
    public final static int ID_7F080090;
    public final static int ID_7F080091;

    /**
     * The top byte 0x7F marks the app's own package in Android's package-type-entry resource id
     * layout.
     */
    public final static int ID_7F080129;
    public final static int ID_7F08012C;
    public final static int ID_7F080134;
    public final static int ID_7F080138;
    public final static int ID_7F08013B;
    public final static int ID_7F08013D;
    public final static int ID_7F080166;
    public final static int ID_7F080174;
    public final static int ID_7F080179;
    public final static int ID_7F080180;
    public final static int ID_7F080193;
    public final static int ID_7F080194;
    public final static int ID_7F08019B;
    public final static int ID_7F08019C;
    public final static int ID_7F08019D;
    public final static int ID_7F08019E;
    public final static int ID_7F0801A0;
    public final static int ID_7F0801A4;
    public final static int ID_7F0801AE;
    public final static int ID_7F0801B0;
    public final static int ID_7F0801B4;
    public final static int ID_7F0801B6;
    public final static int ID_7F0801C4;
    public final static int ID_7F0801C5;
    public final static int ID_7F0801C6;
    public final static int ID_7F0801C7;

    public final static int ID_7F080269;
    public final static int ID_7F08026A;
    public final static int ID_7F08026B;
    public final static int ID_7F08026F;
    public final static int ID_7F080270;
    public final static int ID_7F0802AB;
    public final static int ID_7F0802B4;
    public final static int ID_7F0802B5;
    public final static int ID_7F0802B8;
    public final static int ID_7F0802BD;
    public final static int ID_7F0802BF;
    public final static int ID_7F0802C1;
    public final static int ID_7F0802C2;
    public final static int ID_7F0802C3;
    public final static int ID_7F0802C4;
    public final static int ID_7F0802C5;
    public final static int ID_7F0802C6;
    public final static int ID_7F0802C7;
    public final static int ID_7F0802C9;
    public final static int ID_7F0802CA;
    public final static int ID_7F0802CB;
    public final static int ID_7F0802CC;
    public final static int ID_7F0802D7;
    public final static int ID_7F0802F3;
    public final static int ID_7F0802F4;
    public final static int ID_7F0802F5;

    public final static int ID_7F080386;
    public final static int ID_7F080387;
    public final static int ID_7F080388;
    public final static int ID_7F080389;
    public final static int ID_7F08038A;
    public final static int ID_7F08038B;
    public final static int ID_7F08038C;
    public final static int ID_7F080390;
    public final static int ID_7F080391;
    public final static int ID_7F080393;
    public final static int ID_7F080395;
    public final static int ID_7F080396;
    public final static int ID_7F080397;

    /**
     * Declaration order carries no meaning. This block continues the first block's numbering from
     * 0x92.
     */
    public final static int ID_7F080092;
    public final static int ID_7F080093;
    public final static int ID_7F080094;
    public final static int ID_7F080097;
    public final static int ID_7F080098;
    public final static int ID_7F080099;
    public final static int ID_7F08009A;

    public final static int ID_7F08009B;
    public final static int ID_7F0800AC;
    public final static int ID_7F0800AD;

    public final static int ID_7F0800AE;
    public final static int ID_7F0800CE;
    public final static int ID_7F0800CF;
    public final static int ID_7F0800D0;
    public final static int ID_7F0800E4;
    public final static int ID_7F0800E5;
    public final static int ID_7F0800E6;
    public final static int ID_7F0800F8;
    public final static int ID_7F0800F9;
    public final static int ID_7F080101;
    public final static int ID_7F080102;
    public final static int ID_7F080118;
    public final static int ID_7F08011A;
    public final static int ID_7F08011B;
    public final static int ID_7F08011C;
    public final static int ID_7F08011D;

    public final static int ID_7F0801C8;
    public final static int ID_7F0801C9;
    public final static int ID_7F0801CA;
    public final static int ID_7F0801CB;
    public final static int ID_7F0801CC;
    public final static int ID_7F0801CD;
    public final static int ID_7F0801CE;
    public final static int ID_7F0801CF;
    public final static int ID_7F0801D0;
    public final static int ID_7F0801D1;
    public final static int ID_7F0801D3;
    public final static int ID_7F0801D5;
    public final static int ID_7F08020D;
    public final static int ID_7F08020E;
    public final static int ID_7F08020F;
    public final static int ID_7F080210;
    public final static int ID_7F080215;
    public final static int ID_7F080240;
    public final static int ID_7F080241;
    public final static int ID_7F080248;
    public final static int ID_7F080249;
    public final static int ID_7F08024A;
    public final static int ID_7F08024C;
    public final static int ID_7F08024E;
    public final static int ID_7F080261;
    public final static int ID_7F080268;

    public final static int ID_7F0802FF;
    public final static int ID_7F080301;
    public final static int ID_7F080322;
    public final static int ID_7F080328;
    public final static int ID_7F080332;
    public final static int ID_7F08033B;
    public final static int ID_7F080341;
    public final static int ID_7F08034C;
    public final static int ID_7F08034D;
    public final static int ID_7F08034E;
    public final static int ID_7F08034F;
    public final static int ID_7F080350;
    public final static int ID_7F080354;
    public final static int ID_7F080355;
    public final static int ID_7F08035B;
    public final static int ID_7F08035C;
    public final static int ID_7F08036C;
    public final static int ID_7F080370;
    public final static int ID_7F080377;
    public final static int ID_7F080378;
    public final static int ID_7F080379;
    public final static int ID_7F08037D;
    public final static int ID_7F08037E;
    public final static int ID_7F08037F;
    public final static int ID_7F080384;
    public final static int ID_7F080385;

    static {
        // Because these are assigned here rather than at declaration, they are not compile-time
        // constants: they are not inlined and cannot be switch case labels. Worked check:
        // 0x7F080008 = 2130706432 + 524288 + 8 = 2131230728.
        ID_7F080008 = 2131230728;
        ID_7F08004D = 2131230797;
        ID_7F08004E = 2131230798;
        ID_7F080051 = 2131230801;
        ID_7F080056 = 2131230806;
        ID_7F080062 = 2131230818;
        ID_7F08006C = 2131230828;
        ID_7F08006D = 2131230829;
        ID_7F08006E = 2131230830;
        ID_7F08006F = 2131230831;
        ID_7F080070 = 2131230832;
        ID_7F080074 = 2131230836;
        ID_7F080076 = 2131230838;
        ID_7F080077 = 2131230839;
        ID_7F080078 = 2131230840;
        ID_7F080079 = 2131230841;
        ID_7F08007E = 2131230846;
        ID_7F08007F = 2131230847;
        ID_7F080086 = 2131230854;
        ID_7F080088 = 2131230856;
        ID_7F08008B = 2131230859;
        ID_7F08008C = 2131230860;
        ID_7F08008E = 2131230862;
        ID_7F08008F = 2131230863;
        ID_7F080090 = 2131230864;
        ID_7F080091 = 2131230865;

        // These are literal numbers, not reads from R, so they keep their values if the resource
        // table is renumbered. 0x129 is 297: 2131230720 + 297 = 2131231017.
        ID_7F080129 = 2131231017;
        ID_7F08012C = 2131231020;
        ID_7F080134 = 2131231028;
        ID_7F080138 = 2131231032;
        ID_7F08013B = 2131231035;
        ID_7F08013D = 2131231037;
        ID_7F080166 = 2131231078;
        ID_7F080174 = 2131231092;
        ID_7F080179 = 2131231097;
        ID_7F080180 = 2131231104;
        ID_7F080193 = 2131231123;
        ID_7F080194 = 2131231124;
        ID_7F08019B = 2131231131;
        ID_7F08019C = 2131231132;
        ID_7F08019D = 2131231133;
        ID_7F08019E = 2131231134;
        ID_7F0801A0 = 2131231136;
        ID_7F0801A4 = 2131231140;
        ID_7F0801AE = 2131231150;
        ID_7F0801B0 = 2131231152;
        ID_7F0801B4 = 2131231156;
        ID_7F0801B6 = 2131231158;
        ID_7F0801C4 = 2131231172;
        ID_7F0801C5 = 2131231173;
        ID_7F0801C6 = 2131231174;
        ID_7F0801C7 = 2131231175;

        // 0x269 is 617: 2131230720 + 617 = 2131231337.
        ID_7F080269 = 2131231337;
        ID_7F08026A = 2131231338;
        ID_7F08026B = 2131231339;
        ID_7F08026F = 2131231343;
        ID_7F080270 = 2131231344;
        ID_7F0802AB = 2131231403;
        ID_7F0802B4 = 2131231412;
        ID_7F0802B5 = 2131231413;
        ID_7F0802B8 = 2131231416;
        ID_7F0802BD = 2131231421;
        ID_7F0802BF = 2131231423;
        ID_7F0802C1 = 2131231425;
        ID_7F0802C2 = 2131231426;
        ID_7F0802C3 = 2131231427;
        ID_7F0802C4 = 2131231428;
        ID_7F0802C5 = 2131231429;
        ID_7F0802C6 = 2131231430;
        ID_7F0802C7 = 2131231431;
        ID_7F0802C9 = 2131231433;
        ID_7F0802CA = 2131231434;
        ID_7F0802CB = 2131231435;
        ID_7F0802CC = 2131231436;
        ID_7F0802D7 = 2131231447;
        ID_7F0802F3 = 2131231475;
        ID_7F0802F4 = 2131231476;
        ID_7F0802F5 = 2131231477;

        // 0x386 is 902: 2131230720 + 902 = 2131231622.
        ID_7F080386 = 2131231622;
        ID_7F080387 = 2131231623;
        ID_7F080388 = 2131231624;
        ID_7F080389 = 2131231625;
        ID_7F08038A = 2131231626;
        ID_7F08038B = 2131231627;
        ID_7F08038C = 2131231628;
        ID_7F080390 = 2131231632;
        ID_7F080391 = 2131231633;
        ID_7F080393 = 2131231635;
        ID_7F080395 = 2131231637;
        ID_7F080396 = 2131231638;
        ID_7F080397 = 2131231639;

        // 0x92 is 146: 2131230720 + 146 = 2131230866.
        ID_7F080092 = 2131230866;
        ID_7F080093 = 2131230867;
        ID_7F080094 = 2131230868;
        ID_7F080097 = 2131230871;
        ID_7F080098 = 2131230872;
        ID_7F080099 = 2131230873;
        ID_7F08009A = 2131230874;
        ID_7F08009B = 2131230875;
        ID_7F0800AC = 2131230892;
        ID_7F0800AD = 2131230893;
        ID_7F0800AE = 2131230894;
        ID_7F0800CE = 2131230926;
        ID_7F0800CF = 2131230927;
        ID_7F0800D0 = 2131230928;
        ID_7F0800E4 = 2131230948;
        ID_7F0800E5 = 2131230949;
        ID_7F0800E6 = 2131230950;
        ID_7F0800F8 = 2131230968;
        ID_7F0800F9 = 2131230969;
        ID_7F080101 = 2131230977;
        ID_7F080102 = 2131230978;
        ID_7F080118 = 2131231000;
        ID_7F08011A = 2131231002;
        ID_7F08011B = 2131231003;
        ID_7F08011C = 2131231004;
        ID_7F08011D = 2131231005;

        // 0x1C8 is 456: 2131230720 + 456 = 2131231176.
        ID_7F0801C8 = 2131231176;
        ID_7F0801C9 = 2131231177;
        ID_7F0801CA = 2131231178;
        ID_7F0801CB = 2131231179;
        ID_7F0801CC = 2131231180;
        ID_7F0801CD = 2131231181;
        ID_7F0801CE = 2131231182;
        ID_7F0801CF = 2131231183;
        ID_7F0801D0 = 2131231184;
        ID_7F0801D1 = 2131231185;
        ID_7F0801D3 = 2131231187;
        ID_7F0801D5 = 2131231189;
        ID_7F08020D = 2131231245;
        ID_7F08020E = 2131231246;
        ID_7F08020F = 2131231247;
        ID_7F080210 = 2131231248;
        ID_7F080215 = 2131231253;
        ID_7F080240 = 2131231296;
        ID_7F080241 = 2131231297;
        ID_7F080248 = 2131231304;
        ID_7F080249 = 2131231305;
        ID_7F08024A = 2131231306;
        ID_7F08024C = 2131231308;
        ID_7F08024E = 2131231310;
        ID_7F080261 = 2131231329;
        ID_7F080268 = 2131231336;

        // 0x2FF is 767: 2131230720 + 767 = 2131231487.
        ID_7F0802FF = 2131231487;
        ID_7F080301 = 2131231489;
        ID_7F080322 = 2131231522;
        ID_7F080328 = 2131231528;
        ID_7F080332 = 2131231538;
        ID_7F08033B = 2131231547;
        ID_7F080341 = 2131231553;
        ID_7F08034C = 2131231564;
        ID_7F08034D = 2131231565;
        ID_7F08034E = 2131231566;
        ID_7F08034F = 2131231567;
        ID_7F080350 = 2131231568;
        ID_7F080354 = 2131231572;
        ID_7F080355 = 2131231573;
        ID_7F08035B = 2131231579;
        ID_7F08035C = 2131231580;
        ID_7F08036C = 2131231596;
        ID_7F080370 = 2131231600;
        ID_7F080377 = 2131231607;
        ID_7F080378 = 2131231608;
        ID_7F080379 = 2131231609;
        ID_7F08037D = 2131231613;
        ID_7F08037E = 2131231614;
        ID_7F08037F = 2131231615;
        ID_7F080384 = 2131231620;
        ID_7F080385 = 2131231621;
    }


}
