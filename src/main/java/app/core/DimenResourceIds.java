/*
 * Holds a fixed table of named int constants and nothing else: no methods, no instance state and
 * no run-time logic. Callers read a field by name, for example DimenResourceIds.m3_btn_inset, and
 * get its literal value directly. Every field is public static final and set from an integer
 * literal, so each is a constant variable, and Java copies its number into any class that reads it
 * when that class is compiled. Outside the first fourteen fields, values rise with the names
 * sorted by character code. Those fourteen are declared out of that order and fill exact holes in
 * the ascending run below.
 */
package app.core;

/**
 * Being final with only a private constructor, the class can be neither subclassed nor
 * instantiated from outside, so its static fields are its whole surface. No field can be
 * reassigned, so every reader sees the same numbers for the life of the program. The only way to
 * change one is to edit its literal here and rebuild every class that reads it, since those
 * classes hold their own copy of the number.
 */
public final class DimenResourceIds {
  /**
   * The empty private constructor stops other classes from writing new DimenResourceIds(). Without
   * it, Java would supply a public no-argument constructor and allow instances of a class whose
   * members are all static.
   */
  private DimenResourceIds() {
  }

  /**
   * Declared here, away from its neighbours in value: 2131165199 is one above _109sdp (2131165198)
   * and one below _10ssp (2131165200) further down. Java sets no rule on the order of static final
   * fields with literal values, so this line can sit anywhere in the class without changing what
   * callers read.
   */
  public static final int _10sdp = 2131165199;

  /**
   * 2131165211 fills the hole between _119sdp (2131165210) and _11ssp (2131165212) lower in the
   * class. Any check that values are not reused must count these top fourteen lines together with
   * the long run below; a scan of the run alone would show 2131165211 as unused when it is not.
   */
  public static final int _11sdp = 2131165211;

  /**
   * 2131165223 lies between _129sdp (2131165222) and _12ssp (2131165224). Read the other way,
   * someone looking in the ascending run for the name after _129sdp finds _12ssp and has to come
   * back here to find _12sdp.
   */
  public static final int _12sdp = 2131165223;

  /**
   * The step from _12sdp to _13sdp is 12 (2131165235 − 2131165223), not 1. The eleven values
   * between hold _12ssp and _130sdp to _139sdp, so the number inside a name gives no way to
   * compute its value.
   */
  public static final int _13sdp = 2131165235;

  /**
   * 2131165247 sits between _149sdp (2131165246) and _14ssp (2131165248). Like every value here it
   * is positive and well below Integer.MAX_VALUE (2147483647), so it can be stored in an int and
   * compared with == with no widening or sign handling.
   */
  public static final int _14sdp = 2131165247;

  /**
   * 2131165259 lies between _159sdp (2131165258) and _15ssp (2131165260). Reading a constant
   * variable such as this one does not make Java initialise DimenResourceIds, because the read is
   * replaced by the literal in the reading class.
   */
  public static final int _15sdp = 2131165259;

  /**
   * _16sdp (2131165271) and _16ssp (2131165272) differ by one, as do _10sdp/_10ssp through
   * _15sdp/_15ssp. That offset comes only from the two names sorting next to each other; no line
   * of code ties the pairs together.
   */
  public static final int _16sdp = 2131165271;

  /**
   * There is no _17sdp line in this top group. _17sdp stays in the ascending run at 2131165283,
   * while _18sdp is declared here with 2131165295, between _189sdp (2131165294) and _18ssp
   * (2131165296). So the set of fields placed at the top follows no numeric pattern.
   */
  public static final int _18sdp = 2131165295;

  /**
   * 2131165553 is the value between _39ssp (2131165552) and _3ssp (2131165554). The one-digit name
   * sorts after every _3N… name because s (115) is above any digit, which is why this value is 120
   * above _300sdp (2131165433).
   */
  public static final int _3sdp = 2131165553;

  /**
   * 2131165565 fits between _409sdp (2131165564) and _40ssp (2131165566), so 2131165564 to
   * 2131165566 are all in use. Any new name that sorts among them cannot take one of those three
   * values without matching a field that already holds it.
   */
  public static final int _40sdp = 2131165565;

  /**
   * 2131165687 sits between _509sdp (2131165686) and _50ssp (2131165688) further down, filling the
   * hole in the same way that _40sdp fills one for the _40 names.
   */
  public static final int _50sdp = 2131165687;

  /**
   * 2131165886 lies between _99ssp (2131165885) and _9ssp (2131165887). The next value after
   * _9ssp, 2131165888, belongs to _minus10sdp, so these are the last of the digit-led names in
   * value order.
   */
  public static final int _9sdp = 2131165886;

  /**
   * Declared among numeric names but valued among the t names near the end: 2131167190 is one
   * above textSizeVLarge (2131167189).
   */
  public static final int thumb_height = 2131167190;

  /**
   * 2131167191 is one below tooltip_corner_radius (2131167192). Together with thumb_height, this
   * field fills the two values that the ascending run skips between textSizeVLarge and the
   * tooltip_ names.
   */
  public static final int thumb_width = 2131167191;

  /**
   * 2131165184 is the smallest value in the class. WheelIndicatorSize comes first because capital
   * W (87) has a lower character code than the underscore (95) that begins every numeric name, and
   * the run below rises in character-code order of names.
   */
  public static final int WheelIndicatorSize = 2131165184;

  /**
   * 2131165185, one above WheelIndicatorSize. After the shared Wheel prefix the names sort by
   * character code: Ind before Ite, because n (110) is below t (116).
   */
  public static final int WheelItemSpace = 2131165185;

  /**
   * Follows WheelItemSpace (2131165185) because, after WheelItem, capital S (83) sorts before
   * capital T (84).
   */
  public static final int WheelItemTextSize = 2131165186;

  /**
   * WheelMargins takes 2131165187, the last value before the numeric names begin at _100sdp
   * (2131165188); M (77) is above I (73), so it ends the Wheel group.
   */
  public static final int WheelMargins = 2131165187;

  /**
   * The numeric names start here at 2131165188. Three-digit names come before _10sdp and _10ssp
   * because, after the shared _10, the digit 0 (48) sorts below s (115); so _100sdp to _109sdp, at
   * 2131165188 to 2131165198, precede both.
   */
  public static final int _100sdp = 2131165188;

  /**
   * 2131165189, one above _100sdp, because d (100) sorts before s (115) once the digits match.
   */
  public static final int _100ssp = 2131165189;

  /**
   * 2131165190 follows _100ssp because, after the shared _10, the digit 1 sorts above 0. From
   * _101sdp to _109sdp only sdp names appear, so those nine fields hold 2131165190 to 2131165198,
   * one apart.
   */
  public static final int _101sdp = 2131165190;

  public static final int _102sdp = 2131165191;

  public static final int _103sdp = 2131165192;

  public static final int _104sdp = 2131165193;

  public static final int _105sdp = 2131165194;

  public static final int _106sdp = 2131165195;

  public static final int _107sdp = 2131165196;

  public static final int _108sdp = 2131165197;

  /**
   * _109sdp ends the _10N names at 2131165198. The next two values, 2131165199 and 2131165200,
   * belong to _10sdp, declared at the top, and to _10ssp on the next line.
   */
  public static final int _109sdp = 2131165198;

  /**
   * 2131165200, one above _10sdp even though the two declarations are far apart in the class. Code
   * that relies on such a pair differing by one is relying on name order, which nothing here
   * checks.
   */
  public static final int _10ssp = 2131165200;

  /**
   * _110sdp starts the _11N names at 2131165201, 13 above _100sdp (2131165188). The twelve values
   * in between hold _100ssp, _101sdp to _109sdp, _10sdp and _10ssp.
   */
  public static final int _110sdp = 2131165201;

  public static final int _111sdp = 2131165202;

  public static final int _112sdp = 2131165203;

  public static final int _113sdp = 2131165204;

  public static final int _114sdp = 2131165205;

  public static final int _115sdp = 2131165206;

  public static final int _116sdp = 2131165207;

  public static final int _117sdp = 2131165208;

  public static final int _118sdp = 2131165209;

  /**
   * _119sdp holds 2131165210. Value 2131165211 goes to _11sdp at the top of the class, and
   * 2131165212 to _11ssp on the next line.
   */
  public static final int _119sdp = 2131165210;

  /**
   * 2131165212. Unlike _100sdp, none of _110sdp to _119sdp has an ssp partner, so ssp names appear
   * in this group only for _11.
   */
  public static final int _11ssp = 2131165212;

  /**
   * 2131165213, twelve above _110sdp (2131165201): the eleven values between hold _111sdp to
   * _119sdp, _11sdp and _11ssp. The same step of 12 holds from _110sdp through _190sdp, since each
   * decade has nine three-digit names plus an sdp and an ssp two-digit name.
   */
  public static final int _120sdp = 2131165213;

  public static final int _121sdp = 2131165214;

  public static final int _122sdp = 2131165215;

  public static final int _123sdp = 2131165216;

  public static final int _124sdp = 2131165217;

  public static final int _125sdp = 2131165218;

  public static final int _126sdp = 2131165219;

  public static final int _127sdp = 2131165220;

  public static final int _128sdp = 2131165221;

  /**
   * _129sdp holds 2131165222. The two values after it are held elsewhere: 2131165223 by _12sdp at
   * the top and 2131165224 by _12ssp on the next line.
   */
  public static final int _129sdp = 2131165222;

  /**
   * 2131165224, one above _12sdp. A switch can use both _12sdp and _12ssp as case labels because
   * their values differ; Java rejects a switch in which two case constants have the same value.
   */
  public static final int _12ssp = 2131165224;

  /**
   * 2131165225, twelve above _120sdp (2131165213), following the step that holds for each decade
   * of three-digit names from _110 to _190.
   */
  public static final int _130sdp = 2131165225;

  public static final int _131sdp = 2131165226;

  public static final int _132sdp = 2131165227;

  public static final int _133sdp = 2131165228;

  public static final int _134sdp = 2131165229;

  public static final int _135sdp = 2131165230;

  public static final int _136sdp = 2131165231;

  public static final int _137sdp = 2131165232;

  public static final int _138sdp = 2131165233;

  public static final int _139sdp = 2131165234;

  /**
   * 2131165236. Its sdp partner _13sdp (2131165235) is in the top group, and _139sdp just above
   * this line holds 2131165234, so the run jumps by two here.
   */
  public static final int _13ssp = 2131165236;

  public static final int _140sdp = 2131165237;

  public static final int _141sdp = 2131165238;

  public static final int _142sdp = 2131165239;

  public static final int _143sdp = 2131165240;

  public static final int _144sdp = 2131165241;

  public static final int _145sdp = 2131165242;

  public static final int _146sdp = 2131165243;

  public static final int _147sdp = 2131165244;

  public static final int _148sdp = 2131165245;

  public static final int _149sdp = 2131165246;

  /**
   * 2131165248. As with _13ssp, the value one below (2131165247) is _14sdp in the top group, so
   * the run jumps by two from _149sdp.
   */
  public static final int _14ssp = 2131165248;

  public static final int _150sdp = 2131165249;

  public static final int _151sdp = 2131165250;

  public static final int _152sdp = 2131165251;

  public static final int _153sdp = 2131165252;

  public static final int _154sdp = 2131165253;

  public static final int _155sdp = 2131165254;

  public static final int _156sdp = 2131165255;

  public static final int _157sdp = 2131165256;

  public static final int _158sdp = 2131165257;

  public static final int _159sdp = 2131165258;

  /**
   * 2131165260; _15sdp (2131165259) is declared at the top, between this value and _159sdp's
   * 2131165258.
   */
  public static final int _15ssp = 2131165260;

  public static final int _160sdp = 2131165261;

  public static final int _161sdp = 2131165262;

  public static final int _162sdp = 2131165263;

  public static final int _163sdp = 2131165264;

  public static final int _164sdp = 2131165265;

  public static final int _165sdp = 2131165266;

  public static final int _166sdp = 2131165267;

  public static final int _167sdp = 2131165268;

  public static final int _168sdp = 2131165269;

  public static final int _169sdp = 2131165270;

  /**
   * 2131165272, the last of the ssp fields whose sdp partner (_16sdp at 2131165271) sits in the
   * top group.
   */
  public static final int _16ssp = 2131165272;

  public static final int _170sdp = 2131165273;

  public static final int _171sdp = 2131165274;

  public static final int _172sdp = 2131165275;

  public static final int _173sdp = 2131165276;

  public static final int _174sdp = 2131165277;

  public static final int _175sdp = 2131165278;

  public static final int _176sdp = 2131165279;

  public static final int _177sdp = 2131165280;

  public static final int _178sdp = 2131165281;

  /**
   * 2131165282. Unlike _169sdp, this line is followed in the source by its two-digit name _17sdp,
   * because _17sdp was left in value position.
   */
  public static final int _179sdp = 2131165282;

  /**
   * 2131165283. Between _10sdp and _18sdp, this is the only two-digit sdp field declared in its
   * value position; _10sdp to _16sdp and _18sdp are all in the top group.
   */
  public static final int _17sdp = 2131165283;

  /**
   * 2131165284, one above _17sdp, the same offset seen for the pairs whose sdp half sits at the
   * top.
   */
  public static final int _17ssp = 2131165284;

  /**
   * 2131165285, twelve above _170sdp (2131165273); _17sdp and _17ssp lie in the run here, so the
   * decade step is unchanged.
   */
  public static final int _180sdp = 2131165285;

  public static final int _181sdp = 2131165286;

  public static final int _182sdp = 2131165287;

  public static final int _183sdp = 2131165288;

  public static final int _184sdp = 2131165289;

  public static final int _185sdp = 2131165290;

  public static final int _186sdp = 2131165291;

  public static final int _187sdp = 2131165292;

  public static final int _188sdp = 2131165293;

  /**
   * _189sdp holds 2131165294. Value 2131165295 is _18sdp in the top group, and 2131165296 is
   * _18ssp on the next line.
   */
  public static final int _189sdp = 2131165294;

  /**
   * 2131165296. _190sdp follows at 2131165297, so the step from _180sdp (2131165285) to _190sdp is
   * again 12.
   */
  public static final int _18ssp = 2131165296;

  public static final int _190sdp = 2131165297;

  public static final int _191sdp = 2131165298;

  public static final int _192sdp = 2131165299;

  public static final int _193sdp = 2131165300;

  public static final int _194sdp = 2131165301;

  public static final int _195sdp = 2131165302;

  public static final int _196sdp = 2131165303;

  public static final int _197sdp = 2131165304;

  public static final int _198sdp = 2131165305;

  /**
   * 2131165306, the last three-digit name starting _19. The four values after it go to _19sdp,
   * _19ssp, _1sdp and _1ssp, which is why _200sdp lands 14 above _190sdp instead of 12.
   */
  public static final int _199sdp = 2131165306;

  /**
   * 2131165307. Like _17sdp, this two-digit sdp field stays in its value position rather than in
   * the top group.
   */
  public static final int _19sdp = 2131165307;

  public static final int _19ssp = 2131165308;

  /**
   * 2131165309. The name sorts after _19ssp because, after _1, s (115) is above the digit 9 (57),
   * so one-digit names come after every longer name that starts with the same digit.
   */
  public static final int _1sdp = 2131165309;

  /**
   * 2131165310, the last name beginning _1; _200sdp takes the next value, 2131165311.
   */
  public static final int _1ssp = 2131165310;

  /**
   * 2131165311, 123 above _100sdp (2131165188). The hundreds digit in a name maps to no fixed
   * distance in value.
   */
  public static final int _200sdp = 2131165311;

  public static final int _201sdp = 2131165312;

  public static final int _202sdp = 2131165313;

  public static final int _203sdp = 2131165314;

  public static final int _204sdp = 2131165315;

  public static final int _205sdp = 2131165316;

  public static final int _206sdp = 2131165317;

  public static final int _207sdp = 2131165318;

  public static final int _208sdp = 2131165319;

  public static final int _209sdp = 2131165320;

  /**
   * 2131165321, directly after _209sdp (2131165320) in the source, since _20sdp is not in the top
   * group.
   */
  public static final int _20sdp = 2131165321;

  /**
   * 2131165322. From _20 through _39 both halves of each sdp/ssp pair sit in the ascending run, so
   * the run has no holes until _3sdp.
   */
  public static final int _20ssp = 2131165322;

  /**
   * 2131165323, twelve above _200sdp (2131165311), the same decade step as in the 100s.
   */
  public static final int _210sdp = 2131165323;

  public static final int _211sdp = 2131165324;

  public static final int _212sdp = 2131165325;

  public static final int _213sdp = 2131165326;

  public static final int _214sdp = 2131165327;

  public static final int _215sdp = 2131165328;

  public static final int _216sdp = 2131165329;

  public static final int _217sdp = 2131165330;

  public static final int _218sdp = 2131165331;

  public static final int _219sdp = 2131165332;

  /**
   * 2131165333. _21sdp and _21ssp (2131165334) sit between _219sdp (2131165332) and _220sdp
   * (2131165335), as each decade's two-digit pair does from here on.
   */
  public static final int _21sdp = 2131165333;

  public static final int _21ssp = 2131165334;

  public static final int _220sdp = 2131165335;

  public static final int _221sdp = 2131165336;

  public static final int _222sdp = 2131165337;

  public static final int _223sdp = 2131165338;

  public static final int _224sdp = 2131165339;

  public static final int _225sdp = 2131165340;

  public static final int _226sdp = 2131165341;

  public static final int _227sdp = 2131165342;

  public static final int _228sdp = 2131165343;

  public static final int _229sdp = 2131165344;

  public static final int _22sdp = 2131165345;

  public static final int _22ssp = 2131165346;

  public static final int _230sdp = 2131165347;

  public static final int _231sdp = 2131165348;

  public static final int _232sdp = 2131165349;

  public static final int _233sdp = 2131165350;

  public static final int _234sdp = 2131165351;

  public static final int _235sdp = 2131165352;

  public static final int _236sdp = 2131165353;

  public static final int _237sdp = 2131165354;

  public static final int _238sdp = 2131165355;

  public static final int _239sdp = 2131165356;

  public static final int _23sdp = 2131165357;

  public static final int _23ssp = 2131165358;

  public static final int _240sdp = 2131165359;

  public static final int _241sdp = 2131165360;

  public static final int _242sdp = 2131165361;

  public static final int _243sdp = 2131165362;

  public static final int _244sdp = 2131165363;

  public static final int _245sdp = 2131165364;

  public static final int _246sdp = 2131165365;

  public static final int _247sdp = 2131165366;

  public static final int _248sdp = 2131165367;

  public static final int _249sdp = 2131165368;

  /**
   * 2131165369, between _249sdp (2131165368) and _24ssp (2131165370). The same arrangement repeats
   * for every decade from _21 to _29.
   */
  public static final int _24sdp = 2131165369;

  public static final int _24ssp = 2131165370;

  public static final int _250sdp = 2131165371;

  public static final int _251sdp = 2131165372;

  public static final int _252sdp = 2131165373;

  public static final int _253sdp = 2131165374;

  public static final int _254sdp = 2131165375;

  public static final int _255sdp = 2131165376;

  public static final int _256sdp = 2131165377;

  public static final int _257sdp = 2131165378;

  public static final int _258sdp = 2131165379;

  public static final int _259sdp = 2131165380;

  public static final int _25sdp = 2131165381;

  public static final int _25ssp = 2131165382;

  public static final int _260sdp = 2131165383;

  public static final int _261sdp = 2131165384;

  public static final int _262sdp = 2131165385;

  public static final int _263sdp = 2131165386;

  public static final int _264sdp = 2131165387;

  public static final int _265sdp = 2131165388;

  public static final int _266sdp = 2131165389;

  public static final int _267sdp = 2131165390;

  public static final int _268sdp = 2131165391;

  public static final int _269sdp = 2131165392;

  public static final int _26sdp = 2131165393;

  public static final int _26ssp = 2131165394;

  public static final int _270sdp = 2131165395;

  public static final int _271sdp = 2131165396;

  public static final int _272sdp = 2131165397;

  public static final int _273sdp = 2131165398;

  public static final int _274sdp = 2131165399;

  public static final int _275sdp = 2131165400;

  public static final int _276sdp = 2131165401;

  public static final int _277sdp = 2131165402;

  public static final int _278sdp = 2131165403;

  public static final int _279sdp = 2131165404;

  public static final int _27sdp = 2131165405;

  public static final int _27ssp = 2131165406;

  public static final int _280sdp = 2131165407;

  public static final int _281sdp = 2131165408;

  public static final int _282sdp = 2131165409;

  public static final int _283sdp = 2131165410;

  public static final int _284sdp = 2131165411;

  public static final int _285sdp = 2131165412;

  public static final int _286sdp = 2131165413;

  public static final int _287sdp = 2131165414;

  public static final int _288sdp = 2131165415;

  public static final int _289sdp = 2131165416;

  public static final int _28sdp = 2131165417;

  public static final int _28ssp = 2131165418;

  public static final int _290sdp = 2131165419;

  public static final int _291sdp = 2131165420;

  public static final int _292sdp = 2131165421;

  public static final int _293sdp = 2131165422;

  public static final int _294sdp = 2131165423;

  public static final int _295sdp = 2131165424;

  public static final int _296sdp = 2131165425;

  public static final int _297sdp = 2131165426;

  public static final int _298sdp = 2131165427;

  public static final int _299sdp = 2131165428;

  public static final int _29sdp = 2131165429;

  public static final int _29ssp = 2131165430;

  /**
   * 2131165431. The block _299sdp (2131165428), _29sdp, _29ssp, _2sdp, _2ssp repeats the shape of
   * _199sdp through _1ssp.
   */
  public static final int _2sdp = 2131165431;

  public static final int _2ssp = 2131165432;

  /**
   * 2131165433, 122 above _200sdp (2131165311). That is one less than the 123 from _100sdp to
   * _200sdp, because _100ssp exists but there is no _200ssp.
   */
  public static final int _300sdp = 2131165433;

  public static final int _301sdp = 2131165434;

  public static final int _302sdp = 2131165435;

  public static final int _303sdp = 2131165436;

  public static final int _304sdp = 2131165437;

  public static final int _305sdp = 2131165438;

  public static final int _306sdp = 2131165439;

  public static final int _307sdp = 2131165440;

  public static final int _308sdp = 2131165441;

  public static final int _309sdp = 2131165442;

  /**
   * 2131165443, between _309sdp (2131165442) and _30ssp (2131165444).
   */
  public static final int _30sdp = 2131165443;

  public static final int _30ssp = 2131165444;

  public static final int _310sdp = 2131165445;

  public static final int _311sdp = 2131165446;

  public static final int _312sdp = 2131165447;

  public static final int _313sdp = 2131165448;

  public static final int _314sdp = 2131165449;

  public static final int _315sdp = 2131165450;

  public static final int _316sdp = 2131165451;

  public static final int _317sdp = 2131165452;

  public static final int _318sdp = 2131165453;

  public static final int _319sdp = 2131165454;

  public static final int _31sdp = 2131165455;

  public static final int _31ssp = 2131165456;

  public static final int _320sdp = 2131165457;

  public static final int _321sdp = 2131165458;

  public static final int _322sdp = 2131165459;

  public static final int _323sdp = 2131165460;

  public static final int _324sdp = 2131165461;

  public static final int _325sdp = 2131165462;

  public static final int _326sdp = 2131165463;

  public static final int _327sdp = 2131165464;

  public static final int _328sdp = 2131165465;

  public static final int _329sdp = 2131165466;

  public static final int _32sdp = 2131165467;

  public static final int _32ssp = 2131165468;

  public static final int _330sdp = 2131165469;

  public static final int _331sdp = 2131165470;

  public static final int _332sdp = 2131165471;

  public static final int _333sdp = 2131165472;

  public static final int _334sdp = 2131165473;

  public static final int _335sdp = 2131165474;

  public static final int _336sdp = 2131165475;

  public static final int _337sdp = 2131165476;

  public static final int _338sdp = 2131165477;

  public static final int _339sdp = 2131165478;

  public static final int _33sdp = 2131165479;

  public static final int _33ssp = 2131165480;

  public static final int _340sdp = 2131165481;

  public static final int _341sdp = 2131165482;

  public static final int _342sdp = 2131165483;

  public static final int _343sdp = 2131165484;

  public static final int _344sdp = 2131165485;

  public static final int _345sdp = 2131165486;

  public static final int _346sdp = 2131165487;

  public static final int _347sdp = 2131165488;

  public static final int _348sdp = 2131165489;

  public static final int _349sdp = 2131165490;

  public static final int _34sdp = 2131165491;

  public static final int _34ssp = 2131165492;

  public static final int _350sdp = 2131165493;

  public static final int _351sdp = 2131165494;

  public static final int _352sdp = 2131165495;

  public static final int _353sdp = 2131165496;

  public static final int _354sdp = 2131165497;

  public static final int _355sdp = 2131165498;

  public static final int _356sdp = 2131165499;

  public static final int _357sdp = 2131165500;

  public static final int _358sdp = 2131165501;

  public static final int _359sdp = 2131165502;

  public static final int _35sdp = 2131165503;

  public static final int _35ssp = 2131165504;

  public static final int _360sdp = 2131165505;

  public static final int _361sdp = 2131165506;

  public static final int _362sdp = 2131165507;

  public static final int _363sdp = 2131165508;

  public static final int _364sdp = 2131165509;

  public static final int _365sdp = 2131165510;

  public static final int _366sdp = 2131165511;

  public static final int _367sdp = 2131165512;

  public static final int _368sdp = 2131165513;

  public static final int _369sdp = 2131165514;

  public static final int _36sdp = 2131165515;

  public static final int _36ssp = 2131165516;

  public static final int _370sdp = 2131165517;

  public static final int _371sdp = 2131165518;

  public static final int _372sdp = 2131165519;

  public static final int _373sdp = 2131165520;

  public static final int _374sdp = 2131165521;

  public static final int _375sdp = 2131165522;

  public static final int _376sdp = 2131165523;

  public static final int _377sdp = 2131165524;

  public static final int _378sdp = 2131165525;

  public static final int _379sdp = 2131165526;

  public static final int _37sdp = 2131165527;

  public static final int _37ssp = 2131165528;

  public static final int _380sdp = 2131165529;

  public static final int _381sdp = 2131165530;

  public static final int _382sdp = 2131165531;

  public static final int _383sdp = 2131165532;

  public static final int _384sdp = 2131165533;

  public static final int _385sdp = 2131165534;

  public static final int _386sdp = 2131165535;

  public static final int _387sdp = 2131165536;

  public static final int _388sdp = 2131165537;

  public static final int _389sdp = 2131165538;

  public static final int _38sdp = 2131165539;

  public static final int _38ssp = 2131165540;

  public static final int _390sdp = 2131165541;

  public static final int _391sdp = 2131165542;

  public static final int _392sdp = 2131165543;

  public static final int _393sdp = 2131165544;

  public static final int _394sdp = 2131165545;

  public static final int _395sdp = 2131165546;

  public static final int _396sdp = 2131165547;

  public static final int _397sdp = 2131165548;

  public static final int _398sdp = 2131165549;

  /**
   * 2131165550, the last _39N name. It is followed by _39sdp (2131165551) and _39ssp (2131165552).
   */
  public static final int _399sdp = 2131165550;

  /**
   * 2131165551. After this pair, the run reaches _3ssp at 2131165554.
   */
  public static final int _39sdp = 2131165551;

  public static final int _39ssp = 2131165552;

  /**
   * 2131165554. Value 2131165553 is _3sdp in the top group, so reading the run from _39ssp to
   * _3ssp shows a jump of two.
   */
  public static final int _3ssp = 2131165554;

  /**
   * 2131165555, 122 above _300sdp (2131165433), the same step as from _200sdp to _300sdp.
   */
  public static final int _400sdp = 2131165555;

  public static final int _401sdp = 2131165556;

  public static final int _402sdp = 2131165557;

  public static final int _403sdp = 2131165558;

  public static final int _404sdp = 2131165559;

  public static final int _405sdp = 2131165560;

  public static final int _406sdp = 2131165561;

  public static final int _407sdp = 2131165562;

  public static final int _408sdp = 2131165563;

  /**
   * 2131165564. The next value, 2131165565, is _40sdp in the top group, not the _40ssp field on
   * the following line.
   */
  public static final int _409sdp = 2131165564;

  /**
   * 2131165566. _410sdp follows at 2131165567, so the step from _400sdp (2131165555) to _410sdp is
   * 12 even though one of the values between is declared at the top.
   */
  public static final int _40ssp = 2131165566;

  public static final int _410sdp = 2131165567;

  public static final int _411sdp = 2131165568;

  public static final int _412sdp = 2131165569;

  public static final int _413sdp = 2131165570;

  public static final int _414sdp = 2131165571;

  public static final int _415sdp = 2131165572;

  public static final int _416sdp = 2131165573;

  public static final int _417sdp = 2131165574;

  public static final int _418sdp = 2131165575;

  public static final int _419sdp = 2131165576;

  public static final int _41sdp = 2131165577;

  public static final int _41ssp = 2131165578;

  public static final int _420sdp = 2131165579;

  public static final int _421sdp = 2131165580;

  public static final int _422sdp = 2131165581;

  public static final int _423sdp = 2131165582;

  public static final int _424sdp = 2131165583;

  public static final int _425sdp = 2131165584;

  public static final int _426sdp = 2131165585;

  public static final int _427sdp = 2131165586;

  public static final int _428sdp = 2131165587;

  public static final int _429sdp = 2131165588;

  public static final int _42sdp = 2131165589;

  public static final int _42ssp = 2131165590;

  public static final int _430sdp = 2131165591;

  public static final int _431sdp = 2131165592;

  public static final int _432sdp = 2131165593;

  public static final int _433sdp = 2131165594;

  public static final int _434sdp = 2131165595;

  public static final int _435sdp = 2131165596;

  public static final int _436sdp = 2131165597;

  public static final int _437sdp = 2131165598;

  public static final int _438sdp = 2131165599;

  public static final int _439sdp = 2131165600;

  public static final int _43sdp = 2131165601;

  public static final int _43ssp = 2131165602;

  public static final int _440sdp = 2131165603;

  public static final int _441sdp = 2131165604;

  public static final int _442sdp = 2131165605;

  public static final int _443sdp = 2131165606;

  public static final int _444sdp = 2131165607;

  public static final int _445sdp = 2131165608;

  public static final int _446sdp = 2131165609;

  public static final int _447sdp = 2131165610;

  public static final int _448sdp = 2131165611;

  public static final int _449sdp = 2131165612;

  public static final int _44sdp = 2131165613;

  public static final int _44ssp = 2131165614;

  public static final int _450sdp = 2131165615;

  public static final int _451sdp = 2131165616;

  public static final int _452sdp = 2131165617;

  public static final int _453sdp = 2131165618;

  public static final int _454sdp = 2131165619;

  public static final int _455sdp = 2131165620;

  public static final int _456sdp = 2131165621;

  public static final int _457sdp = 2131165622;

  public static final int _458sdp = 2131165623;

  public static final int _459sdp = 2131165624;

  public static final int _45sdp = 2131165625;

  public static final int _45ssp = 2131165626;

  public static final int _460sdp = 2131165627;

  public static final int _461sdp = 2131165628;

  public static final int _462sdp = 2131165629;

  public static final int _463sdp = 2131165630;

  public static final int _464sdp = 2131165631;

  public static final int _465sdp = 2131165632;

  public static final int _466sdp = 2131165633;

  public static final int _467sdp = 2131165634;

  public static final int _468sdp = 2131165635;

  public static final int _469sdp = 2131165636;

  public static final int _46sdp = 2131165637;

  public static final int _46ssp = 2131165638;

  public static final int _470sdp = 2131165639;

  public static final int _471sdp = 2131165640;

  public static final int _472sdp = 2131165641;

  public static final int _473sdp = 2131165642;

  public static final int _474sdp = 2131165643;

  public static final int _475sdp = 2131165644;

  public static final int _476sdp = 2131165645;

  public static final int _477sdp = 2131165646;

  public static final int _478sdp = 2131165647;

  public static final int _479sdp = 2131165648;

  public static final int _47sdp = 2131165649;

  public static final int _47ssp = 2131165650;

  public static final int _480sdp = 2131165651;

  public static final int _481sdp = 2131165652;

  public static final int _482sdp = 2131165653;

  public static final int _483sdp = 2131165654;

  public static final int _484sdp = 2131165655;

  public static final int _485sdp = 2131165656;

  public static final int _486sdp = 2131165657;

  public static final int _487sdp = 2131165658;

  public static final int _488sdp = 2131165659;

  public static final int _489sdp = 2131165660;

  public static final int _48sdp = 2131165661;

  public static final int _48ssp = 2131165662;

  public static final int _490sdp = 2131165663;

  public static final int _491sdp = 2131165664;

  public static final int _492sdp = 2131165665;

  public static final int _493sdp = 2131165666;

  public static final int _494sdp = 2131165667;

  public static final int _495sdp = 2131165668;

  public static final int _496sdp = 2131165669;

  public static final int _497sdp = 2131165670;

  public static final int _498sdp = 2131165671;

  public static final int _499sdp = 2131165672;

  public static final int _49sdp = 2131165673;

  public static final int _49ssp = 2131165674;

  /**
   * 2131165675. _4sdp and _4ssp (2131165676) close the 400s; _500sdp follows at 2131165677, again
   * 122 above _400sdp.
   */
  public static final int _4sdp = 2131165675;

  public static final int _4ssp = 2131165676;

  public static final int _500sdp = 2131165677;

  public static final int _501sdp = 2131165678;

  public static final int _502sdp = 2131165679;

  public static final int _503sdp = 2131165680;

  public static final int _504sdp = 2131165681;

  public static final int _505sdp = 2131165682;

  public static final int _506sdp = 2131165683;

  public static final int _507sdp = 2131165684;

  public static final int _508sdp = 2131165685;

  /**
   * 2131165686. The value after it, 2131165687, is _50sdp in the top group.
   */
  public static final int _509sdp = 2131165686;

  /**
   * 2131165688, one above _50sdp. The run jumps by two from _509sdp to this line.
   */
  public static final int _50ssp = 2131165688;

  public static final int _510sdp = 2131165689;

  public static final int _511sdp = 2131165690;

  public static final int _512sdp = 2131165691;

  public static final int _513sdp = 2131165692;

  public static final int _514sdp = 2131165693;

  public static final int _515sdp = 2131165694;

  public static final int _516sdp = 2131165695;

  public static final int _517sdp = 2131165696;

  public static final int _518sdp = 2131165697;

  public static final int _519sdp = 2131165698;

  public static final int _51sdp = 2131165699;

  public static final int _51ssp = 2131165700;

  public static final int _520sdp = 2131165701;

  public static final int _521sdp = 2131165702;

  public static final int _522sdp = 2131165703;

  public static final int _523sdp = 2131165704;

  public static final int _524sdp = 2131165705;

  public static final int _525sdp = 2131165706;

  public static final int _526sdp = 2131165707;

  public static final int _527sdp = 2131165708;

  public static final int _528sdp = 2131165709;

  public static final int _529sdp = 2131165710;

  public static final int _52sdp = 2131165711;

  public static final int _52ssp = 2131165712;

  public static final int _530sdp = 2131165713;

  public static final int _531sdp = 2131165714;

  public static final int _532sdp = 2131165715;

  public static final int _533sdp = 2131165716;

  public static final int _534sdp = 2131165717;

  public static final int _535sdp = 2131165718;

  public static final int _536sdp = 2131165719;

  public static final int _537sdp = 2131165720;

  public static final int _538sdp = 2131165721;

  public static final int _539sdp = 2131165722;

  public static final int _53sdp = 2131165723;

  public static final int _53ssp = 2131165724;

  public static final int _540sdp = 2131165725;

  public static final int _541sdp = 2131165726;

  public static final int _542sdp = 2131165727;

  public static final int _543sdp = 2131165728;

  public static final int _544sdp = 2131165729;

  public static final int _545sdp = 2131165730;

  public static final int _546sdp = 2131165731;

  public static final int _547sdp = 2131165732;

  public static final int _548sdp = 2131165733;

  public static final int _549sdp = 2131165734;

  public static final int _54sdp = 2131165735;

  public static final int _54ssp = 2131165736;

  public static final int _550sdp = 2131165737;

  public static final int _551sdp = 2131165738;

  public static final int _552sdp = 2131165739;

  public static final int _553sdp = 2131165740;

  public static final int _554sdp = 2131165741;

  public static final int _555sdp = 2131165742;

  public static final int _556sdp = 2131165743;

  public static final int _557sdp = 2131165744;

  public static final int _558sdp = 2131165745;

  public static final int _559sdp = 2131165746;

  public static final int _55sdp = 2131165747;

  public static final int _55ssp = 2131165748;

  public static final int _560sdp = 2131165749;

  public static final int _561sdp = 2131165750;

  public static final int _562sdp = 2131165751;

  public static final int _563sdp = 2131165752;

  public static final int _564sdp = 2131165753;

  public static final int _565sdp = 2131165754;

  public static final int _566sdp = 2131165755;

  public static final int _567sdp = 2131165756;

  public static final int _568sdp = 2131165757;

  public static final int _569sdp = 2131165758;

  public static final int _56sdp = 2131165759;

  public static final int _56ssp = 2131165760;

  public static final int _570sdp = 2131165761;

  public static final int _571sdp = 2131165762;

  public static final int _572sdp = 2131165763;

  public static final int _573sdp = 2131165764;

  public static final int _574sdp = 2131165765;

  public static final int _575sdp = 2131165766;

  public static final int _576sdp = 2131165767;

  public static final int _577sdp = 2131165768;

  public static final int _578sdp = 2131165769;

  public static final int _579sdp = 2131165770;

  public static final int _57sdp = 2131165771;

  public static final int _57ssp = 2131165772;

  public static final int _580sdp = 2131165773;

  public static final int _581sdp = 2131165774;

  public static final int _582sdp = 2131165775;

  public static final int _583sdp = 2131165776;

  public static final int _584sdp = 2131165777;

  public static final int _585sdp = 2131165778;

  public static final int _586sdp = 2131165779;

  public static final int _587sdp = 2131165780;

  public static final int _588sdp = 2131165781;

  public static final int _589sdp = 2131165782;

  public static final int _58sdp = 2131165783;

  public static final int _58ssp = 2131165784;

  public static final int _590sdp = 2131165785;

  public static final int _591sdp = 2131165786;

  public static final int _592sdp = 2131165787;

  public static final int _593sdp = 2131165788;

  public static final int _594sdp = 2131165789;

  public static final int _595sdp = 2131165790;

  public static final int _596sdp = 2131165791;

  public static final int _597sdp = 2131165792;

  public static final int _598sdp = 2131165793;

  /**
   * 2131165794, followed by _59sdp (2131165795) and _59ssp (2131165796).
   */
  public static final int _599sdp = 2131165794;

  public static final int _59sdp = 2131165795;

  public static final int _59ssp = 2131165796;

  /**
   * 2131165797. _5sdp and _5ssp (2131165798) are the last names starting _5, so _600sdp takes
   * 2131165799.
   */
  public static final int _5sdp = 2131165797;

  public static final int _5ssp = 2131165798;

  /**
   * 2131165799, 122 above _500sdp (2131165677). It is the highest number written in any sdp name
   * in this class. No _601sdp follows, so the next values go to two-digit names.
   */
  public static final int _600sdp = 2131165799;

  /**
   * 2131165800. From _60 to _99 each number has only an sdp and an ssp name, so each takes two
   * values; _61sdp is 2131165802.
   */
  public static final int _60sdp = 2131165800;

  public static final int _60ssp = 2131165801;

  public static final int _61sdp = 2131165802;

  public static final int _61ssp = 2131165803;

  public static final int _62sdp = 2131165804;

  public static final int _62ssp = 2131165805;

  public static final int _63sdp = 2131165806;

  public static final int _63ssp = 2131165807;

  public static final int _64sdp = 2131165808;

  public static final int _64ssp = 2131165809;

  public static final int _65sdp = 2131165810;

  public static final int _65ssp = 2131165811;

  public static final int _66sdp = 2131165812;

  public static final int _66ssp = 2131165813;

  public static final int _67sdp = 2131165814;

  public static final int _67ssp = 2131165815;

  public static final int _68sdp = 2131165816;

  public static final int _68ssp = 2131165817;

  /**
   * 2131165818. After _69ssp (2131165819), _6sdp and _6ssp (2131165820, 2131165821) come before
   * _70sdp, because s is above every digit.
   */
  public static final int _69sdp = 2131165818;

  /**
   * 2131165819. So _70sdp lands at 2131165822, four above _69sdp rather than two.
   */
  public static final int _69ssp = 2131165819;

  public static final int _6sdp = 2131165820;

  public static final int _6ssp = 2131165821;

  /**
   * 2131165822. The pairs from _70 to _79 take two values each, so _79ssp is 2131165822 + 19 =
   * 2131165841.
   */
  public static final int _70sdp = 2131165822;

  public static final int _70ssp = 2131165823;

  public static final int _71sdp = 2131165824;

  public static final int _71ssp = 2131165825;

  public static final int _72sdp = 2131165826;

  public static final int _72ssp = 2131165827;

  public static final int _73sdp = 2131165828;

  public static final int _73ssp = 2131165829;

  public static final int _74sdp = 2131165830;

  public static final int _74ssp = 2131165831;

  public static final int _75sdp = 2131165832;

  public static final int _75ssp = 2131165833;

  public static final int _76sdp = 2131165834;

  public static final int _76ssp = 2131165835;

  public static final int _77sdp = 2131165836;

  public static final int _77ssp = 2131165837;

  public static final int _78sdp = 2131165838;

  public static final int _78ssp = 2131165839;

  public static final int _79sdp = 2131165840;

  public static final int _79ssp = 2131165841;

  /**
   * 2131165842, between _79ssp (2131165841) and _7ssp (2131165843), the same place _6sdp holds
   * after _69ssp.
   */
  public static final int _7sdp = 2131165842;

  public static final int _7ssp = 2131165843;

  public static final int _80sdp = 2131165844;

  public static final int _80ssp = 2131165845;

  public static final int _81sdp = 2131165846;

  public static final int _81ssp = 2131165847;

  public static final int _82sdp = 2131165848;

  public static final int _82ssp = 2131165849;

  public static final int _83sdp = 2131165850;

  public static final int _83ssp = 2131165851;

  public static final int _84sdp = 2131165852;

  public static final int _84ssp = 2131165853;

  public static final int _85sdp = 2131165854;

  public static final int _85ssp = 2131165855;

  public static final int _86sdp = 2131165856;

  public static final int _86ssp = 2131165857;

  public static final int _87sdp = 2131165858;

  public static final int _87ssp = 2131165859;

  public static final int _88sdp = 2131165860;

  public static final int _88ssp = 2131165861;

  public static final int _89sdp = 2131165862;

  public static final int _89ssp = 2131165863;

  /**
   * 2131165864. _8sdp and _8ssp (2131165865) come before _90sdp (2131165866).
   */
  public static final int _8sdp = 2131165864;

  public static final int _8ssp = 2131165865;

  public static final int _90sdp = 2131165866;

  public static final int _90ssp = 2131165867;

  public static final int _91sdp = 2131165868;

  public static final int _91ssp = 2131165869;

  public static final int _92sdp = 2131165870;

  public static final int _92ssp = 2131165871;

  public static final int _93sdp = 2131165872;

  public static final int _93ssp = 2131165873;

  public static final int _94sdp = 2131165874;

  public static final int _94ssp = 2131165875;

  public static final int _95sdp = 2131165876;

  public static final int _95ssp = 2131165877;

  public static final int _96sdp = 2131165878;

  public static final int _96ssp = 2131165879;

  public static final int _97sdp = 2131165880;

  public static final int _97ssp = 2131165881;

  public static final int _98sdp = 2131165882;

  public static final int _98ssp = 2131165883;

  /**
   * 2131165884. _99sdp and _99ssp (2131165885) are the last pair in the run; 2131165886 is _9sdp
   * in the top group.
   */
  public static final int _99sdp = 2131165884;

  public static final int _99ssp = 2131165885;

  /**
   * 2131165887, the last name made of an underscore and digits. The run jumps here by two from
   * _99ssp.
   */
  public static final int _9ssp = 2131165887;

  /**
   * The _minus names begin at 2131165888. They come after every digit-led name because m (109) is
   * above all digits (48 to 57), and before the lowercase names because the underscore (95) is
   * below a (97).
   */
  public static final int _minus10sdp = 2131165888;

  public static final int _minus11sdp = 2131165889;

  public static final int _minus12sdp = 2131165890;

  public static final int _minus13sdp = 2131165891;

  public static final int _minus14sdp = 2131165892;

  public static final int _minus15sdp = 2131165893;

  public static final int _minus16sdp = 2131165894;

  public static final int _minus17sdp = 2131165895;

  public static final int _minus18sdp = 2131165896;

  public static final int _minus19sdp = 2131165897;

  /**
   * 2131165898. _minus1sdp follows _minus19sdp (2131165897), not _minus10sdp, for the same reason
   * _1sdp follows _19ssp: s sorts above 9.
   */
  public static final int _minus1sdp = 2131165898;

  public static final int _minus20sdp = 2131165899;

  public static final int _minus21sdp = 2131165900;

  public static final int _minus22sdp = 2131165901;

  public static final int _minus23sdp = 2131165902;

  public static final int _minus24sdp = 2131165903;

  public static final int _minus25sdp = 2131165904;

  public static final int _minus26sdp = 2131165905;

  public static final int _minus27sdp = 2131165906;

  public static final int _minus28sdp = 2131165907;

  public static final int _minus29sdp = 2131165908;

  /**
   * 2131165909, right after _minus29sdp (2131165908); each _minusN group of ten is followed by its
   * one-digit name in this way.
   */
  public static final int _minus2sdp = 2131165909;

  public static final int _minus30sdp = 2131165910;

  public static final int _minus31sdp = 2131165911;

  public static final int _minus32sdp = 2131165912;

  public static final int _minus33sdp = 2131165913;

  public static final int _minus34sdp = 2131165914;

  public static final int _minus35sdp = 2131165915;

  public static final int _minus36sdp = 2131165916;

  public static final int _minus37sdp = 2131165917;

  public static final int _minus38sdp = 2131165918;

  public static final int _minus39sdp = 2131165919;

  public static final int _minus3sdp = 2131165920;

  public static final int _minus40sdp = 2131165921;

  public static final int _minus41sdp = 2131165922;

  public static final int _minus42sdp = 2131165923;

  public static final int _minus43sdp = 2131165924;

  public static final int _minus44sdp = 2131165925;

  public static final int _minus45sdp = 2131165926;

  public static final int _minus46sdp = 2131165927;

  public static final int _minus47sdp = 2131165928;

  public static final int _minus48sdp = 2131165929;

  public static final int _minus49sdp = 2131165930;

  public static final int _minus4sdp = 2131165931;

  /**
   * 2131165932, one above _minus4sdp (2131165931), which closed the _minus4N names.
   */
  public static final int _minus50sdp = 2131165932;

  public static final int _minus51sdp = 2131165933;

  public static final int _minus52sdp = 2131165934;

  public static final int _minus53sdp = 2131165935;

  public static final int _minus54sdp = 2131165936;

  public static final int _minus55sdp = 2131165937;

  public static final int _minus56sdp = 2131165938;

  public static final int _minus57sdp = 2131165939;

  public static final int _minus58sdp = 2131165940;

  public static final int _minus59sdp = 2131165941;

  public static final int _minus5sdp = 2131165942;

  /**
   * 2131165943. _minus60sdp is the largest number in any _minus name; _minus6sdp to _minus9sdp
   * then take 2131165944 to 2131165947.
   */
  public static final int _minus60sdp = 2131165943;

  public static final int _minus6sdp = 2131165944;

  public static final int _minus7sdp = 2131165945;

  public static final int _minus8sdp = 2131165946;

  /**
   * 2131165947. There are no _minus…ssp names, so the _minus group has one field per number from 1
   * to 60, sixty fields in all at 2131165888 to 2131165947.
   */
  public static final int _minus9sdp = 2131165947;

  /**
   * The lowercase names start at 2131165948, one above _minus9sdp. From here the run follows
   * character-code order to the last line of the class.
   */
  public static final int abc_action_bar_content_inset_material = 2131165948;

  /**
   * 2131165949, after abc_action_bar_content_inset_material because w (119) sorts above m (109).
   */
  public static final int abc_action_bar_content_inset_with_nav = 2131165949;

  /**
   * 2131165950. A field with a similar name, mtrl_toolbar_default_height, holds 2131167098, so
   * fields whose names look alike are not interchangeable; each call site must name the exact
   * field it means.
   */
  public static final int abc_action_bar_default_height_material = 2131165950;

  public static final int abc_action_bar_default_padding_end_material = 2131165951;

  public static final int abc_action_bar_default_padding_start_material = 2131165952;

  public static final int abc_action_bar_elevation_material = 2131165953;

  public static final int abc_action_bar_icon_vertical_padding_material = 2131165954;

  public static final int abc_action_bar_overflow_padding_end_material = 2131165955;

  public static final int abc_action_bar_overflow_padding_start_material = 2131165956;

  public static final int abc_action_bar_stacked_max_height = 2131165957;

  public static final int abc_action_bar_stacked_tab_max_width = 2131165958;

  public static final int abc_action_bar_subtitle_bottom_margin_material = 2131165959;

  public static final int abc_action_bar_subtitle_top_margin_material = 2131165960;

  public static final int abc_action_button_min_height_material = 2131165961;

  public static final int abc_action_button_min_width_material = 2131165962;

  public static final int abc_action_button_min_width_overflow_material = 2131165963;

  public static final int abc_alert_dialog_button_bar_height = 2131165964;

  public static final int abc_alert_dialog_button_dimen = 2131165965;

  public static final int abc_button_inset_horizontal_material = 2131165966;

  public static final int abc_button_inset_vertical_material = 2131165967;

  public static final int abc_button_padding_horizontal_material = 2131165968;

  public static final int abc_button_padding_vertical_material = 2131165969;

  public static final int abc_cascading_menus_min_smallest_width = 2131165970;

  public static final int abc_config_prefDialogWidth = 2131165971;

  public static final int abc_control_corner_material = 2131165972;

  public static final int abc_control_inset_material = 2131165973;

  public static final int abc_control_padding_material = 2131165974;

  public static final int abc_dialog_corner_radius_material = 2131165975;

  /**
   * abc_dialog_fixed_height_major to abc_dialog_fixed_width_minor take 2131165976 to 2131165979 in
   * the order height_major, height_minor, width_major, width_minor.
   */
  public static final int abc_dialog_fixed_height_major = 2131165976;

  public static final int abc_dialog_fixed_height_minor = 2131165977;

  public static final int abc_dialog_fixed_width_major = 2131165978;

  public static final int abc_dialog_fixed_width_minor = 2131165979;

  public static final int abc_dialog_list_padding_bottom_no_buttons = 2131165980;

  public static final int abc_dialog_list_padding_top_no_title = 2131165981;

  public static final int abc_dialog_min_width_major = 2131165982;

  public static final int abc_dialog_min_width_minor = 2131165983;

  public static final int abc_dialog_padding_material = 2131165984;

  public static final int abc_dialog_padding_top_material = 2131165985;

  public static final int abc_dialog_title_divider_material = 2131165986;

  /**
   * 2131165987, while disabled_alpha_material_dark, whose name ends the same way, holds
   * 2131166119, 132 higher. The shared ending does not make the two fields equal.
   */
  public static final int abc_disabled_alpha_material_dark = 2131165987;

  public static final int abc_disabled_alpha_material_light = 2131165988;

  public static final int abc_dropdownitem_icon_width = 2131165989;

  public static final int abc_dropdownitem_text_padding_left = 2131165990;

  public static final int abc_dropdownitem_text_padding_right = 2131165991;

  public static final int abc_edit_text_inset_bottom_material = 2131165992;

  public static final int abc_edit_text_inset_horizontal_material = 2131165993;

  public static final int abc_edit_text_inset_top_material = 2131165994;

  public static final int abc_floating_window_z = 2131165995;

  public static final int abc_list_item_height_large_material = 2131165996;

  public static final int abc_list_item_height_material = 2131165997;

  public static final int abc_list_item_height_small_material = 2131165998;

  public static final int abc_list_item_padding_horizontal_material = 2131165999;

  /**
   * 2131166000, 816 above WheelIndicatorSize (2131165184).
   */
  public static final int abc_panel_menu_list_width = 2131166000;

  public static final int abc_progress_bar_height_material = 2131166001;

  public static final int abc_search_view_preferred_height = 2131166002;

  public static final int abc_search_view_preferred_width = 2131166003;

  public static final int abc_seekbar_track_background_height_material = 2131166004;

  public static final int abc_seekbar_track_progress_height_material = 2131166005;

  public static final int abc_select_dialog_padding_start_material = 2131166006;

  /**
   * abc_star_big, abc_star_medium and abc_star_small take 2131166007 to 2131166009 in name order,
   * b before m before s.
   */
  public static final int abc_star_big = 2131166007;

  public static final int abc_star_medium = 2131166008;

  public static final int abc_star_small = 2131166009;

  public static final int abc_switch_padding = 2131166010;

  public static final int abc_text_size_body_1_material = 2131166011;

  public static final int abc_text_size_body_2_material = 2131166012;

  public static final int abc_text_size_button_material = 2131166013;

  public static final int abc_text_size_caption_material = 2131166014;

  public static final int abc_text_size_display_1_material = 2131166015;

  public static final int abc_text_size_display_2_material = 2131166016;

  public static final int abc_text_size_display_3_material = 2131166017;

  public static final int abc_text_size_display_4_material = 2131166018;

  public static final int abc_text_size_headline_material = 2131166019;

  public static final int abc_text_size_large_material = 2131166020;

  public static final int abc_text_size_medium_material = 2131166021;

  /**
   * 2131166022, one below abc_text_size_menu_material (2131166023). menu_header sorts first
   * because h (104) is below m (109).
   */
  public static final int abc_text_size_menu_header_material = 2131166022;

  public static final int abc_text_size_menu_material = 2131166023;

  public static final int abc_text_size_small_material = 2131166024;

  public static final int abc_text_size_subhead_material = 2131166025;

  public static final int abc_text_size_subtitle_material_toolbar = 2131166026;

  public static final int abc_text_size_title_material = 2131166027;

  public static final int abc_text_size_title_material_toolbar = 2131166028;

  /**
   * 2131166029. activity_ names follow abc_ because c (99) is above b (98); horizontal takes one
   * less than activity_vertical_margin (2131166030) because h is below v.
   */
  public static final int activity_horizontal_margin = 2131166029;

  public static final int activity_vertical_margin = 2131166030;

  public static final int add_img_height = 2131166031;

  public static final int add_img_width = 2131166032;

  public static final int appcompat_dialog_background_inset = 2131166033;

  /**
   * 2131166034, the first name starting with b. bar_pointer_halo_radius (2131166035) comes before
   * bar_pointer_radius (2131166036) because h is below r.
   */
  public static final int bar_length = 2131166034;

  public static final int bar_pointer_halo_radius = 2131166035;

  public static final int bar_pointer_radius = 2131166036;

  public static final int bar_thickness = 2131166037;

  public static final int browser_actions_context_menu_max_width = 2131166038;

  public static final int browser_actions_context_menu_min_padding = 2131166039;

  public static final int bubble_height_pixel = 2131166040;

  public static final int bubble_thumb_height = 2131166041;

  public static final int bubble_thumb_width = 2131166042;

  public static final int bubble_width_pixel = 2131166043;

  /**
   * 2131166044. It differs from cardview_default_elevation (2131166046), m3_card_elevation
   * (2131166267) and mtrl_card_elevation (2131166996); each of these is a separate value.
   */
  public static final int card_elevation = 2131166044;

  public static final int cardview_compat_inset_shadow = 2131166045;

  public static final int cardview_default_elevation = 2131166046;

  public static final int cardview_default_radius = 2131166047;

  public static final int cardview_shadow_size = 2131166048;

  public static final int clock_face_margin_start = 2131166049;

  /**
   * color_center_halo_radius (2131166050) to color_wheel_thickness (2131166055) take six values in
   * a row; each halo_radius comes one before the matching radius.
   */
  public static final int color_center_halo_radius = 2131166050;

  public static final int color_center_radius = 2131166051;

  public static final int color_pointer_halo_radius = 2131166052;

  public static final int color_pointer_radius = 2131166053;

  public static final int color_wheel_radius = 2131166054;

  public static final int color_wheel_thickness = 2131166055;

  public static final int comfy_txt_dp = 2131166056;

  public static final int comfy_txt_heading = 2131166057;

  public static final int compat_button_inset_horizontal_material = 2131166058;

  public static final int compat_button_inset_vertical_material = 2131166059;

  public static final int compat_button_padding_horizontal_material = 2131166060;

  public static final int compat_button_padding_vertical_material = 2131166061;

  public static final int compat_control_corner_material = 2131166062;

  public static final int compat_notification_large_icon_max_height = 2131166063;

  public static final int compat_notification_large_icon_max_width = 2131166064;

  public static final int config_equipment_chip_width = 2131166065;

  public static final int config_equipment_tv_size = 2131166066;

  public static final int cpb_stroke_width = 2131166067;

  public static final int def_drawer_elevation = 2131166068;

  public static final int default_navigation_active_text_size = 2131166069;

  public static final int default_navigation_text_size = 2131166070;

  /**
   * 2131166071. design_ names run from here to design_textinput_caption_translate_y (2131166118).
   */
  public static final int design_appbar_elevation = 2131166071;

  public static final int design_bottom_navigation_active_item_max_width = 2131166072;

  public static final int design_bottom_navigation_active_item_min_width = 2131166073;

  public static final int design_bottom_navigation_active_text_size = 2131166074;

  public static final int design_bottom_navigation_elevation = 2131166075;

  /**
   * 2131166076. The similarly named m3_bottom_nav_min_height holds 2131166226.
   */
  public static final int design_bottom_navigation_height = 2131166076;

  public static final int design_bottom_navigation_icon_size = 2131166077;

  public static final int design_bottom_navigation_item_max_width = 2131166078;

  public static final int design_bottom_navigation_item_min_width = 2131166079;

  public static final int design_bottom_navigation_label_padding = 2131166080;

  public static final int design_bottom_navigation_margin = 2131166081;

  public static final int design_bottom_navigation_shadow_height = 2131166082;

  public static final int design_bottom_navigation_text_size = 2131166083;

  public static final int design_bottom_sheet_elevation = 2131166084;

  public static final int design_bottom_sheet_modal_elevation = 2131166085;

  public static final int design_bottom_sheet_peek_height_min = 2131166086;

  /**
   * 2131166087. The m3_ field with the same ending, m3_fab_border_width, holds 2131166647, 560
   * higher.
   */
  public static final int design_fab_border_width = 2131166087;

  public static final int design_fab_elevation = 2131166088;

  public static final int design_fab_image_size = 2131166089;

  public static final int design_fab_size_mini = 2131166090;

  public static final int design_fab_size_normal = 2131166091;

  public static final int design_fab_translation_z_hovered_focused = 2131166092;

  public static final int design_fab_translation_z_pressed = 2131166093;

  public static final int design_navigation_elevation = 2131166094;

  public static final int design_navigation_icon_padding = 2131166095;

  public static final int design_navigation_icon_size = 2131166096;

  public static final int design_navigation_item_horizontal_padding = 2131166097;

  public static final int design_navigation_item_icon_padding = 2131166098;

  public static final int design_navigation_item_vertical_padding = 2131166099;

  public static final int design_navigation_max_width = 2131166100;

  public static final int design_navigation_padding_bottom = 2131166101;

  public static final int design_navigation_separator_vertical_padding = 2131166102;

  public static final int design_snackbar_action_inline_max_width = 2131166103;

  /**
   * 2131166104. m3_snackbar_action_text_color_alpha (2131166729) and
   * mtrl_snackbar_action_text_color_alpha (2131167077) share this ending but hold different
   * values.
   */
  public static final int design_snackbar_action_text_color_alpha = 2131166104;

  public static final int design_snackbar_background_corner_radius = 2131166105;

  public static final int design_snackbar_elevation = 2131166106;

  public static final int design_snackbar_extra_spacing_horizontal = 2131166107;

  public static final int design_snackbar_max_width = 2131166108;

  public static final int design_snackbar_min_width = 2131166109;

  public static final int design_snackbar_padding_horizontal = 2131166110;

  public static final int design_snackbar_padding_vertical = 2131166111;

  public static final int design_snackbar_padding_vertical_2lines = 2131166112;

  public static final int design_snackbar_text_size = 2131166113;

  public static final int design_tab_max_width = 2131166114;

  public static final int design_tab_scrollable_min_width = 2131166115;

  public static final int design_tab_text_size = 2131166116;

  public static final int design_tab_text_size_2line = 2131166117;

  public static final int design_textinput_caption_translate_y = 2131166118;

  /**
   * 2131166119, with disabled_alpha_material_light next at 2131166120; dark sorts before light
   * because d is below l.
   */
  public static final int disabled_alpha_material_dark = 2131166119;

  public static final int disabled_alpha_material_light = 2131166120;

  public static final int ev_chargers_available_horizontal_padding = 2131166121;

  public static final int ev_chargers_available_vertical_padding = 2131166122;

  public static final int fab_margin = 2131166123;

  public static final int fastscroll_default_thickness = 2131166124;

  public static final int fastscroll_margin = 2131166125;

  public static final int fastscroll_minimum_range = 2131166126;

  /**
   * gmp_ref_measurement_icon_size_14 to _32 take 2131166127 to 2131166130 and rise with the
   * number, but only because 14, 18, 24 and 32 sort the same way as text.
   */
  public static final int gmp_ref_measurement_icon_size_14 = 2131166127;

  public static final int gmp_ref_measurement_icon_size_18 = 2131166128;

  public static final int gmp_ref_measurement_icon_size_24 = 2131166129;

  public static final int gmp_ref_measurement_icon_size_32 = 2131166130;

  /**
   * 2131166131. Here text order and number order part: spacing_12, _16, _20 and _24 take
   * 2131166131 to 2131166134, then spacing_4 (2131166135) and spacing_8 (2131166136). Digits are
   * compared one character at a time, so 4 sorts after 24.
   */
  public static final int gmp_ref_measurement_spacing_12 = 2131166131;

  public static final int gmp_ref_measurement_spacing_16 = 2131166132;

  public static final int gmp_ref_measurement_spacing_20 = 2131166133;

  public static final int gmp_ref_measurement_spacing_24 = 2131166134;

  public static final int gmp_ref_measurement_spacing_4 = 2131166135;

  public static final int gmp_ref_measurement_spacing_8 = 2131166136;

  public static final int gmp_sys_measurement_gutter = 2131166137;

  public static final int gmp_sys_measurement_horizontal_margin = 2131166138;

  /**
   * gmp_sys_measurement_icon_size_extra_small, _large, _medium and _small take 2131166139 to
   * 2131166142 in that alphabetical order, not by size.
   */
  public static final int gmp_sys_measurement_icon_size_extra_small = 2131166139;

  public static final int gmp_sys_measurement_icon_size_large = 2131166140;

  public static final int gmp_sys_measurement_icon_size_medium = 2131166141;

  public static final int gmp_sys_measurement_icon_size_small = 2131166142;

  public static final int gmp_sys_measurement_keyline = 2131166143;

  public static final int gmp_sys_measurement_spacing_extra_large = 2131166144;

  public static final int gmp_sys_measurement_spacing_extra_small = 2131166145;

  public static final int gmp_sys_measurement_spacing_large = 2131166146;

  public static final int gmp_sys_measurement_spacing_medium = 2131166147;

  public static final int gmp_sys_measurement_spacing_small = 2131166148;

  public static final int gmp_sys_measurement_spacing_two_extra_large = 2131166149;

  public static final int gmp_sys_measurement_tap_target = 2131166150;

  /**
   * gmp_sys_shape_corner_extra_large_corner_size to _small_corner_size take 2131166151 to
   * 2131166156, again in alphabetical order of the size word.
   */
  public static final int gmp_sys_shape_corner_extra_large_corner_size = 2131166151;

  public static final int gmp_sys_shape_corner_extra_small_corner_size = 2131166152;

  public static final int gmp_sys_shape_corner_large_corner_size = 2131166153;

  public static final int gmp_sys_shape_corner_medium_corner_size = 2131166154;

  public static final int gmp_sys_shape_corner_none_corner_size = 2131166155;

  public static final int gmp_sys_shape_corner_small_corner_size = 2131166156;

  /**
   * highlight_alpha_material_colored, _dark and _light take 2131166157 to 2131166159;
   * hint_alpha_material_dark follows at 2131166160 because i is above g.
   */
  public static final int highlight_alpha_material_colored = 2131166157;

  public static final int highlight_alpha_material_dark = 2131166158;

  public static final int highlight_alpha_material_light = 2131166159;

  public static final int hint_alpha_material_dark = 2131166160;

  public static final int hint_alpha_material_light = 2131166161;

  public static final int hint_pressed_alpha_material_dark = 2131166162;

  public static final int hint_pressed_alpha_material_light = 2131166163;

  /**
   * 2131166164, one below history_bar_duration_txt_size_new (2131166165). A name that is a prefix
   * of another takes the lower value.
   */
  public static final int history_bar_duration_txt_size = 2131166164;

  public static final int history_bar_duration_txt_size_new = 2131166165;

  /**
   * history_bar_height, _new, _stage_two and _temp take 2131166166 to 2131166169, the bare name
   * first and then n, s, t.
   */
  public static final int history_bar_height = 2131166166;

  public static final int history_bar_height_new = 2131166167;

  public static final int history_bar_height_stage_two = 2131166168;

  public static final int history_bar_height_temp = 2131166169;

  public static final int history_bar_hrs_txt_size = 2131166170;

  public static final int history_bar_tool_tip_txt_size = 2131166171;

  public static final int history_bubble_txt_height = 2131166172;

  public static final int ic_clear_margin = 2131166173;

  public static final int icon_padding_for_min_touch_target_18dp_icon = 2131166174;

  public static final int icon_padding_for_min_touch_target_24dp_icon = 2131166175;

  public static final int image_loading_error_icon_size = 2131166176;

  /**
   * 2131166177. item_touch_helper_swipe_escape_max_velocity (2131166178) comes before
   * swipe_escape_velocity (2131166179) because m is below v.
   */
  public static final int item_touch_helper_max_drag_scroll_per_frame = 2131166177;

  public static final int item_touch_helper_swipe_escape_max_velocity = 2131166178;

  public static final int item_touch_helper_swipe_escape_velocity = 2131166179;

  public static final int lightbox_bottom_gradient_height = 2131166180;

  public static final int lightbox_hint_chip_horizontal_margin = 2131166181;

  public static final int lightbox_hint_chip_icon_margin_end = 2131166182;

  public static final int lightbox_hint_chip_vertical_margin = 2131166183;

  public static final int lightbox_top_gradient_height = 2131166184;

  /**
   * 2131166185, one below list_item_spacing_half (2131166186), following the prefix-first rule.
   */
  public static final int list_item_spacing = 2131166185;

  public static final int list_item_spacing_half = 2131166186;

  /**
   * 2131166187. m3_ names come before margin_ and material_ because the digit 3 (51) sorts below a
   * (97); they run from here to m3_toolbar_text_size_title (2131166800).
   */
  public static final int m3_alert_dialog_action_bottom_padding = 2131166187;

  public static final int m3_alert_dialog_action_top_padding = 2131166188;

  public static final int m3_alert_dialog_corner_size = 2131166189;

  public static final int m3_alert_dialog_elevation = 2131166190;

  public static final int m3_alert_dialog_icon_margin = 2131166191;

  public static final int m3_alert_dialog_icon_size = 2131166192;

  public static final int m3_alert_dialog_title_bottom_margin = 2131166193;

  public static final int m3_appbar_expanded_title_margin_bottom = 2131166194;

  public static final int m3_appbar_expanded_title_margin_horizontal = 2131166195;

  public static final int m3_appbar_scrim_height_trigger = 2131166196;

  public static final int m3_appbar_scrim_height_trigger_large = 2131166197;

  public static final int m3_appbar_scrim_height_trigger_medium = 2131166198;

  /**
   * m3_appbar_size_compact to m3_appbar_size_medium_with_subtitle take 2131166199 to 2131166203.
   * Each _with_subtitle name follows its shorter prefix.
   */
  public static final int m3_appbar_size_compact = 2131166199;

  public static final int m3_appbar_size_large = 2131166200;

  public static final int m3_appbar_size_large_with_subtitle = 2131166201;

  public static final int m3_appbar_size_medium = 2131166202;

  public static final int m3_appbar_size_medium_with_subtitle = 2131166203;

  public static final int m3_back_progress_bottom_container_max_scale_x_distance = 2131166204;

  public static final int m3_back_progress_bottom_container_max_scale_y_distance = 2131166205;

  public static final int m3_back_progress_main_container_max_translation_y = 2131166206;

  public static final int m3_back_progress_main_container_min_edge_gap = 2131166207;

  public static final int m3_back_progress_side_container_max_scale_x_distance_grow = 2131166208;

  public static final int m3_back_progress_side_container_max_scale_x_distance_shrink = 2131166209;

  public static final int m3_back_progress_side_container_max_scale_y_distance = 2131166210;

  public static final int m3_badge_horizontal_offset = 2131166211;

  public static final int m3_badge_offset = 2131166212;

  /**
   * 2131166213. m3_comp_badge_size (2131166296) and mtrl_badge_size (2131166915) are separate
   * fields with different values.
   */
  public static final int m3_badge_size = 2131166213;

  public static final int m3_badge_vertical_offset = 2131166214;

  public static final int m3_badge_with_text_horizontal_offset = 2131166215;

  public static final int m3_badge_with_text_offset = 2131166216;

  public static final int m3_badge_with_text_size = 2131166217;

  public static final int m3_badge_with_text_vertical_offset = 2131166218;

  public static final int m3_badge_with_text_vertical_padding = 2131166219;

  public static final int m3_bottom_nav_item_active_indicator_height = 2131166220;

  public static final int m3_bottom_nav_item_active_indicator_margin_horizontal = 2131166221;

  public static final int m3_bottom_nav_item_active_indicator_width = 2131166222;

  public static final int m3_bottom_nav_item_expanded_active_indicator_height = 2131166223;

  public static final int m3_bottom_nav_item_padding_bottom = 2131166224;

  public static final int m3_bottom_nav_item_padding_top = 2131166225;

  public static final int m3_bottom_nav_min_height = 2131166226;

  public static final int m3_bottom_sheet_drag_handle_bottom_padding = 2131166227;

  public static final int m3_bottom_sheet_elevation = 2131166228;

  public static final int m3_bottom_sheet_modal_elevation = 2131166229;

  public static final int m3_bottomappbar_fab_cradle_margin = 2131166230;

  public static final int m3_bottomappbar_fab_cradle_rounded_corner_radius = 2131166231;

  public static final int m3_bottomappbar_fab_cradle_vertical_offset = 2131166232;

  public static final int m3_bottomappbar_fab_end_margin = 2131166233;

  public static final int m3_bottomappbar_height = 2131166234;

  public static final int m3_bottomappbar_horizontal_padding = 2131166235;

  public static final int m3_btn_dialog_btn_min_width = 2131166236;

  public static final int m3_btn_dialog_btn_spacing = 2131166237;

  public static final int m3_btn_disabled_elevation = 2131166238;

  public static final int m3_btn_disabled_translation_z = 2131166239;

  public static final int m3_btn_elevated_translation_z_hovered = 2131166240;

  public static final int m3_btn_elevation = 2131166241;

  public static final int m3_btn_icon_btn_padding_left = 2131166242;

  public static final int m3_btn_icon_btn_padding_right = 2131166243;

  public static final int m3_btn_icon_only_default_padding = 2131166244;

  public static final int m3_btn_icon_only_default_size = 2131166245;

  public static final int m3_btn_icon_only_icon_padding = 2131166246;

  public static final int m3_btn_icon_only_min_width = 2131166247;

  /**
   * 2131166248, while mtrl_btn_inset holds 2131166936, 688 higher.
   */
  public static final int m3_btn_inset = 2131166248;

  public static final int m3_btn_max_width = 2131166249;

  public static final int m3_btn_padding_bottom = 2131166250;

  public static final int m3_btn_padding_left = 2131166251;

  public static final int m3_btn_padding_right = 2131166252;

  public static final int m3_btn_padding_top = 2131166253;

  public static final int m3_btn_stroke_size = 2131166254;

  public static final int m3_btn_text_btn_icon_padding_left = 2131166255;

  public static final int m3_btn_text_btn_icon_padding_right = 2131166256;

  public static final int m3_btn_text_btn_padding_left = 2131166257;

  public static final int m3_btn_text_btn_padding_right = 2131166258;

  public static final int m3_btn_translation_z_base = 2131166259;

  public static final int m3_btn_translation_z_hovered = 2131166260;

  public static final int m3_card_disabled_z = 2131166261;

  public static final int m3_card_dragged_z = 2131166262;

  public static final int m3_card_elevated_disabled_z = 2131166263;

  public static final int m3_card_elevated_dragged_z = 2131166264;

  public static final int m3_card_elevated_elevation = 2131166265;

  public static final int m3_card_elevated_hovered_z = 2131166266;

  /**
   * 2131166267, a separate value from mtrl_card_elevation (2131166996).
   */
  public static final int m3_card_elevation = 2131166267;

  public static final int m3_card_hovered_z = 2131166268;

  public static final int m3_card_stroke_width = 2131166269;

  public static final int m3_carousel_debug_keyline_width = 2131166270;

  public static final int m3_carousel_extra_small_item_size = 2131166271;

  public static final int m3_carousel_gone_size = 2131166272;

  public static final int m3_carousel_small_item_default_corner_size = 2131166273;

  public static final int m3_carousel_small_item_size_max = 2131166274;

  public static final int m3_carousel_small_item_size_min = 2131166275;

  public static final int m3_chip_checked_hovered_translation_z = 2131166276;

  public static final int m3_chip_corner_size = 2131166277;

  public static final int m3_chip_disabled_translation_z = 2131166278;

  public static final int m3_chip_dragged_translation_z = 2131166279;

  public static final int m3_chip_elevated_elevation = 2131166280;

  public static final int m3_chip_hovered_translation_z = 2131166281;

  public static final int m3_chip_icon_size = 2131166282;

  public static final int m3_comp_app_bar_container_elevation = 2131166283;

  public static final int m3_comp_app_bar_large_container_height = 2131166284;

  public static final int m3_comp_app_bar_large_flexible_container_height = 2131166285;

  public static final int m3_comp_app_bar_medium_container_height = 2131166286;

  public static final int m3_comp_app_bar_medium_flexible_container_height = 2131166287;

  public static final int m3_comp_app_bar_on_scroll_container_elevation = 2131166288;

  public static final int m3_comp_app_bar_small_container_height = 2131166289;

  public static final int m3_comp_assist_chip_container_height = 2131166290;

  public static final int m3_comp_assist_chip_elevated_container_elevation = 2131166291;

  public static final int m3_comp_assist_chip_flat_container_elevation = 2131166292;

  public static final int m3_comp_assist_chip_flat_outline_width = 2131166293;

  public static final int m3_comp_assist_chip_with_icon_icon_size = 2131166294;

  public static final int m3_comp_badge_large_size = 2131166295;

  /**
   * 2131166296, one above m3_comp_badge_large_size (2131166295); large sorts before size because l
   * is below s.
   */
  public static final int m3_comp_badge_size = 2131166296;

  public static final int m3_comp_bottom_app_bar_container_elevation = 2131166297;

  public static final int m3_comp_bottom_app_bar_container_height = 2131166298;

  public static final int m3_comp_button_elevated_container_elevation = 2131166299;

  public static final int m3_comp_button_elevated_disabled_container_elevation = 2131166300;

  public static final int m3_comp_button_filled_container_elevation = 2131166301;

  public static final int m3_comp_button_filled_disabled_container_elevation = 2131166302;

  public static final int m3_comp_button_group_connected_small_between_space = 2131166303;

  public static final int m3_comp_button_group_standard_small_between_space = 2131166304;

  /**
   * The m3_comp_button_large_ fields take 2131166305 to 2131166309, medium 2131166310 to
   * 2131166314, small 2131166318 to 2131166322. The three outlined_…_opacity fields (2131166315 to
   * 2131166317) sit between medium and small because o lies between m and s.
   */
  public static final int m3_comp_button_large_icon_label_space = 2131166305;

  public static final int m3_comp_button_large_icon_size = 2131166306;

  public static final int m3_comp_button_large_leading_space = 2131166307;

  public static final int m3_comp_button_large_outlined_outline_width = 2131166308;

  public static final int m3_comp_button_large_trailing_space = 2131166309;

  public static final int m3_comp_button_medium_icon_label_space = 2131166310;

  public static final int m3_comp_button_medium_icon_size = 2131166311;

  public static final int m3_comp_button_medium_leading_space = 2131166312;

  public static final int m3_comp_button_medium_outlined_outline_width = 2131166313;

  public static final int m3_comp_button_medium_trailing_space = 2131166314;

  public static final int m3_comp_button_outlined_focused_state_layer_opacity = 2131166315;

  public static final int m3_comp_button_outlined_hovered_state_layer_opacity = 2131166316;

  public static final int m3_comp_button_outlined_pressed_state_layer_opacity = 2131166317;

  public static final int m3_comp_button_small_icon_label_space = 2131166318;

  public static final int m3_comp_button_small_icon_size = 2131166319;

  public static final int m3_comp_button_small_leading_space = 2131166320;

  public static final int m3_comp_button_small_outlined_outline_width = 2131166321;

  public static final int m3_comp_button_small_trailing_space = 2131166322;

  /**
   * m3_comp_button_text_…_opacity takes 2131166323 to 2131166325 and
   * m3_comp_button_tonal_container_elevation 2131166326, both after small, because t is above s.
   */
  public static final int m3_comp_button_text_focused_state_layer_opacity = 2131166323;

  public static final int m3_comp_button_text_hovered_state_layer_opacity = 2131166324;

  public static final int m3_comp_button_text_pressed_state_layer_opacity = 2131166325;

  public static final int m3_comp_button_tonal_container_elevation = 2131166326;

  /**
   * xlarge takes 2131166327 to 2131166331 and xsmall 2131166332 to 2131166336. x is above every
   * other letter used here, so these sizes come last rather than in size order.
   */
  public static final int m3_comp_button_xlarge_icon_label_space = 2131166327;

  public static final int m3_comp_button_xlarge_icon_size = 2131166328;

  public static final int m3_comp_button_xlarge_leading_space = 2131166329;

  public static final int m3_comp_button_xlarge_outlined_outline_width = 2131166330;

  public static final int m3_comp_button_xlarge_trailing_space = 2131166331;

  public static final int m3_comp_button_xsmall_icon_label_space = 2131166332;

  public static final int m3_comp_button_xsmall_icon_size = 2131166333;

  public static final int m3_comp_button_xsmall_leading_space = 2131166334;

  public static final int m3_comp_button_xsmall_outlined_outline_width = 2131166335;

  public static final int m3_comp_button_xsmall_trailing_space = 2131166336;

  public static final int m3_comp_checkbox_selected_disabled_container_opacity = 2131166337;

  public static final int m3_comp_date_picker_modal_date_today_container_outline_width = 2131166338;

  public static final int m3_comp_date_picker_modal_header_container_height = 2131166339;

  public static final int m3_comp_date_picker_modal_range_selection_header_container_height = 2131166340;

  public static final int m3_comp_divider_thickness = 2131166341;

  public static final int m3_comp_elevated_card_container_elevation = 2131166342;

  public static final int m3_comp_elevated_card_icon_size = 2131166343;

  public static final int m3_comp_extended_fab_large_container_height = 2131166344;

  public static final int m3_comp_extended_fab_large_icon_label_space = 2131166345;

  public static final int m3_comp_extended_fab_large_icon_size = 2131166346;

  public static final int m3_comp_extended_fab_large_leading_space = 2131166347;

  public static final int m3_comp_extended_fab_large_trailing_space = 2131166348;

  public static final int m3_comp_extended_fab_medium_container_height = 2131166349;

  public static final int m3_comp_extended_fab_medium_icon_label_space = 2131166350;

  public static final int m3_comp_extended_fab_medium_icon_size = 2131166351;

  public static final int m3_comp_extended_fab_medium_leading_space = 2131166352;

  public static final int m3_comp_extended_fab_medium_trailing_space = 2131166353;

  public static final int m3_comp_extended_fab_primary_container_container_elevation = 2131166354;

  public static final int m3_comp_extended_fab_primary_container_focused_container_elevation = 2131166355;

  public static final int m3_comp_extended_fab_primary_container_focused_state_layer_opacity = 2131166356;

  public static final int m3_comp_extended_fab_primary_container_hovered_container_elevation = 2131166357;

  public static final int m3_comp_extended_fab_primary_container_hovered_state_layer_opacity = 2131166358;

  public static final int m3_comp_extended_fab_primary_container_pressed_container_elevation = 2131166359;

  public static final int m3_comp_extended_fab_primary_container_pressed_state_layer_opacity = 2131166360;

  public static final int m3_comp_extended_fab_small_container_height = 2131166361;

  public static final int m3_comp_extended_fab_small_icon_label_space = 2131166362;

  public static final int m3_comp_extended_fab_small_icon_size = 2131166363;

  public static final int m3_comp_extended_fab_small_leading_space = 2131166364;

  public static final int m3_comp_extended_fab_small_trailing_space = 2131166365;

  public static final int m3_comp_fab_container_height = 2131166366;

  public static final int m3_comp_fab_icon_size = 2131166367;

  public static final int m3_comp_fab_large_container_height = 2131166368;

  public static final int m3_comp_fab_large_icon_size = 2131166369;

  public static final int m3_comp_fab_medium_container_height = 2131166370;

  public static final int m3_comp_fab_medium_icon_size = 2131166371;

  public static final int m3_comp_fab_primary_container_container_elevation = 2131166372;

  public static final int m3_comp_fab_primary_container_focused_container_elevation = 2131166373;

  public static final int m3_comp_fab_primary_container_focused_state_layer_opacity = 2131166374;

  public static final int m3_comp_fab_primary_container_hovered_container_elevation = 2131166375;

  public static final int m3_comp_fab_primary_container_hovered_state_layer_opacity = 2131166376;

  public static final int m3_comp_fab_primary_container_pressed_container_elevation = 2131166377;

  public static final int m3_comp_fab_primary_container_pressed_state_layer_opacity = 2131166378;

  public static final int m3_comp_fab_small_container_height = 2131166379;

  public static final int m3_comp_fab_small_icon_size = 2131166380;

  public static final int m3_comp_filled_autocomplete_menu_container_elevation = 2131166381;

  public static final int m3_comp_filled_card_container_elevation = 2131166382;

  public static final int m3_comp_filled_card_dragged_state_layer_opacity = 2131166383;

  public static final int m3_comp_filled_card_focus_state_layer_opacity = 2131166384;

  public static final int m3_comp_filled_card_hover_state_layer_opacity = 2131166385;

  public static final int m3_comp_filled_card_icon_size = 2131166386;

  public static final int m3_comp_filled_card_pressed_state_layer_opacity = 2131166387;

  public static final int m3_comp_filled_text_field_disabled_active_indicator_opacity = 2131166388;

  public static final int m3_comp_filter_chip_container_height = 2131166389;

  public static final int m3_comp_filter_chip_elevated_container_elevation = 2131166390;

  public static final int m3_comp_filter_chip_flat_container_elevation = 2131166391;

  public static final int m3_comp_filter_chip_flat_unselected_outline_width = 2131166392;

  public static final int m3_comp_filter_chip_with_icon_icon_size = 2131166393;

  /**
   * Each icon-button size group has eight fields, so matching fields sit eight apart:
   * default_leading_space is 2131166394 for large, 2131166402 for medium, 2131166410 for small,
   * 2131166418 for xlarge and 2131166426 for xsmall.
   */
  public static final int m3_comp_icon_button_large_default_leading_space = 2131166394;

  public static final int m3_comp_icon_button_large_default_trailing_space = 2131166395;

  public static final int m3_comp_icon_button_large_icon_size = 2131166396;

  public static final int m3_comp_icon_button_large_narrow_leading_space = 2131166397;

  public static final int m3_comp_icon_button_large_narrow_trailing_space = 2131166398;

  public static final int m3_comp_icon_button_large_outlined_outline_width = 2131166399;

  public static final int m3_comp_icon_button_large_wide_leading_space = 2131166400;

  public static final int m3_comp_icon_button_large_wide_trailing_space = 2131166401;

  public static final int m3_comp_icon_button_medium_default_leading_space = 2131166402;

  public static final int m3_comp_icon_button_medium_default_trailing_space = 2131166403;

  public static final int m3_comp_icon_button_medium_icon_size = 2131166404;

  public static final int m3_comp_icon_button_medium_narrow_leading_space = 2131166405;

  public static final int m3_comp_icon_button_medium_narrow_trailing_space = 2131166406;

  public static final int m3_comp_icon_button_medium_outlined_outline_width = 2131166407;

  public static final int m3_comp_icon_button_medium_wide_leading_space = 2131166408;

  public static final int m3_comp_icon_button_medium_wide_trailing_space = 2131166409;

  public static final int m3_comp_icon_button_small_default_leading_space = 2131166410;

  public static final int m3_comp_icon_button_small_default_trailing_space = 2131166411;

  public static final int m3_comp_icon_button_small_icon_size = 2131166412;

  public static final int m3_comp_icon_button_small_narrow_leading_space = 2131166413;

  public static final int m3_comp_icon_button_small_narrow_trailing_space = 2131166414;

  public static final int m3_comp_icon_button_small_outlined_outline_width = 2131166415;

  public static final int m3_comp_icon_button_small_wide_leading_space = 2131166416;

  public static final int m3_comp_icon_button_small_wide_trailing_space = 2131166417;

  public static final int m3_comp_icon_button_xlarge_default_leading_space = 2131166418;

  public static final int m3_comp_icon_button_xlarge_default_trailing_space = 2131166419;

  public static final int m3_comp_icon_button_xlarge_icon_size = 2131166420;

  public static final int m3_comp_icon_button_xlarge_narrow_leading_space = 2131166421;

  public static final int m3_comp_icon_button_xlarge_narrow_trailing_space = 2131166422;

  public static final int m3_comp_icon_button_xlarge_outlined_outline_width = 2131166423;

  public static final int m3_comp_icon_button_xlarge_wide_leading_space = 2131166424;

  public static final int m3_comp_icon_button_xlarge_wide_trailing_space = 2131166425;

  public static final int m3_comp_icon_button_xsmall_default_leading_space = 2131166426;

  public static final int m3_comp_icon_button_xsmall_default_trailing_space = 2131166427;

  public static final int m3_comp_icon_button_xsmall_icon_size = 2131166428;

  public static final int m3_comp_icon_button_xsmall_narrow_leading_space = 2131166429;

  public static final int m3_comp_icon_button_xsmall_narrow_trailing_space = 2131166430;

  public static final int m3_comp_icon_button_xsmall_outlined_outline_width = 2131166431;

  public static final int m3_comp_icon_button_xsmall_wide_leading_space = 2131166432;

  /**
   * 2131166433, the last of the forty icon-button fields, which began at 2131166394.
   */
  public static final int m3_comp_icon_button_xsmall_wide_trailing_space = 2131166433;

  public static final int m3_comp_input_chip_container_elevation = 2131166434;

  public static final int m3_comp_input_chip_container_height = 2131166435;

  public static final int m3_comp_input_chip_unselected_outline_width = 2131166436;

  public static final int m3_comp_input_chip_with_avatar_avatar_size = 2131166437;

  public static final int m3_comp_input_chip_with_leading_icon_leading_icon_size = 2131166438;

  public static final int m3_comp_loading_indicator_container_height = 2131166439;

  public static final int m3_comp_loading_indicator_container_width = 2131166440;

  public static final int m3_comp_menu_container_elevation = 2131166441;

  public static final int m3_comp_nav_bar_container_elevation = 2131166442;

  public static final int m3_comp_nav_bar_container_height = 2131166443;

  public static final int m3_comp_nav_bar_item_active_indicator_icon_label_space = 2131166444;

  public static final int m3_comp_nav_bar_item_horizontal_active_indicator_height = 2131166445;

  public static final int m3_comp_nav_bar_item_icon_size = 2131166446;

  public static final int m3_comp_nav_bar_item_vertical_active_indicator_height = 2131166447;

  public static final int m3_comp_nav_bar_item_vertical_active_indicator_width = 2131166448;

  public static final int m3_comp_nav_bar_item_vertical_container_between_space = 2131166449;

  public static final int m3_comp_nav_rail_collapsed_container_elevation = 2131166450;

  public static final int m3_comp_nav_rail_collapsed_container_width = 2131166451;

  public static final int m3_comp_nav_rail_collapsed_item_vertical_space = 2131166452;

  public static final int m3_comp_nav_rail_collapsed_narrow_container_width = 2131166453;

  public static final int m3_comp_nav_rail_collapsed_top_space = 2131166454;

  public static final int m3_comp_nav_rail_expanded_container_width_maximum = 2131166455;

  public static final int m3_comp_nav_rail_expanded_container_width_minimum = 2131166456;

  public static final int m3_comp_nav_rail_item_active_focused_state_layer_opacity = 2131166457;

  public static final int m3_comp_nav_rail_item_active_hovered_state_layer_opacity = 2131166458;

  public static final int m3_comp_nav_rail_item_active_pressed_state_layer_opacity = 2131166459;

  public static final int m3_comp_nav_rail_item_container_height = 2131166460;

  public static final int m3_comp_nav_rail_item_container_vertical_space = 2131166461;

  public static final int m3_comp_nav_rail_item_header_space_minimum = 2131166462;

  public static final int m3_comp_nav_rail_item_horizontal_active_indicator_height = 2131166463;

  public static final int m3_comp_nav_rail_item_horizontal_full_width_leading_space = 2131166464;

  public static final int m3_comp_nav_rail_item_horizontal_full_width_trailing_space = 2131166465;

  public static final int m3_comp_nav_rail_item_horizontal_icon_label_space = 2131166466;

  public static final int m3_comp_nav_rail_item_icon_size = 2131166467;

  public static final int m3_comp_nav_rail_item_short_container_height = 2131166468;

  public static final int m3_comp_nav_rail_item_vertical_active_indicator_height = 2131166469;

  public static final int m3_comp_nav_rail_item_vertical_active_indicator_width = 2131166470;

  public static final int m3_comp_nav_rail_item_vertical_icon_label_space = 2131166471;

  public static final int m3_comp_nav_rail_item_vertical_leading_space = 2131166472;

  public static final int m3_comp_nav_rail_item_vertical_trailing_space = 2131166473;

  public static final int m3_comp_navigation_drawer_container_width = 2131166474;

  public static final int m3_comp_navigation_drawer_focus_state_layer_opacity = 2131166475;

  public static final int m3_comp_navigation_drawer_hover_state_layer_opacity = 2131166476;

  public static final int m3_comp_navigation_drawer_icon_size = 2131166477;

  public static final int m3_comp_navigation_drawer_modal_container_elevation = 2131166478;

  public static final int m3_comp_navigation_drawer_pressed_state_layer_opacity = 2131166479;

  public static final int m3_comp_navigation_drawer_standard_container_elevation = 2131166480;

  public static final int m3_comp_outlined_autocomplete_menu_container_elevation = 2131166481;

  public static final int m3_comp_outlined_card_container_elevation = 2131166482;

  public static final int m3_comp_outlined_card_disabled_outline_opacity = 2131166483;

  public static final int m3_comp_outlined_card_icon_size = 2131166484;

  public static final int m3_comp_outlined_card_outline_width = 2131166485;

  public static final int m3_comp_outlined_text_field_disabled_input_text_opacity = 2131166486;

  public static final int m3_comp_outlined_text_field_disabled_label_text_opacity = 2131166487;

  public static final int m3_comp_outlined_text_field_disabled_supporting_text_opacity = 2131166488;

  public static final int m3_comp_outlined_text_field_focus_outline_width = 2131166489;

  public static final int m3_comp_outlined_text_field_outline_width = 2131166490;

  public static final int m3_comp_primary_navigation_tab_active_focus_state_layer_opacity = 2131166491;

  public static final int m3_comp_primary_navigation_tab_active_hover_state_layer_opacity = 2131166492;

  public static final int m3_comp_primary_navigation_tab_active_indicator_height = 2131166493;

  public static final int m3_comp_primary_navigation_tab_active_pressed_state_layer_opacity = 2131166494;

  public static final int m3_comp_primary_navigation_tab_inactive_focus_state_layer_opacity = 2131166495;

  public static final int m3_comp_primary_navigation_tab_inactive_hover_state_layer_opacity = 2131166496;

  public static final int m3_comp_primary_navigation_tab_inactive_pressed_state_layer_opacity = 2131166497;

  public static final int m3_comp_primary_navigation_tab_with_icon_icon_size = 2131166498;

  public static final int m3_comp_progress_indicator_circular_active_indicator_wave_amplitude = 2131166499;

  public static final int m3_comp_progress_indicator_circular_active_indicator_wave_wavelength = 2131166500;

  /**
   * 2131166501. m3_comp_progress_indicator_circular_with_wave_size is 2131166504; the track_
   * fields (2131166502, 2131166503) sit between because t is below w.
   */
  public static final int m3_comp_progress_indicator_circular_size = 2131166501;

  public static final int m3_comp_progress_indicator_circular_track_active_indicator_space = 2131166502;

  public static final int m3_comp_progress_indicator_circular_track_thickness = 2131166503;

  public static final int m3_comp_progress_indicator_circular_with_wave_size = 2131166504;

  public static final int m3_comp_progress_indicator_linear_active_indicator_wave_amplitude = 2131166505;

  public static final int m3_comp_progress_indicator_linear_active_indicator_wave_wavelength = 2131166506;

  public static final int m3_comp_progress_indicator_linear_indeterminate_active_indicator_wave_wavelength = 2131166507;

  public static final int m3_comp_progress_indicator_linear_stop_indicator_size = 2131166508;

  public static final int m3_comp_progress_indicator_linear_track_active_indicator_space = 2131166509;

  public static final int m3_comp_progress_indicator_linear_track_thickness = 2131166510;

  public static final int m3_comp_radio_button_disabled_selected_icon_opacity = 2131166511;

  public static final int m3_comp_radio_button_disabled_unselected_icon_opacity = 2131166512;

  public static final int m3_comp_radio_button_selected_focus_state_layer_opacity = 2131166513;

  public static final int m3_comp_radio_button_selected_hover_state_layer_opacity = 2131166514;

  public static final int m3_comp_radio_button_selected_pressed_state_layer_opacity = 2131166515;

  public static final int m3_comp_radio_button_unselected_focus_state_layer_opacity = 2131166516;

  public static final int m3_comp_radio_button_unselected_hover_state_layer_opacity = 2131166517;

  public static final int m3_comp_radio_button_unselected_pressed_state_layer_opacity = 2131166518;

  public static final int m3_comp_scrim_container_opacity = 2131166519;

  public static final int m3_comp_search_bar_avatar_size = 2131166520;

  public static final int m3_comp_search_bar_container_elevation = 2131166521;

  public static final int m3_comp_search_bar_container_height = 2131166522;

  public static final int m3_comp_search_bar_hover_state_layer_opacity = 2131166523;

  public static final int m3_comp_search_bar_pressed_state_layer_opacity = 2131166524;

  public static final int m3_comp_search_view_container_elevation = 2131166525;

  public static final int m3_comp_search_view_docked_header_container_height = 2131166526;

  public static final int m3_comp_search_view_full_screen_header_container_height = 2131166527;

  public static final int m3_comp_secondary_navigation_tab_active_indicator_height = 2131166528;

  public static final int m3_comp_secondary_navigation_tab_focus_state_layer_opacity = 2131166529;

  public static final int m3_comp_secondary_navigation_tab_hover_state_layer_opacity = 2131166530;

  public static final int m3_comp_secondary_navigation_tab_pressed_state_layer_opacity = 2131166531;

  public static final int m3_comp_sheet_bottom_docked_drag_handle_height = 2131166532;

  public static final int m3_comp_sheet_bottom_docked_drag_handle_width = 2131166533;

  public static final int m3_comp_sheet_bottom_docked_modal_container_elevation = 2131166534;

  public static final int m3_comp_sheet_bottom_docked_standard_container_elevation = 2131166535;

  public static final int m3_comp_sheet_side_docked_container_width = 2131166536;

  public static final int m3_comp_sheet_side_docked_modal_container_elevation = 2131166537;

  public static final int m3_comp_sheet_side_docked_standard_container_elevation = 2131166538;

  public static final int m3_comp_slider_active_handle_height = 2131166539;

  public static final int m3_comp_slider_active_handle_leading_space = 2131166540;

  public static final int m3_comp_slider_active_handle_width = 2131166541;

  public static final int m3_comp_slider_active_stop_indicator_container_opacity = 2131166542;

  public static final int m3_comp_slider_disabled_active_track_opacity = 2131166543;

  public static final int m3_comp_slider_disabled_handle_opacity = 2131166544;

  public static final int m3_comp_slider_disabled_inactive_track_opacity = 2131166545;

  public static final int m3_comp_slider_inactive_stop_indicator_container_opacity = 2131166546;

  public static final int m3_comp_slider_inactive_track_height = 2131166547;

  /**
   * The slider size groups differ in length. Large (2131166548 to 2131166551) and medium
   * (2131166552 to 2131166555) have an icon_size field; small (2131166556 to 2131166558) has none,
   * so there is no fixed stride between sizes.
   */
  public static final int m3_comp_slider_large_active_handle_height = 2131166548;

  public static final int m3_comp_slider_large_active_track_height = 2131166549;

  public static final int m3_comp_slider_large_active_track_shape_leading = 2131166550;

  public static final int m3_comp_slider_large_icon_size = 2131166551;

  public static final int m3_comp_slider_medium_active_handle_height = 2131166552;

  public static final int m3_comp_slider_medium_active_track_height = 2131166553;

  public static final int m3_comp_slider_medium_active_track_shape_leading = 2131166554;

  public static final int m3_comp_slider_medium_icon_size = 2131166555;

  public static final int m3_comp_slider_small_active_handle_height = 2131166556;

  public static final int m3_comp_slider_small_active_track_height = 2131166557;

  public static final int m3_comp_slider_small_active_track_shape_leading = 2131166558;

  public static final int m3_comp_slider_stop_indicator_size = 2131166559;

  public static final int m3_comp_slider_value_indicator_active_bottom_space = 2131166560;

  /**
   * 2131166561. The xlarge group has four fields and xsmall (2131166565 to 2131166567) has three,
   * matching the large/medium and small pattern.
   */
  public static final int m3_comp_slider_xlarge_active_handle_height = 2131166561;

  public static final int m3_comp_slider_xlarge_active_track_height = 2131166562;

  public static final int m3_comp_slider_xlarge_active_track_shape_leading = 2131166563;

  public static final int m3_comp_slider_xlarge_icon_size = 2131166564;

  public static final int m3_comp_slider_xsmall_active_handle_height = 2131166565;

  public static final int m3_comp_slider_xsmall_active_track_height = 2131166566;

  public static final int m3_comp_slider_xsmall_active_track_shape_leading = 2131166567;

  public static final int m3_comp_snackbar_container_elevation = 2131166568;

  /**
   * Split-button groups have five fields each: leading_button_leading_space is 2131166569 for
   * large, 2131166574 for medium, 2131166579 for small, 2131166584 for xlarge and 2131166589 for
   * xsmall.
   */
  public static final int m3_comp_split_button_large_leading_button_leading_space = 2131166569;

  public static final int m3_comp_split_button_large_leading_button_trailing_space = 2131166570;

  public static final int m3_comp_split_button_large_trailing_button_icon_size = 2131166571;

  public static final int m3_comp_split_button_large_trailing_button_leading_space = 2131166572;

  public static final int m3_comp_split_button_large_trailing_button_trailing_space = 2131166573;

  public static final int m3_comp_split_button_medium_leading_button_leading_space = 2131166574;

  public static final int m3_comp_split_button_medium_leading_button_trailing_space = 2131166575;

  public static final int m3_comp_split_button_medium_trailing_button_icon_size = 2131166576;

  public static final int m3_comp_split_button_medium_trailing_button_leading_space = 2131166577;

  public static final int m3_comp_split_button_medium_trailing_button_trailing_space = 2131166578;

  public static final int m3_comp_split_button_small_leading_button_leading_space = 2131166579;

  public static final int m3_comp_split_button_small_leading_button_trailing_space = 2131166580;

  public static final int m3_comp_split_button_small_trailing_button_icon_size = 2131166581;

  public static final int m3_comp_split_button_small_trailing_button_leading_space = 2131166582;

  public static final int m3_comp_split_button_small_trailing_button_trailing_space = 2131166583;

  public static final int m3_comp_split_button_xlarge_leading_button_leading_space = 2131166584;

  public static final int m3_comp_split_button_xlarge_leading_button_trailing_space = 2131166585;

  public static final int m3_comp_split_button_xlarge_trailing_button_icon_size = 2131166586;

  public static final int m3_comp_split_button_xlarge_trailing_button_leading_space = 2131166587;

  public static final int m3_comp_split_button_xlarge_trailing_button_trailing_space = 2131166588;

  public static final int m3_comp_split_button_xsmall_leading_button_leading_space = 2131166589;

  public static final int m3_comp_split_button_xsmall_leading_button_trailing_space = 2131166590;

  public static final int m3_comp_split_button_xsmall_trailing_button_icon_size = 2131166591;

  public static final int m3_comp_split_button_xsmall_trailing_button_leading_space = 2131166592;

  /**
   * 2131166593, the last of the twenty-five split-button fields.
   */
  public static final int m3_comp_split_button_xsmall_trailing_button_trailing_space = 2131166593;

  public static final int m3_comp_suggestion_chip_container_height = 2131166594;

  public static final int m3_comp_suggestion_chip_elevated_container_elevation = 2131166595;

  public static final int m3_comp_suggestion_chip_flat_container_elevation = 2131166596;

  public static final int m3_comp_suggestion_chip_flat_outline_width = 2131166597;

  public static final int m3_comp_suggestion_chip_with_leading_icon_leading_icon_size = 2131166598;

  public static final int m3_comp_switch_disabled_selected_handle_opacity = 2131166599;

  public static final int m3_comp_switch_disabled_selected_icon_opacity = 2131166600;

  public static final int m3_comp_switch_disabled_track_opacity = 2131166601;

  public static final int m3_comp_switch_disabled_unselected_handle_opacity = 2131166602;

  public static final int m3_comp_switch_disabled_unselected_icon_opacity = 2131166603;

  public static final int m3_comp_switch_selected_focus_state_layer_opacity = 2131166604;

  public static final int m3_comp_switch_selected_hover_state_layer_opacity = 2131166605;

  public static final int m3_comp_switch_selected_pressed_state_layer_opacity = 2131166606;

  public static final int m3_comp_switch_track_height = 2131166607;

  public static final int m3_comp_switch_track_width = 2131166608;

  public static final int m3_comp_switch_unselected_focus_state_layer_opacity = 2131166609;

  public static final int m3_comp_switch_unselected_hover_state_layer_opacity = 2131166610;

  public static final int m3_comp_switch_unselected_pressed_state_layer_opacity = 2131166611;

  public static final int m3_comp_time_input_time_input_field_focus_outline_width = 2131166612;

  public static final int m3_comp_time_picker_container_elevation = 2131166613;

  public static final int m3_comp_time_picker_period_selector_focus_state_layer_opacity = 2131166614;

  public static final int m3_comp_time_picker_period_selector_hover_state_layer_opacity = 2131166615;

  public static final int m3_comp_time_picker_period_selector_outline_width = 2131166616;

  public static final int m3_comp_time_picker_period_selector_pressed_state_layer_opacity = 2131166617;

  public static final int m3_comp_time_picker_time_selector_focus_state_layer_opacity = 2131166618;

  public static final int m3_comp_time_picker_time_selector_hover_state_layer_opacity = 2131166619;

  public static final int m3_comp_time_picker_time_selector_pressed_state_layer_opacity = 2131166620;

  public static final int m3_comp_toolbar_docked_container_height = 2131166621;

  public static final int m3_comp_toolbar_docked_container_leading_space = 2131166622;

  public static final int m3_comp_toolbar_docked_container_trailing_space = 2131166623;

  public static final int m3_comp_toolbar_floating_container_elevation = 2131166624;

  public static final int m3_comp_toolbar_floating_container_leading_space = 2131166625;

  public static final int m3_comp_toolbar_floating_container_trailing_space = 2131166626;

  public static final int m3_comp_toolbar_floating_horizontal_container_height = 2131166627;

  public static final int m3_comp_toolbar_floating_vertical_container_width = 2131166628;

  public static final int m3_comp_toolbar_standard_disabled_icon_opacity = 2131166629;

  public static final int m3_comp_toolbar_standard_disabled_label_text_opacity = 2131166630;

  public static final int m3_comp_toolbar_vibrant_disabled_icon_opacity = 2131166631;

  public static final int m3_comp_toolbar_vibrant_disabled_label_text_opacity = 2131166632;

  /**
   * 2131166633. The m3_ names without comp_ resume here after the m3_comp_ block, because a in
   * datepicker is below o in comp.
   */
  public static final int m3_datepicker_elevation = 2131166633;

  public static final int m3_divider_heavy_thickness = 2131166634;

  public static final int m3_extended_fab_bottom_padding = 2131166635;

  public static final int m3_extended_fab_disabled_elevation = 2131166636;

  public static final int m3_extended_fab_disabled_translation_z = 2131166637;

  public static final int m3_extended_fab_end_padding = 2131166638;

  public static final int m3_extended_fab_icon_padding = 2131166639;

  public static final int m3_extended_fab_min_height = 2131166640;

  public static final int m3_extended_fab_start_padding = 2131166641;

  public static final int m3_extended_fab_top_padding = 2131166642;

  public static final int m3_extended_fab_translation_z_base = 2131166643;

  public static final int m3_extended_fab_translation_z_focused = 2131166644;

  public static final int m3_extended_fab_translation_z_hovered = 2131166645;

  public static final int m3_extended_fab_translation_z_pressed = 2131166646;

  public static final int m3_fab_border_width = 2131166647;

  public static final int m3_fab_corner_size = 2131166648;

  public static final int m3_fab_disabled_elevation = 2131166649;

  public static final int m3_fab_disabled_translation_z = 2131166650;

  public static final int m3_fab_translation_z_base = 2131166651;

  public static final int m3_fab_translation_z_focused = 2131166652;

  public static final int m3_fab_translation_z_hovered = 2131166653;

  public static final int m3_fab_translation_z_pressed = 2131166654;

  public static final int m3_floatingtoolbar_min_height = 2131166655;

  public static final int m3_floatingtoolbar_min_width = 2131166656;

  public static final int m3_large_fab_max_image_size = 2131166657;

  public static final int m3_large_fab_size = 2131166658;

  public static final int m3_large_text_vertical_offset_adjustment = 2131166659;

  public static final int m3_loading_indicator_container_size = 2131166660;

  public static final int m3_loading_indicator_shape_size = 2131166661;

  public static final int m3_menu_elevation = 2131166662;

  public static final int m3_multiline_hint_filled_text_extra_space = 2131166663;

  public static final int m3_nav_badge_with_text_vertical_offset = 2131166664;

  public static final int m3_navigation_content_horizontal_margin = 2131166665;

  public static final int m3_navigation_divider_bottom_margin = 2131166666;

  public static final int m3_navigation_divider_top_margin = 2131166667;

  public static final int m3_navigation_drawer_layout_corner_size = 2131166668;

  public static final int m3_navigation_item_active_indicator_label_padding = 2131166669;

  public static final int m3_navigation_item_expanded_active_indicator_height_default = 2131166670;

  public static final int m3_navigation_item_horizontal_padding = 2131166671;

  public static final int m3_navigation_item_icon_padding = 2131166672;

  public static final int m3_navigation_item_leading_trailing_space = 2131166673;

  public static final int m3_navigation_item_shape_inset_bottom = 2131166674;

  public static final int m3_navigation_item_shape_inset_end = 2131166675;

  public static final int m3_navigation_item_shape_inset_start = 2131166676;

  public static final int m3_navigation_item_shape_inset_top = 2131166677;

  public static final int m3_navigation_item_vertical_padding = 2131166678;

  public static final int m3_navigation_menu_divider_horizontal_padding = 2131166679;

  public static final int m3_navigation_menu_headline_horizontal_padding = 2131166680;

  public static final int m3_navigation_rail_default_width = 2131166681;

  public static final int m3_navigation_rail_elevation = 2131166682;

  public static final int m3_navigation_rail_expanded_active_indicator_height = 2131166683;

  public static final int m3_navigation_rail_expanded_item_spacing = 2131166684;

  public static final int m3_navigation_rail_expanded_leading_trailing_space = 2131166685;

  public static final int m3_navigation_rail_icon_label_horizontal_padding = 2131166686;

  public static final int m3_navigation_rail_icon_label_padding = 2131166687;

  public static final int m3_navigation_rail_icon_size = 2131166688;

  public static final int m3_navigation_rail_item_active_indicator_height = 2131166689;

  public static final int m3_navigation_rail_item_active_indicator_margin_horizontal = 2131166690;

  public static final int m3_navigation_rail_item_active_indicator_width = 2131166691;

  public static final int m3_navigation_rail_item_min_height = 2131166692;

  /**
   * m3_navigation_rail_item_padding_bottom, _bottom_with_large_font, _top and _top_with_large_font
   * take 2131166693 to 2131166696, each plain name just before its longer form.
   */
  public static final int m3_navigation_rail_item_padding_bottom = 2131166693;

  public static final int m3_navigation_rail_item_padding_bottom_with_large_font = 2131166694;

  public static final int m3_navigation_rail_item_padding_top = 2131166695;

  public static final int m3_navigation_rail_item_padding_top_with_large_font = 2131166696;

  public static final int m3_navigation_rail_label_padding_horizontal = 2131166697;

  public static final int m3_navigation_rail_max_expanded_width = 2131166698;

  public static final int m3_navigation_rail_min_expanded_width = 2131166699;

  public static final int m3_navigation_subheader_horizontal_padding = 2131166700;

  public static final int m3_navigation_subheader_top_margin = 2131166701;

  public static final int m3_navigation_subheader_vertical_padding = 2131166702;

  /**
   * 2131166703. m3_ripple_ fields run to 2131166707, while mtrl_high_ripple_ (from 2131167023) and
   * mtrl_low_ripple_ (from 2131167027) are separate sets.
   */
  public static final int m3_ripple_default_alpha = 2131166703;

  public static final int m3_ripple_focused_alpha = 2131166704;

  public static final int m3_ripple_hovered_alpha = 2131166705;

  public static final int m3_ripple_pressed_alpha = 2131166706;

  public static final int m3_ripple_selectable_pressed_alpha = 2131166707;

  public static final int m3_searchbar_elevation = 2131166708;

  public static final int m3_searchbar_height = 2131166709;

  public static final int m3_searchbar_margin_horizontal = 2131166710;

  public static final int m3_searchbar_margin_vertical = 2131166711;

  public static final int m3_searchbar_outlined_stroke_width = 2131166712;

  public static final int m3_searchbar_padding_start = 2131166713;

  public static final int m3_searchbar_text_margin_start_no_navigation_icon = 2131166714;

  public static final int m3_searchbar_text_size = 2131166715;

  public static final int m3_searchview_divider_size = 2131166716;

  public static final int m3_searchview_elevation = 2131166717;

  public static final int m3_searchview_height = 2131166718;

  public static final int m3_side_sheet_margin_detached = 2131166719;

  public static final int m3_side_sheet_modal_elevation = 2131166720;

  public static final int m3_side_sheet_standard_elevation = 2131166721;

  public static final int m3_side_sheet_width = 2131166722;

  public static final int m3_simple_item_color_hovered_alpha = 2131166723;

  public static final int m3_simple_item_color_selected_alpha = 2131166724;

  public static final int m3_slider_thumb_elevation = 2131166725;

  public static final int m3_slider_track_icon_padding = 2131166726;

  public static final int m3_small_fab_max_image_size = 2131166727;

  public static final int m3_small_fab_size = 2131166728;

  public static final int m3_snackbar_action_text_color_alpha = 2131166729;

  public static final int m3_snackbar_margin = 2131166730;

  /**
   * m3_sys_elevation_level0 to level5 take 2131166731 to 2131166736, with levelN at 2131166731 +
   * N. That holds only because single digits sort in numeric order.
   */
  public static final int m3_sys_elevation_level0 = 2131166731;

  public static final int m3_sys_elevation_level1 = 2131166732;

  public static final int m3_sys_elevation_level2 = 2131166733;

  public static final int m3_sys_elevation_level3 = 2131166734;

  public static final int m3_sys_elevation_level4 = 2131166735;

  public static final int m3_sys_elevation_level5 = 2131166736;

  /**
   * Easing fields come in groups of four (x1, x2, y1, y2): emphasized_accelerate starts at
   * 2131166737, emphasized_decelerate 2131166741, legacy_accelerate 2131166745, legacy 2131166749.
   */
  public static final int m3_sys_motion_easing_emphasized_accelerate_control_x1 = 2131166737;

  public static final int m3_sys_motion_easing_emphasized_accelerate_control_x2 = 2131166738;

  public static final int m3_sys_motion_easing_emphasized_accelerate_control_y1 = 2131166739;

  public static final int m3_sys_motion_easing_emphasized_accelerate_control_y2 = 2131166740;

  public static final int m3_sys_motion_easing_emphasized_decelerate_control_x1 = 2131166741;

  public static final int m3_sys_motion_easing_emphasized_decelerate_control_x2 = 2131166742;

  public static final int m3_sys_motion_easing_emphasized_decelerate_control_y1 = 2131166743;

  public static final int m3_sys_motion_easing_emphasized_decelerate_control_y2 = 2131166744;

  /**
   * 2131166745. legacy_accelerate comes before plain legacy (2131166749) because accelerate (a)
   * sorts below control (c).
   */
  public static final int m3_sys_motion_easing_legacy_accelerate_control_x1 = 2131166745;

  public static final int m3_sys_motion_easing_legacy_accelerate_control_x2 = 2131166746;

  public static final int m3_sys_motion_easing_legacy_accelerate_control_y1 = 2131166747;

  public static final int m3_sys_motion_easing_legacy_accelerate_control_y2 = 2131166748;

  public static final int m3_sys_motion_easing_legacy_control_x1 = 2131166749;

  public static final int m3_sys_motion_easing_legacy_control_x2 = 2131166750;

  public static final int m3_sys_motion_easing_legacy_control_y1 = 2131166751;

  public static final int m3_sys_motion_easing_legacy_control_y2 = 2131166752;

  public static final int m3_sys_motion_easing_legacy_decelerate_control_x1 = 2131166753;

  public static final int m3_sys_motion_easing_legacy_decelerate_control_x2 = 2131166754;

  public static final int m3_sys_motion_easing_legacy_decelerate_control_y1 = 2131166755;

  public static final int m3_sys_motion_easing_legacy_decelerate_control_y2 = 2131166756;

  /**
   * 2131166757. linear follows legacy_decelerate (2131166753) and precedes standard_accelerate
   * (2131166761), standard (2131166765) and standard_decelerate (2131166769), whose y2 field at
   * 2131166772 ends the easing fields.
   */
  public static final int m3_sys_motion_easing_linear_control_x1 = 2131166757;

  public static final int m3_sys_motion_easing_linear_control_x2 = 2131166758;

  public static final int m3_sys_motion_easing_linear_control_y1 = 2131166759;

  public static final int m3_sys_motion_easing_linear_control_y2 = 2131166760;

  public static final int m3_sys_motion_easing_standard_accelerate_control_x1 = 2131166761;

  public static final int m3_sys_motion_easing_standard_accelerate_control_x2 = 2131166762;

  public static final int m3_sys_motion_easing_standard_accelerate_control_y1 = 2131166763;

  public static final int m3_sys_motion_easing_standard_accelerate_control_y2 = 2131166764;

  public static final int m3_sys_motion_easing_standard_control_x1 = 2131166765;

  public static final int m3_sys_motion_easing_standard_control_x2 = 2131166766;

  public static final int m3_sys_motion_easing_standard_control_y1 = 2131166767;

  public static final int m3_sys_motion_easing_standard_control_y2 = 2131166768;

  public static final int m3_sys_motion_easing_standard_decelerate_control_x1 = 2131166769;

  public static final int m3_sys_motion_easing_standard_decelerate_control_x2 = 2131166770;

  public static final int m3_sys_motion_easing_standard_decelerate_control_y1 = 2131166771;

  public static final int m3_sys_motion_easing_standard_decelerate_control_y2 = 2131166772;

  /**
   * Twelve spring fields take 2131166773 to 2131166784, ordered default, fast, slow, then effects
   * before spatial, then damping before stiffness.
   */
  public static final int m3_sys_motion_standard_spring_default_effects_damping = 2131166773;

  public static final int m3_sys_motion_standard_spring_default_effects_stiffness = 2131166774;

  public static final int m3_sys_motion_standard_spring_default_spatial_damping = 2131166775;

  public static final int m3_sys_motion_standard_spring_default_spatial_stiffness = 2131166776;

  public static final int m3_sys_motion_standard_spring_fast_effects_damping = 2131166777;

  public static final int m3_sys_motion_standard_spring_fast_effects_stiffness = 2131166778;

  public static final int m3_sys_motion_standard_spring_fast_spatial_damping = 2131166779;

  public static final int m3_sys_motion_standard_spring_fast_spatial_stiffness = 2131166780;

  public static final int m3_sys_motion_standard_spring_slow_effects_damping = 2131166781;

  public static final int m3_sys_motion_standard_spring_slow_effects_stiffness = 2131166782;

  public static final int m3_sys_motion_standard_spring_slow_spatial_damping = 2131166783;

  public static final int m3_sys_motion_standard_spring_slow_spatial_stiffness = 2131166784;

  /**
   * m3_sys_shape_corner_value_ fields take 2131166785 to 2131166793 in text order:
   * extra_extra_large, extra_large, extra_large_increased, extra_small, large, large_increased,
   * medium, none, small. Value order gives no size order.
   */
  public static final int m3_sys_shape_corner_value_extra_extra_large = 2131166785;

  public static final int m3_sys_shape_corner_value_extra_large = 2131166786;

  public static final int m3_sys_shape_corner_value_extra_large_increased = 2131166787;

  public static final int m3_sys_shape_corner_value_extra_small = 2131166788;

  public static final int m3_sys_shape_corner_value_large = 2131166789;

  public static final int m3_sys_shape_corner_value_large_increased = 2131166790;

  public static final int m3_sys_shape_corner_value_medium = 2131166791;

  public static final int m3_sys_shape_corner_value_none = 2131166792;

  public static final int m3_sys_shape_corner_value_small = 2131166793;

  /**
   * m3_sys_state_dragged, _focus, _hover and _pressed state-layer opacities take 2131166794 to
   * 2131166797.
   */
  public static final int m3_sys_state_dragged_state_layer_opacity = 2131166794;

  public static final int m3_sys_state_focus_state_layer_opacity = 2131166795;

  public static final int m3_sys_state_hover_state_layer_opacity = 2131166796;

  public static final int m3_sys_state_pressed_state_layer_opacity = 2131166797;

  public static final int m3_timepicker_display_stroke_width = 2131166798;

  public static final int m3_timepicker_window_elevation = 2131166799;

  /**
   * 2131166800, the last m3_ field; margin_tool_tip_top takes the next value, 2131166801.
   */
  public static final int m3_toolbar_text_size_title = 2131166800;

  public static final int margin_tool_tip_top = 2131166801;

  /**
   * margin_with_12_dp to margin_with_20_dp take 2131166802 to 2131166806. margin_with_18_dp
   * (2131166804) comes before margin_with_18_sp (2131166805) because d is below s.
   */
  public static final int margin_with_12_dp = 2131166802;

  public static final int margin_with_16_dp = 2131166803;

  public static final int margin_with_18_dp = 2131166804;

  public static final int margin_with_18_sp = 2131166805;

  public static final int margin_with_20_dp = 2131166806;

  /**
   * 2131166807. material_ names follow margin_ because, after ma, t (116) sorts above r (114).
   */
  public static final int material_bottom_sheet_max_width = 2131166807;

  public static final int material_clock_display_height = 2131166808;

  public static final int material_clock_display_padding = 2131166809;

  public static final int material_clock_display_width = 2131166810;

  public static final int material_clock_face_margin_bottom = 2131166811;

  public static final int material_clock_face_margin_top = 2131166812;

  public static final int material_clock_hand_center_dot_radius = 2131166813;

  public static final int material_clock_hand_padding = 2131166814;

  public static final int material_clock_hand_stroke_width = 2131166815;

  public static final int material_clock_number_text_size = 2131166816;

  public static final int material_clock_period_toggle_height = 2131166817;

  public static final int material_clock_period_toggle_horizontal_gap = 2131166818;

  public static final int material_clock_period_toggle_vertical_gap = 2131166819;

  public static final int material_clock_period_toggle_width = 2131166820;

  public static final int material_clock_size = 2131166821;

  public static final int material_cursor_inset = 2131166822;

  public static final int material_cursor_width = 2131166823;

  public static final int material_divider_thickness = 2131166824;

  /**
   * material_emphasis_disabled, _disabled_background, _high_type and _medium take 2131166825 to
   * 2131166828.
   */
  public static final int material_emphasis_disabled = 2131166825;

  public static final int material_emphasis_disabled_background = 2131166826;

  public static final int material_emphasis_high_type = 2131166827;

  public static final int material_emphasis_medium = 2131166828;

  public static final int material_filled_edittext_font_1_3_padding_bottom = 2131166829;

  public static final int material_filled_edittext_font_1_3_padding_top = 2131166830;

  public static final int material_filled_edittext_font_2_0_padding_bottom = 2131166831;

  public static final int material_filled_edittext_font_2_0_padding_top = 2131166832;

  public static final int material_font_1_3_box_collapsed_padding_top = 2131166833;

  public static final int material_font_2_0_box_collapsed_padding_top = 2131166834;

  public static final int material_helper_text_default_padding_top = 2131166835;

  public static final int material_helper_text_font_1_3_padding_horizontal = 2131166836;

  public static final int material_helper_text_font_1_3_padding_top = 2131166837;

  public static final int material_input_text_to_prefix_suffix_padding = 2131166838;

  public static final int material_textinput_default_width = 2131166839;

  public static final int material_textinput_max_width = 2131166840;

  public static final int material_textinput_min_width = 2131166841;

  public static final int material_textinput_min_width_with_label = 2131166842;

  public static final int material_time_picker_minimum_screen_height = 2131166843;

  public static final int material_time_picker_minimum_screen_width = 2131166844;

  /**
   * 2131166845. mdtp_ names follow material_ because d (100) is above a (97) in the second letter.
   */
  public static final int mdtp_ampm_label_size = 2131166845;

  public static final int mdtp_ampm_left_padding = 2131166846;

  /**
   * 2131166847, one below mdtp_date_picker_component_width_v2 (2131166848). Each _v2 field follows
   * its shorter name.
   */
  public static final int mdtp_date_picker_component_width = 2131166847;

  public static final int mdtp_date_picker_component_width_v2 = 2131166848;

  public static final int mdtp_date_picker_header_height = 2131166849;

  public static final int mdtp_date_picker_header_text_size = 2131166850;

  public static final int mdtp_date_picker_header_width = 2131166851;

  public static final int mdtp_date_picker_title_height = 2131166852;

  public static final int mdtp_date_picker_title_padding = 2131166853;

  public static final int mdtp_date_picker_view_animator_height = 2131166854;

  public static final int mdtp_date_picker_view_animator_height_v2 = 2131166855;

  public static final int mdtp_date_picker_view_animator_month_header_margin_v2 = 2131166856;

  public static final int mdtp_date_picker_view_animator_padding = 2131166857;

  public static final int mdtp_date_picker_view_animator_padding_bottom_v2 = 2131166858;

  public static final int mdtp_date_picker_view_animator_padding_v2 = 2131166859;

  public static final int mdtp_datepicker_selection_text_size = 2131166860;

  public static final int mdtp_datepicker_year_selection_text_size = 2131166861;

  public static final int mdtp_day_highlight_circle_margin = 2131166862;

  public static final int mdtp_day_highlight_circle_radius = 2131166863;

  /**
   * 2131166864, with its _v2 form at 2131166865, the same prefix-first placement as the
   * component_width pair.
   */
  public static final int mdtp_day_number_select_circle_radius = 2131166864;

  public static final int mdtp_day_number_select_circle_radius_v2 = 2131166865;

  public static final int mdtp_day_number_size = 2131166866;

  public static final int mdtp_dialog_height = 2131166867;

  public static final int mdtp_done_button_height = 2131166868;

  public static final int mdtp_done_label_size = 2131166869;

  public static final int mdtp_extra_time_label_margin = 2131166870;

  public static final int mdtp_footer_height = 2131166871;

  public static final int mdtp_header_height = 2131166872;

  public static final int mdtp_left_side_width = 2131166873;

  public static final int mdtp_material_button_height = 2131166874;

  public static final int mdtp_material_button_minwidth = 2131166875;

  public static final int mdtp_material_button_textpadding_horizontal = 2131166876;

  public static final int mdtp_material_button_textsize = 2131166877;

  public static final int mdtp_minimum_margin_sides = 2131166878;

  public static final int mdtp_minimum_margin_top_bottom = 2131166879;

  public static final int mdtp_month_day_label_text_size = 2131166880;

  public static final int mdtp_month_label_size = 2131166881;

  public static final int mdtp_month_list_item_header_height = 2131166882;

  public static final int mdtp_month_list_item_header_height_v2 = 2131166883;

  public static final int mdtp_month_list_item_padding = 2131166884;

  public static final int mdtp_month_list_item_size = 2131166885;

  public static final int mdtp_month_select_circle_radius = 2131166886;

  public static final int mdtp_picker_dimen = 2131166887;

  public static final int mdtp_selected_calendar_layout_height = 2131166888;

  public static final int mdtp_selected_date_day_size = 2131166889;

  public static final int mdtp_selected_date_height = 2131166890;

  public static final int mdtp_selected_date_month_size = 2131166891;

  public static final int mdtp_selected_date_year_size = 2131166892;

  public static final int mdtp_separator_padding = 2131166893;

  public static final int mdtp_time_label_right_padding = 2131166894;

  public static final int mdtp_time_label_shift = 2131166895;

  public static final int mdtp_time_label_size = 2131166896;

  public static final int mdtp_time_label_subscript_size = 2131166897;

  public static final int mdtp_time_picker_header_text_size = 2131166898;

  public static final int mdtp_time_picker_height = 2131166899;

  public static final int mdtp_year_label_height = 2131166900;

  public static final int mdtp_year_label_text_size = 2131166901;

  /**
   * 2131166902, unlike mtrl_min_touch_target_size (2131167031) and mtrl_fab_min_touch_target
   * (2131167020). The three names look alike but hold different values.
   */
  public static final int min_touch_target_size_for_a11y = 2131166902;

  /**
   * 2131166903. ms__ names follow min_ because s is above i; the double underscore does not change
   * how these fields are read.
   */
  public static final int ms__item_height = 2131166903;

  public static final int ms__padding_left = 2131166904;

  public static final int ms__padding_top = 2131166905;

  public static final int ms__popup_padding_left = 2131166906;

  public static final int ms__popup_padding_top = 2131166907;

  /**
   * 2131166908. mtrl_ names start here and run to mtrl_transition_shared_axis_slide_distance
   * (2131167104).
   */
  public static final int mtrl_alert_dialog_background_inset_bottom = 2131166908;

  public static final int mtrl_alert_dialog_background_inset_end = 2131166909;

  public static final int mtrl_alert_dialog_background_inset_start = 2131166910;

  public static final int mtrl_alert_dialog_background_inset_top = 2131166911;

  public static final int mtrl_alert_dialog_picker_background_inset = 2131166912;

  public static final int mtrl_badge_horizontal_edge_offset = 2131166913;

  public static final int mtrl_badge_long_text_horizontal_padding = 2131166914;

  public static final int mtrl_badge_size = 2131166915;

  public static final int mtrl_badge_text_horizontal_edge_offset = 2131166916;

  public static final int mtrl_badge_text_size = 2131166917;

  public static final int mtrl_badge_toolbar_action_menu_item_horizontal_offset = 2131166918;

  public static final int mtrl_badge_toolbar_action_menu_item_vertical_offset = 2131166919;

  public static final int mtrl_badge_with_text_size = 2131166920;

  /**
   * 2131166921, one below mtrl_bottomappbar_fab_bottom_margin (2131166922). Capital O (79) sorts
   * below the underscore (95), so mixed-case names sort by character code, not ignoring case.
   */
  public static final int mtrl_bottomappbar_fabOffsetEndMode = 2131166921;

  public static final int mtrl_bottomappbar_fab_bottom_margin = 2131166922;

  public static final int mtrl_bottomappbar_fab_cradle_margin = 2131166923;

  public static final int mtrl_bottomappbar_fab_cradle_rounded_corner_radius = 2131166924;

  public static final int mtrl_bottomappbar_fab_cradle_vertical_offset = 2131166925;

  public static final int mtrl_bottomappbar_height = 2131166926;

  public static final int mtrl_btn_corner_radius = 2131166927;

  public static final int mtrl_btn_dialog_btn_min_width = 2131166928;

  public static final int mtrl_btn_disabled_elevation = 2131166929;

  public static final int mtrl_btn_disabled_z = 2131166930;

  public static final int mtrl_btn_elevation = 2131166931;

  public static final int mtrl_btn_focused_z = 2131166932;

  public static final int mtrl_btn_hovered_z = 2131166933;

  public static final int mtrl_btn_icon_btn_padding_left = 2131166934;

  public static final int mtrl_btn_icon_padding = 2131166935;

  /**
   * 2131166936, a separate value from m3_btn_inset (2131166248).
   */
  public static final int mtrl_btn_inset = 2131166936;

  public static final int mtrl_btn_letter_spacing = 2131166937;

  public static final int mtrl_btn_max_width = 2131166938;

  public static final int mtrl_btn_padding_bottom = 2131166939;

  public static final int mtrl_btn_padding_left = 2131166940;

  public static final int mtrl_btn_padding_right = 2131166941;

  public static final int mtrl_btn_padding_top = 2131166942;

  public static final int mtrl_btn_pressed_z = 2131166943;

  public static final int mtrl_btn_snackbar_margin_horizontal = 2131166944;

  public static final int mtrl_btn_stroke_size = 2131166945;

  public static final int mtrl_btn_text_btn_icon_padding = 2131166946;

  public static final int mtrl_btn_text_btn_padding_left = 2131166947;

  public static final int mtrl_btn_text_btn_padding_right = 2131166948;

  public static final int mtrl_btn_text_size = 2131166949;

  public static final int mtrl_btn_z = 2131166950;

  /**
   * 2131166951. mtrl_calendar_ fields run to mtrl_calendar_year_width (2131166991), forty-one
   * fields in a row.
   */
  public static final int mtrl_calendar_action_confirm_button_min_width = 2131166951;

  public static final int mtrl_calendar_action_height = 2131166952;

  public static final int mtrl_calendar_action_padding = 2131166953;

  public static final int mtrl_calendar_bottom_padding = 2131166954;

  public static final int mtrl_calendar_content_padding = 2131166955;

  public static final int mtrl_calendar_day_corner = 2131166956;

  public static final int mtrl_calendar_day_height = 2131166957;

  public static final int mtrl_calendar_day_horizontal_padding = 2131166958;

  public static final int mtrl_calendar_day_today_stroke = 2131166959;

  public static final int mtrl_calendar_day_vertical_padding = 2131166960;

  public static final int mtrl_calendar_day_width = 2131166961;

  public static final int mtrl_calendar_days_of_week_height = 2131166962;

  public static final int mtrl_calendar_dialog_background_inset = 2131166963;

  public static final int mtrl_calendar_header_content_padding = 2131166964;

  public static final int mtrl_calendar_header_content_padding_fullscreen = 2131166965;

  public static final int mtrl_calendar_header_divider_thickness = 2131166966;

  public static final int mtrl_calendar_header_height = 2131166967;

  public static final int mtrl_calendar_header_height_fullscreen = 2131166968;

  public static final int mtrl_calendar_header_selection_line_height = 2131166969;

  public static final int mtrl_calendar_header_text_padding = 2131166970;

  public static final int mtrl_calendar_header_toggle_margin_bottom = 2131166971;

  public static final int mtrl_calendar_header_toggle_margin_top = 2131166972;

  public static final int mtrl_calendar_landscape_header_width = 2131166973;

  public static final int mtrl_calendar_maximum_default_fullscreen_minor_axis = 2131166974;

  public static final int mtrl_calendar_month_horizontal_padding = 2131166975;

  public static final int mtrl_calendar_month_vertical_padding = 2131166976;

  public static final int mtrl_calendar_navigation_bottom_padding = 2131166977;

  public static final int mtrl_calendar_navigation_height = 2131166978;

  public static final int mtrl_calendar_navigation_top_padding = 2131166979;

  public static final int mtrl_calendar_selection_baseline_to_top_fullscreen = 2131166980;

  public static final int mtrl_calendar_selection_text_baseline_to_bottom = 2131166981;

  public static final int mtrl_calendar_selection_text_baseline_to_bottom_fullscreen = 2131166982;

  public static final int mtrl_calendar_selection_text_baseline_to_top = 2131166983;

  public static final int mtrl_calendar_text_input_padding_top = 2131166984;

  public static final int mtrl_calendar_title_baseline_to_top = 2131166985;

  public static final int mtrl_calendar_title_baseline_to_top_fullscreen = 2131166986;

  public static final int mtrl_calendar_year_corner = 2131166987;

  public static final int mtrl_calendar_year_height = 2131166988;

  public static final int mtrl_calendar_year_horizontal_padding = 2131166989;

  public static final int mtrl_calendar_year_vertical_padding = 2131166990;

  public static final int mtrl_calendar_year_width = 2131166991;

  public static final int mtrl_card_checked_icon_margin = 2131166992;

  public static final int mtrl_card_checked_icon_size = 2131166993;

  public static final int mtrl_card_corner_radius = 2131166994;

  public static final int mtrl_card_dragged_z = 2131166995;

  /**
   * 2131166996, two above mtrl_card_corner_radius (2131166994); mtrl_card_dragged_z sits between
   * at 2131166995.
   */
  public static final int mtrl_card_elevation = 2131166996;

  public static final int mtrl_card_spacing = 2131166997;

  public static final int mtrl_chip_pressed_translation_z = 2131166998;

  public static final int mtrl_chip_text_size = 2131166999;

  public static final int mtrl_exposed_dropdown_menu_popup_elevation = 2131167000;

  public static final int mtrl_exposed_dropdown_menu_popup_vertical_offset = 2131167001;

  public static final int mtrl_exposed_dropdown_menu_popup_vertical_padding = 2131167002;

  public static final int mtrl_extended_fab_bottom_padding = 2131167003;

  public static final int mtrl_extended_fab_disabled_elevation = 2131167004;

  public static final int mtrl_extended_fab_disabled_translation_z = 2131167005;

  public static final int mtrl_extended_fab_elevation = 2131167006;

  public static final int mtrl_extended_fab_end_padding = 2131167007;

  /**
   * 2131167008, one above mtrl_extended_fab_end_padding (2131167007), following the prefix-first
   * rule.
   */
  public static final int mtrl_extended_fab_end_padding_icon = 2131167008;

  public static final int mtrl_extended_fab_icon_size = 2131167009;

  public static final int mtrl_extended_fab_icon_text_spacing = 2131167010;

  public static final int mtrl_extended_fab_min_height = 2131167011;

  public static final int mtrl_extended_fab_min_width = 2131167012;

  public static final int mtrl_extended_fab_start_padding = 2131167013;

  public static final int mtrl_extended_fab_start_padding_icon = 2131167014;

  public static final int mtrl_extended_fab_top_padding = 2131167015;

  public static final int mtrl_extended_fab_translation_z_base = 2131167016;

  public static final int mtrl_extended_fab_translation_z_hovered_focused = 2131167017;

  public static final int mtrl_extended_fab_translation_z_pressed = 2131167018;

  public static final int mtrl_fab_elevation = 2131167019;

  public static final int mtrl_fab_min_touch_target = 2131167020;

  public static final int mtrl_fab_translation_z_hovered_focused = 2131167021;

  public static final int mtrl_fab_translation_z_pressed = 2131167022;

  /**
   * mtrl_high_ripple_ default, focused, hovered and pressed take 2131167023 to 2131167026, and
   * mtrl_low_ripple_ the same four at 2131167027 to 2131167030.
   */
  public static final int mtrl_high_ripple_default_alpha = 2131167023;

  public static final int mtrl_high_ripple_focused_alpha = 2131167024;

  public static final int mtrl_high_ripple_hovered_alpha = 2131167025;

  public static final int mtrl_high_ripple_pressed_alpha = 2131167026;

  public static final int mtrl_low_ripple_default_alpha = 2131167027;

  public static final int mtrl_low_ripple_focused_alpha = 2131167028;

  public static final int mtrl_low_ripple_hovered_alpha = 2131167029;

  public static final int mtrl_low_ripple_pressed_alpha = 2131167030;

  public static final int mtrl_min_touch_target_size = 2131167031;

  public static final int mtrl_navigation_bar_item_default_icon_size = 2131167032;

  public static final int mtrl_navigation_bar_item_default_margin = 2131167033;

  public static final int mtrl_navigation_elevation = 2131167034;

  public static final int mtrl_navigation_item_horizontal_padding = 2131167035;

  public static final int mtrl_navigation_item_icon_padding = 2131167036;

  public static final int mtrl_navigation_item_icon_size = 2131167037;

  public static final int mtrl_navigation_item_shape_horizontal_margin = 2131167038;

  public static final int mtrl_navigation_item_shape_vertical_margin = 2131167039;

  public static final int mtrl_navigation_rail_active_text_size = 2131167040;

  public static final int mtrl_navigation_rail_compact_width = 2131167041;

  public static final int mtrl_navigation_rail_default_width = 2131167042;

  public static final int mtrl_navigation_rail_elevation = 2131167043;

  public static final int mtrl_navigation_rail_icon_margin = 2131167044;

  public static final int mtrl_navigation_rail_icon_size = 2131167045;

  public static final int mtrl_navigation_rail_margin = 2131167046;

  public static final int mtrl_navigation_rail_text_bottom_margin = 2131167047;

  public static final int mtrl_navigation_rail_text_size = 2131167048;

  /**
   * 2131167049. Then extra_small, medium and small take 2131167050 to 2131167052, and
   * mtrl_progress_circular_size with the same three suffixes takes 2131167054 to 2131167057.
   */
  public static final int mtrl_progress_circular_inset = 2131167049;

  public static final int mtrl_progress_circular_inset_extra_small = 2131167050;

  public static final int mtrl_progress_circular_inset_medium = 2131167051;

  public static final int mtrl_progress_circular_inset_small = 2131167052;

  public static final int mtrl_progress_circular_radius = 2131167053;

  public static final int mtrl_progress_circular_size = 2131167054;

  public static final int mtrl_progress_circular_size_extra_small = 2131167055;

  public static final int mtrl_progress_circular_size_medium = 2131167056;

  public static final int mtrl_progress_circular_size_small = 2131167057;

  public static final int mtrl_progress_circular_track_thickness_extra_small = 2131167058;

  public static final int mtrl_progress_circular_track_thickness_medium = 2131167059;

  public static final int mtrl_progress_circular_track_thickness_small = 2131167060;

  public static final int mtrl_progress_indicator_full_rounded_corner_radius = 2131167061;

  public static final int mtrl_progress_track_thickness = 2131167062;

  public static final int mtrl_shape_corner_size_large_component = 2131167063;

  public static final int mtrl_shape_corner_size_medium_component = 2131167064;

  public static final int mtrl_shape_corner_size_small_component = 2131167065;

  /**
   * mtrl_slider_ fields take 2131167066 to 2131167076; halo_radius comes before label_padding
   * because h is below l.
   */
  public static final int mtrl_slider_halo_radius = 2131167066;

  public static final int mtrl_slider_label_padding = 2131167067;

  public static final int mtrl_slider_label_radius = 2131167068;

  public static final int mtrl_slider_label_square_side = 2131167069;

  public static final int mtrl_slider_thumb_elevation = 2131167070;

  public static final int mtrl_slider_thumb_radius = 2131167071;

  public static final int mtrl_slider_tick_min_spacing = 2131167072;

  public static final int mtrl_slider_tick_radius = 2131167073;

  public static final int mtrl_slider_track_height = 2131167074;

  public static final int mtrl_slider_track_side_padding = 2131167075;

  public static final int mtrl_slider_widget_height = 2131167076;

  public static final int mtrl_snackbar_action_text_color_alpha = 2131167077;

  public static final int mtrl_snackbar_background_corner_radius = 2131167078;

  public static final int mtrl_snackbar_background_overlay_color_alpha = 2131167079;

  public static final int mtrl_snackbar_margin = 2131167080;

  public static final int mtrl_snackbar_message_margin_horizontal = 2131167081;

  public static final int mtrl_snackbar_padding_horizontal = 2131167082;

  public static final int mtrl_switch_text_padding = 2131167083;

  /**
   * 2131167084. mtrl_switch_thumb_icon_size (2131167085) precedes mtrl_switch_thumb_size
   * (2131167086) because i is below s.
   */
  public static final int mtrl_switch_thumb_elevation = 2131167084;

  public static final int mtrl_switch_thumb_icon_size = 2131167085;

  public static final int mtrl_switch_thumb_size = 2131167086;

  public static final int mtrl_switch_track_height = 2131167087;

  public static final int mtrl_switch_track_width = 2131167088;

  public static final int mtrl_textinput_box_corner_radius_medium = 2131167089;

  public static final int mtrl_textinput_box_corner_radius_small = 2131167090;

  public static final int mtrl_textinput_box_label_cutout_padding = 2131167091;

  public static final int mtrl_textinput_box_stroke_width_default = 2131167092;

  public static final int mtrl_textinput_box_stroke_width_focused = 2131167093;

  public static final int mtrl_textinput_counter_margin_start = 2131167094;

  public static final int mtrl_textinput_end_icon_margin_start = 2131167095;

  public static final int mtrl_textinput_outline_box_expanded_padding = 2131167096;

  public static final int mtrl_textinput_start_icon_margin_end = 2131167097;

  public static final int mtrl_toolbar_default_height = 2131167098;

  /**
   * 2131167099. arrowSize, cornerSize, minHeight, minWidth and padding take 2131167099 to
   * 2131167103. tooltip_corner_radius (2131167192) is a separate field from cornerSize
   * (2131167100).
   */
  public static final int mtrl_tooltip_arrowSize = 2131167099;

  public static final int mtrl_tooltip_cornerSize = 2131167100;

  public static final int mtrl_tooltip_minHeight = 2131167101;

  public static final int mtrl_tooltip_minWidth = 2131167102;

  public static final int mtrl_tooltip_padding = 2131167103;

  public static final int mtrl_transition_shared_axis_slide_distance = 2131167104;

  /**
   * 2131167105, the only n name other than the notification_ fields, which take 2131167106 to
   * 2131167120.
   */
  public static final int nav_header_vertical_spacing = 2131167105;

  public static final int notification_action_icon_size = 2131167106;

  public static final int notification_action_text_size = 2131167107;

  public static final int notification_big_circle_margin = 2131167108;

  public static final int notification_content_margin_start = 2131167109;

  /**
   * 2131167110, one below notification_large_icon_width (2131167111).
   */
  public static final int notification_large_icon_height = 2131167110;

  public static final int notification_large_icon_width = 2131167111;

  public static final int notification_main_column_padding_top = 2131167112;

  public static final int notification_media_narrow_margin = 2131167113;

  public static final int notification_right_icon_size = 2131167114;

  public static final int notification_right_side_padding_top = 2131167115;

  public static final int notification_small_icon_background_padding = 2131167116;

  public static final int notification_small_icon_size_as_large = 2131167117;

  public static final int notification_subtext_size = 2131167118;

  public static final int notification_top_pad = 2131167119;

  public static final int notification_top_pad_large_text = 2131167120;

  /**
   * 2131167121, one below padding_guidelines_12 (2131167122), following the prefix-first rule.
   */
  public static final int padding_guidelines = 2131167121;

  public static final int padding_guidelines_12 = 2131167122;

  public static final int pdlg_border_size = 2131167123;

  public static final int pdlg_button_stroke = 2131167124;

  public static final int pdlg_corner_radius = 2131167125;

  public static final int pdlg_icon_size = 2131167126;

  public static final int pdlg_space_1_0x = 2131167127;

  public static final int pdlg_tv_message = 2131167128;

  public static final int pdlg_tv_title = 2131167129;

  public static final int photo_viewer_attribution_open_now_button_margin_start = 2131167130;

  public static final int photo_viewer_attribution_open_now_button_size = 2131167131;

  public static final int photo_viewer_attribution_profile_image_margin_end = 2131167132;

  public static final int photo_viewer_attribution_profile_image_size = 2131167133;

  public static final int photo_viewer_attribution_profile_margin_vertical = 2131167134;

  public static final int photo_viewer_bar_indicator_height = 2131167135;

  public static final int photo_viewer_bar_indicator_margin = 2131167136;

  public static final int photo_viewer_google_maps_logo_height = 2131167137;

  public static final int photo_viewer_google_maps_logo_width = 2131167138;

  public static final int photo_viewer_user_profile_card_corner_radius = 2131167139;

  public static final int picker_default_divider_height = 2131167140;

  public static final int place_details_compact_widget_horizontal_image_size = 2131167141;

  public static final int place_details_widget_full_button_horizontal_padding = 2131167142;

  /**
   * 2131167143. The next field, place_search_horizontal_card_width, holds 2131167145, and no field
   * in this class holds 2131167144. So the spread between the smallest and largest values does not
   * give the number of fields.
   */
  public static final int place_details_widget_full_button_vertical_padding = 2131167143;

  public static final int place_search_horizontal_card_width = 2131167145;

  public static final int place_search_image_size_large = 2131167146;

  public static final int place_search_image_size_medium = 2131167147;

  public static final int place_search_image_size_small = 2131167148;

  public static final int place_search_widget_button_elevation = 2131167149;

  public static final int place_widget_border_width = 2131167150;

  public static final int place_widget_button_border_width = 2131167151;

  public static final int places_autocomplete_button_padding = 2131167152;

  public static final int places_autocomplete_overlay_padding = 2131167153;

  public static final int places_autocomplete_powered_by_google_height = 2131167154;

  public static final int places_autocomplete_prediction_height = 2131167155;

  public static final int places_autocomplete_prediction_primary_text = 2131167156;

  public static final int places_autocomplete_prediction_secondary_text = 2131167157;

  public static final int places_autocomplete_progress_horizontal_margin = 2131167158;

  public static final int places_autocomplete_progress_size = 2131167159;

  public static final int places_autocomplete_search_bar_button_padding = 2131167160;

  public static final int places_autocomplete_search_bar_margin = 2131167161;

  public static final int places_autocomplete_search_bar_padding = 2131167162;

  public static final int places_autocomplete_search_input_padding = 2131167163;

  public static final int places_autocomplete_search_input_text = 2131167164;

  public static final int places_autocomplete_vertical_dropdown = 2131167165;

  public static final int radio_button_conner_radius = 2131167166;

  public static final int rating_stars_spacing = 2131167167;

  public static final int review_publish_time_badge_horizontal_padding = 2131167168;

  public static final int review_publish_time_badge_vertical_padding = 2131167169;

  /**
   * 2131167170, between review_publish_time_badge_vertical_padding (2131167169) and
   * sliding_pane_detail_pane_width (2131167171); like every other field it is a plain int
   * constant.
   */
  public static final int sd = 2131167170;

  public static final int sliding_pane_detail_pane_width = 2131167171;

  /**
   * 2131167172, one below spacing_medium (2131167173); large sorts before medium because l is
   * below m.
   */
  public static final int spacing_large = 2131167172;

  public static final int spacing_medium = 2131167173;

  /**
   * splashscreen_icon_mask_ fields take 2131167174 to 2131167177, then splashscreen_icon_size and
   * its _no_background and _with_background forms take 2131167178 to 2131167180.
   */
  public static final int splashscreen_icon_mask_size_no_background = 2131167174;

  public static final int splashscreen_icon_mask_size_with_background = 2131167175;

  public static final int splashscreen_icon_mask_stroke_no_background = 2131167176;

  public static final int splashscreen_icon_mask_stroke_with_background = 2131167177;

  public static final int splashscreen_icon_size = 2131167178;

  public static final int splashscreen_icon_size_no_background = 2131167179;

  public static final int splashscreen_icon_size_with_background = 2131167180;

  public static final int subtitle_corner_radius = 2131167181;

  public static final int subtitle_outline_width = 2131167182;

  public static final int subtitle_shadow_offset = 2131167183;

  public static final int subtitle_shadow_radius = 2131167184;

  /**
   * textSizeBanner to textSizeVLarge take 2131167185 to 2131167189, ordered by the capital letter
   * after textSize (B, E, L, S, V).
   */
  public static final int textSizeBanner = 2131167185;

  public static final int textSizeExtraLarge = 2131167186;

  public static final int textSizeLarge = 2131167187;

  public static final int textSizeSlightLarge = 2131167188;

  /**
   * 2131167189. In the source the next field is tooltip_corner_radius at 2131167192, because the
   * two values between belong to thumb_height and thumb_width in the top group.
   */
  public static final int textSizeVLarge = 2131167189;

  /**
   * 2131167192. tooltip_ names follow thumb_ because, after t, o (111) is above h (104).
   */
  public static final int tooltip_corner_radius = 2131167192;

  public static final int tooltip_horizontal_padding = 2131167193;

  public static final int tooltip_margin = 2131167194;

  public static final int tooltip_precise_anchor_extra_offset = 2131167195;

  public static final int tooltip_precise_anchor_threshold = 2131167196;

  public static final int tooltip_vertical_padding = 2131167197;

  public static final int tooltip_y_offset_non_touch = 2131167198;

  /**
   * 2131167199, one above tooltip_y_offset_non_touch (2131167198), since n sorts below t.
   */
  public static final int tooltip_y_offset_touch = 2131167199;

  /**
   * 2131167200. This name and WheelIndicatorSize (2131165184) differ in case from the first letter
   * on, yet sit at opposite ends of the value range, because lowercase w (119) is above every
   * other first character used here.
   */
  public static final int wheelSelectorHeight = 2131167200;

  /**
   * 2131167201, the largest value in the class and 2017 above WheelIndicatorSize. It follows
   * wheelSelectorHeight because capital S (83) sorts below the underscore (95).
   */
  public static final int wheel_spacing = 2131167201;
}
