/*
 * Holds one long table of named int constants and no logic: every member is a public static final
 * int set from a hex literal, and the class can be neither instantiated nor extended, so callers
 * only ever read Dimens.name. Each initializer is a constant expression, so javac copies the
 * number into every class that reads the field. A changed number therefore reaches those classes
 * only when they are compiled again. Names are listed in character-code order and the numbers
 * climb with them, one step per line inside each run, with a few stretches of numbers that no
 * field holds between runs.
 */
package app.core;

/**
 * Declared final and given only static fields, the type serves as a named scope and carries no
 * state per object. No code in it reads, checks or converts a value, so whatever a number means is
 * settled wherever a field is used. Editing an entry here changes no behavior of this class
 * itself; the effect shows only in the code that reads the field.
 */
public final class Dimens {
  /**
   * First of the names that begin with an underscore and a digit, a block that ends at _9ssp. A
   * Java identifier may not start with a digit, so without the underscore a name such as 100sdp
   * would not compile. The block spans 0x7f070004 to 0x7f0702bf, which is 700 numbers, and it
   * holds 700 declarations: sdp names for each whole number from 1 to 600, and ssp names for each
   * from 1 to 100.
   */
  public final static int _100sdp=0x7f070004;
  /**
   * An int printed in decimal, as Integer.toString or string concatenation shows it, reads
   * 2131165189 for this field: 0x7f000000 is 2130706432, and 0x070005 is 458757. To tie a logged
   * decimal number to a name, convert it back to hex and find it in this list.
   */
  public final static int _100ssp=0x7f070005;
  /**
   * No three-digit ssp name follows _100ssp, so from here each tens run in the hundreds is sdp
   * only: _101sdp through _109sdp take 0x7f070006 to 0x7f07000e, nine numbers for nine lines.
   */
  public final static int _101sdp=0x7f070006;
  public final static int _102sdp=0x7f070007;
  public final static int _103sdp=0x7f070008;
  public final static int _104sdp=0x7f070009;
  public final static int _105sdp=0x7f07000a;
  public final static int _106sdp=0x7f07000b;
  public final static int _107sdp=0x7f07000c;
  public final static int _108sdp=0x7f07000d;
  public final static int _109sdp=0x7f07000e;
  /**
   * _10sdp comes after _109sdp rather than before _100sdp because names are compared character by
   * character. The first three characters match, and at the fourth, '9' (code 57) sorts ahead of
   * 's' (code 115). Values follow that name order, not the size of the number in the name, so
   * 0x7f07000f falls between _109sdp's 0x7f07000e and _10ssp's 0x7f070010.
   */
  public final static int _10sdp=0x7f07000f;
  /**
   * Every two-digit number from 10 to 99 has both an sdp and an ssp name on adjacent lines with
   * adjacent values, here 0x7f07000f and 0x7f070010. The sdp form is listed first because its
   * second letter 'd' sorts before 's'.
   */
  public final static int _10ssp=0x7f070010;
  /**
   * The list now returns to three-digit names for the next tens group: _110sdp through _119sdp
   * hold 0x7f070011 to 0x7f07001a, ten lines and ten numbers, before the _11sdp and _11ssp pair
   * closes the group.
   */
  public final static int _110sdp=0x7f070011;
  public final static int _111sdp=0x7f070012;
  public final static int _112sdp=0x7f070013;
  public final static int _113sdp=0x7f070014;
  public final static int _114sdp=0x7f070015;
  public final static int _115sdp=0x7f070016;
  public final static int _116sdp=0x7f070017;
  public final static int _117sdp=0x7f070018;
  public final static int _118sdp=0x7f070019;
  public final static int _119sdp=0x7f07001a;
  /**
   * From 110 on, every tens group in the 100s is twelve lines long: ten three-digit names and one
   * two-digit pair. Each group therefore moves the numbers on by twelve; _110sdp at 0x7f070011 and
   * _120sdp at 0x7f07001d differ by 0xc.
   */
  public final static int _11sdp=0x7f07001b;
  public final static int _11ssp=0x7f07001c;
  public final static int _120sdp=0x7f07001d;
  public final static int _121sdp=0x7f07001e;
  public final static int _122sdp=0x7f07001f;
  public final static int _123sdp=0x7f070020;
  public final static int _124sdp=0x7f070021;
  public final static int _125sdp=0x7f070022;
  public final static int _126sdp=0x7f070023;
  public final static int _127sdp=0x7f070024;
  public final static int _128sdp=0x7f070025;
  public final static int _129sdp=0x7f070026;
  /**
   * _12sdp at 0x7f070027 is exactly 0xc past _11sdp at 0x7f07001b. That distance is a quick check
   * that the eleven lines between them, _11ssp and _120sdp to _129sdp, each took one number, with
   * none passed over or used twice.
   */
  public final static int _12sdp=0x7f070027;
  public final static int _12ssp=0x7f070028;
  public final static int _130sdp=0x7f070029;
  public final static int _131sdp=0x7f07002a;
  public final static int _132sdp=0x7f07002b;
  public final static int _133sdp=0x7f07002c;
  public final static int _134sdp=0x7f07002d;
  public final static int _135sdp=0x7f07002e;
  public final static int _136sdp=0x7f07002f;
  public final static int _137sdp=0x7f070030;
  public final static int _138sdp=0x7f070031;
  public final static int _139sdp=0x7f070032;
  public final static int _13sdp=0x7f070033;
  public final static int _13ssp=0x7f070034;
  public final static int _140sdp=0x7f070035;
  public final static int _141sdp=0x7f070036;
  public final static int _142sdp=0x7f070037;
  public final static int _143sdp=0x7f070038;
  public final static int _144sdp=0x7f070039;
  public final static int _145sdp=0x7f07003a;
  public final static int _146sdp=0x7f07003b;
  public final static int _147sdp=0x7f07003c;
  public final static int _148sdp=0x7f07003d;
  public final static int _149sdp=0x7f07003e;
  public final static int _14sdp=0x7f07003f;
  public final static int _14ssp=0x7f070040;
  /**
   * Through the whole digit block, a value equals 0x7f070004 plus the count of fields declared
   * above it in the class. For _150sdp, 61 fields come before it, and 0x7f070004 + 61 = 0x7f070004
   * + 0x3d = 0x7f070041, the number on this line. Comparing a value against its position this way
   * shows at once whether a line was inserted or removed without renumbering.
   */
  public final static int _150sdp=0x7f070041;
  public final static int _151sdp=0x7f070042;
  public final static int _152sdp=0x7f070043;
  public final static int _153sdp=0x7f070044;
  public final static int _154sdp=0x7f070045;
  public final static int _155sdp=0x7f070046;
  public final static int _156sdp=0x7f070047;
  public final static int _157sdp=0x7f070048;
  public final static int _158sdp=0x7f070049;
  public final static int _159sdp=0x7f07004a;
  public final static int _15sdp=0x7f07004b;
  public final static int _15ssp=0x7f07004c;
  public final static int _160sdp=0x7f07004d;
  public final static int _161sdp=0x7f07004e;
  public final static int _162sdp=0x7f07004f;
  public final static int _163sdp=0x7f070050;
  public final static int _164sdp=0x7f070051;
  public final static int _165sdp=0x7f070052;
  public final static int _166sdp=0x7f070053;
  public final static int _167sdp=0x7f070054;
  public final static int _168sdp=0x7f070055;
  public final static int _169sdp=0x7f070056;
  public final static int _16sdp=0x7f070057;
  public final static int _16ssp=0x7f070058;
  public final static int _170sdp=0x7f070059;
  public final static int _171sdp=0x7f07005a;
  public final static int _172sdp=0x7f07005b;
  public final static int _173sdp=0x7f07005c;
  public final static int _174sdp=0x7f07005d;
  public final static int _175sdp=0x7f07005e;
  public final static int _176sdp=0x7f07005f;
  public final static int _177sdp=0x7f070060;
  public final static int _178sdp=0x7f070061;
  public final static int _179sdp=0x7f070062;
  /**
   * Each tens group of the 100s has twelve lines, so each two-digit pair lands twelve numbers
   * after the one before: _16sdp at 0x7f070057, _17sdp at 0x7f070063 and _18sdp at 0x7f07006f are
   * each 0xc apart.
   */
  public final static int _17sdp=0x7f070063;
  public final static int _17ssp=0x7f070064;
  public final static int _180sdp=0x7f070065;
  public final static int _181sdp=0x7f070066;
  public final static int _182sdp=0x7f070067;
  public final static int _183sdp=0x7f070068;
  public final static int _184sdp=0x7f070069;
  public final static int _185sdp=0x7f07006a;
  public final static int _186sdp=0x7f07006b;
  public final static int _187sdp=0x7f07006c;
  public final static int _188sdp=0x7f07006d;
  public final static int _189sdp=0x7f07006e;
  public final static int _18sdp=0x7f07006f;
  public final static int _18ssp=0x7f070070;
  public final static int _190sdp=0x7f070071;
  public final static int _191sdp=0x7f070072;
  public final static int _192sdp=0x7f070073;
  public final static int _193sdp=0x7f070074;
  public final static int _194sdp=0x7f070075;
  public final static int _195sdp=0x7f070076;
  public final static int _196sdp=0x7f070077;
  public final static int _197sdp=0x7f070078;
  public final static int _198sdp=0x7f070079;
  public final static int _199sdp=0x7f07007a;
  public final static int _19sdp=0x7f07007b;
  public final static int _19ssp=0x7f07007c;
  /**
   * _1sdp comes after every 1xx and 1x name, not first. The text '_1s' sorts after '_1' followed
   * by any digit, because digits (codes 48 to 57) come before 's'. Its value 0x7f07007d is
   * therefore 121 numbers past _100sdp, although the number in its name is the smallest of the
   * block.
   */
  public final static int _1sdp=0x7f07007d;
  /**
   * The single-digit names 1 to 9 each appear as an sdp and ssp pair placed at the end of their
   * hundreds or tens run. Here that is 0x7f07007d and 0x7f07007e, just before _200sdp; _2sdp
   * follows _29ssp in the same way, and so on up to _9sdp after _99ssp.
   */
  public final static int _1ssp=0x7f07007e;
  /**
   * _200sdp starts the 200s run at 0x7f07007f. The 100s run took 0x7f07007f - 0x7f070004 = 0x7b,
   * or 123, numbers: 100 three-digit names, _100ssp, ten two-digit pairs for 10 to 19, and the
   * single-digit pair. The 200s have no _200ssp, so each later full hundreds run takes 122.
   */
  public final static int _200sdp=0x7f07007f;
  public final static int _201sdp=0x7f070080;
  public final static int _202sdp=0x7f070081;
  public final static int _203sdp=0x7f070082;
  public final static int _204sdp=0x7f070083;
  public final static int _205sdp=0x7f070084;
  public final static int _206sdp=0x7f070085;
  public final static int _207sdp=0x7f070086;
  public final static int _208sdp=0x7f070087;
  public final static int _209sdp=0x7f070088;
  /**
   * _20sdp and _20ssp, 0x7f070089 and 0x7f07008a, sit right after _209sdp, far from _2sdp. To find
   * a two-digit name by hand, look just past the three-digit names that share its first two
   * digits.
   */
  public final static int _20sdp=0x7f070089;
  public final static int _20ssp=0x7f07008a;
  public final static int _210sdp=0x7f07008b;
  public final static int _211sdp=0x7f07008c;
  public final static int _212sdp=0x7f07008d;
  public final static int _213sdp=0x7f07008e;
  public final static int _214sdp=0x7f07008f;
  public final static int _215sdp=0x7f070090;
  public final static int _216sdp=0x7f070091;
  public final static int _217sdp=0x7f070092;
  public final static int _218sdp=0x7f070093;
  public final static int _219sdp=0x7f070094;
  public final static int _21sdp=0x7f070095;
  public final static int _21ssp=0x7f070096;
  public final static int _220sdp=0x7f070097;
  public final static int _221sdp=0x7f070098;
  public final static int _222sdp=0x7f070099;
  public final static int _223sdp=0x7f07009a;
  public final static int _224sdp=0x7f07009b;
  public final static int _225sdp=0x7f07009c;
  public final static int _226sdp=0x7f07009d;
  public final static int _227sdp=0x7f07009e;
  public final static int _228sdp=0x7f07009f;
  public final static int _229sdp=0x7f0700a0;
  public final static int _22sdp=0x7f0700a1;
  public final static int _22ssp=0x7f0700a2;
  public final static int _230sdp=0x7f0700a3;
  public final static int _231sdp=0x7f0700a4;
  public final static int _232sdp=0x7f0700a5;
  public final static int _233sdp=0x7f0700a6;
  public final static int _234sdp=0x7f0700a7;
  public final static int _235sdp=0x7f0700a8;
  public final static int _236sdp=0x7f0700a9;
  public final static int _237sdp=0x7f0700aa;
  public final static int _238sdp=0x7f0700ab;
  public final static int _239sdp=0x7f0700ac;
  public final static int _23sdp=0x7f0700ad;
  public final static int _23ssp=0x7f0700ae;
  public final static int _240sdp=0x7f0700af;
  public final static int _241sdp=0x7f0700b0;
  public final static int _242sdp=0x7f0700b1;
  public final static int _243sdp=0x7f0700b2;
  public final static int _244sdp=0x7f0700b3;
  public final static int _245sdp=0x7f0700b4;
  public final static int _246sdp=0x7f0700b5;
  public final static int _247sdp=0x7f0700b6;
  public final static int _248sdp=0x7f0700b7;
  public final static int _249sdp=0x7f0700b8;
  /**
   * Tens groups in the 200s are twelve lines, as in the 100s, so _23sdp at 0x7f0700ad and _24sdp
   * at 0x7f0700b9 are 0xc apart. _29ssp at 0x7f0700f6 ends the run's last tens group.
   */
  public final static int _24sdp=0x7f0700b9;
  public final static int _24ssp=0x7f0700ba;
  public final static int _250sdp=0x7f0700bb;
  public final static int _251sdp=0x7f0700bc;
  public final static int _252sdp=0x7f0700bd;
  public final static int _253sdp=0x7f0700be;
  public final static int _254sdp=0x7f0700bf;
  public final static int _255sdp=0x7f0700c0;
  public final static int _256sdp=0x7f0700c1;
  public final static int _257sdp=0x7f0700c2;
  public final static int _258sdp=0x7f0700c3;
  public final static int _259sdp=0x7f0700c4;
  public final static int _25sdp=0x7f0700c5;
  public final static int _25ssp=0x7f0700c6;
  public final static int _260sdp=0x7f0700c7;
  public final static int _261sdp=0x7f0700c8;
  public final static int _262sdp=0x7f0700c9;
  public final static int _263sdp=0x7f0700ca;
  public final static int _264sdp=0x7f0700cb;
  public final static int _265sdp=0x7f0700cc;
  public final static int _266sdp=0x7f0700cd;
  public final static int _267sdp=0x7f0700ce;
  public final static int _268sdp=0x7f0700cf;
  public final static int _269sdp=0x7f0700d0;
  public final static int _26sdp=0x7f0700d1;
  public final static int _26ssp=0x7f0700d2;
  public final static int _270sdp=0x7f0700d3;
  public final static int _271sdp=0x7f0700d4;
  public final static int _272sdp=0x7f0700d5;
  public final static int _273sdp=0x7f0700d6;
  public final static int _274sdp=0x7f0700d7;
  public final static int _275sdp=0x7f0700d8;
  public final static int _276sdp=0x7f0700d9;
  public final static int _277sdp=0x7f0700da;
  public final static int _278sdp=0x7f0700db;
  public final static int _279sdp=0x7f0700dc;
  public final static int _27sdp=0x7f0700dd;
  public final static int _27ssp=0x7f0700de;
  public final static int _280sdp=0x7f0700df;
  public final static int _281sdp=0x7f0700e0;
  public final static int _282sdp=0x7f0700e1;
  public final static int _283sdp=0x7f0700e2;
  public final static int _284sdp=0x7f0700e3;
  public final static int _285sdp=0x7f0700e4;
  public final static int _286sdp=0x7f0700e5;
  public final static int _287sdp=0x7f0700e6;
  public final static int _288sdp=0x7f0700e7;
  public final static int _289sdp=0x7f0700e8;
  public final static int _28sdp=0x7f0700e9;
  public final static int _28ssp=0x7f0700ea;
  public final static int _290sdp=0x7f0700eb;
  public final static int _291sdp=0x7f0700ec;
  public final static int _292sdp=0x7f0700ed;
  public final static int _293sdp=0x7f0700ee;
  public final static int _294sdp=0x7f0700ef;
  public final static int _295sdp=0x7f0700f0;
  public final static int _296sdp=0x7f0700f1;
  public final static int _297sdp=0x7f0700f2;
  public final static int _298sdp=0x7f0700f3;
  public final static int _299sdp=0x7f0700f4;
  public final static int _29sdp=0x7f0700f5;
  public final static int _29ssp=0x7f0700f6;
  /**
   * _2sdp at 0x7f0700f7 and _2ssp at 0x7f0700f8 close the 200s. From _200sdp's 0x7f07007f to
   * _300sdp's 0x7f0700f9 is 0x7a, that is 122 numbers: 100 three-digit names, ten two-digit pairs
   * for 20 to 29, and this pair.
   */
  public final static int _2sdp=0x7f0700f7;
  public final static int _2ssp=0x7f0700f8;
  /**
   * Because each hundreds run from 200 to 499 takes 122 numbers, a run's start can be computed
   * from the start of the one before. Here 0x7f0700f9 + 0x7a = 0x7f070173, which is the number on
   * _400sdp below.
   */
  public final static int _300sdp=0x7f0700f9;
  public final static int _301sdp=0x7f0700fa;
  public final static int _302sdp=0x7f0700fb;
  public final static int _303sdp=0x7f0700fc;
  public final static int _304sdp=0x7f0700fd;
  public final static int _305sdp=0x7f0700fe;
  public final static int _306sdp=0x7f0700ff;
  /**
   * The low byte rolls over here, from 0x7f0700ff on the line above to 0x7f070100. An int literal
   * is a single 32-bit number, so that carry means nothing to Java; the step from one line to the
   * next is still one.
   */
  public final static int _307sdp=0x7f070100;
  public final static int _308sdp=0x7f070101;
  public final static int _309sdp=0x7f070102;
  public final static int _30sdp=0x7f070103;
  public final static int _30ssp=0x7f070104;
  public final static int _310sdp=0x7f070105;
  public final static int _311sdp=0x7f070106;
  public final static int _312sdp=0x7f070107;
  public final static int _313sdp=0x7f070108;
  public final static int _314sdp=0x7f070109;
  public final static int _315sdp=0x7f07010a;
  public final static int _316sdp=0x7f07010b;
  public final static int _317sdp=0x7f07010c;
  public final static int _318sdp=0x7f07010d;
  public final static int _319sdp=0x7f07010e;
  public final static int _31sdp=0x7f07010f;
  public final static int _31ssp=0x7f070110;
  public final static int _320sdp=0x7f070111;
  public final static int _321sdp=0x7f070112;
  public final static int _322sdp=0x7f070113;
  public final static int _323sdp=0x7f070114;
  public final static int _324sdp=0x7f070115;
  public final static int _325sdp=0x7f070116;
  public final static int _326sdp=0x7f070117;
  public final static int _327sdp=0x7f070118;
  public final static int _328sdp=0x7f070119;
  public final static int _329sdp=0x7f07011a;
  public final static int _32sdp=0x7f07011b;
  public final static int _32ssp=0x7f07011c;
  public final static int _330sdp=0x7f07011d;
  public final static int _331sdp=0x7f07011e;
  public final static int _332sdp=0x7f07011f;
  public final static int _333sdp=0x7f070120;
  public final static int _334sdp=0x7f070121;
  public final static int _335sdp=0x7f070122;
  public final static int _336sdp=0x7f070123;
  public final static int _337sdp=0x7f070124;
  public final static int _338sdp=0x7f070125;
  public final static int _339sdp=0x7f070126;
  public final static int _33sdp=0x7f070127;
  public final static int _33ssp=0x7f070128;
  public final static int _340sdp=0x7f070129;
  public final static int _341sdp=0x7f07012a;
  public final static int _342sdp=0x7f07012b;
  public final static int _343sdp=0x7f07012c;
  public final static int _344sdp=0x7f07012d;
  public final static int _345sdp=0x7f07012e;
  public final static int _346sdp=0x7f07012f;
  public final static int _347sdp=0x7f070130;
  public final static int _348sdp=0x7f070131;
  public final static int _349sdp=0x7f070132;
  public final static int _34sdp=0x7f070133;
  public final static int _34ssp=0x7f070134;
  public final static int _350sdp=0x7f070135;
  public final static int _351sdp=0x7f070136;
  public final static int _352sdp=0x7f070137;
  public final static int _353sdp=0x7f070138;
  public final static int _354sdp=0x7f070139;
  public final static int _355sdp=0x7f07013a;
  public final static int _356sdp=0x7f07013b;
  public final static int _357sdp=0x7f07013c;
  public final static int _358sdp=0x7f07013d;
  public final static int _359sdp=0x7f07013e;
  public final static int _35sdp=0x7f07013f;
  public final static int _35ssp=0x7f070140;
  public final static int _360sdp=0x7f070141;
  public final static int _361sdp=0x7f070142;
  public final static int _362sdp=0x7f070143;
  public final static int _363sdp=0x7f070144;
  public final static int _364sdp=0x7f070145;
  public final static int _365sdp=0x7f070146;
  public final static int _366sdp=0x7f070147;
  public final static int _367sdp=0x7f070148;
  public final static int _368sdp=0x7f070149;
  public final static int _369sdp=0x7f07014a;
  public final static int _36sdp=0x7f07014b;
  public final static int _36ssp=0x7f07014c;
  public final static int _370sdp=0x7f07014d;
  public final static int _371sdp=0x7f07014e;
  public final static int _372sdp=0x7f07014f;
  public final static int _373sdp=0x7f070150;
  public final static int _374sdp=0x7f070151;
  public final static int _375sdp=0x7f070152;
  public final static int _376sdp=0x7f070153;
  public final static int _377sdp=0x7f070154;
  public final static int _378sdp=0x7f070155;
  public final static int _379sdp=0x7f070156;
  public final static int _37sdp=0x7f070157;
  public final static int _37ssp=0x7f070158;
  public final static int _380sdp=0x7f070159;
  public final static int _381sdp=0x7f07015a;
  public final static int _382sdp=0x7f07015b;
  public final static int _383sdp=0x7f07015c;
  public final static int _384sdp=0x7f07015d;
  public final static int _385sdp=0x7f07015e;
  public final static int _386sdp=0x7f07015f;
  public final static int _387sdp=0x7f070160;
  public final static int _388sdp=0x7f070161;
  public final static int _389sdp=0x7f070162;
  public final static int _38sdp=0x7f070163;
  public final static int _38ssp=0x7f070164;
  public final static int _390sdp=0x7f070165;
  public final static int _391sdp=0x7f070166;
  public final static int _392sdp=0x7f070167;
  public final static int _393sdp=0x7f070168;
  public final static int _394sdp=0x7f070169;
  public final static int _395sdp=0x7f07016a;
  public final static int _396sdp=0x7f07016b;
  public final static int _397sdp=0x7f07016c;
  public final static int _398sdp=0x7f07016d;
  public final static int _399sdp=0x7f07016e;
  public final static int _39sdp=0x7f07016f;
  public final static int _39ssp=0x7f070170;
  public final static int _3sdp=0x7f070171;
  public final static int _3ssp=0x7f070172;
  /**
   * _400sdp's 0x7f070173, and 0x7f070173 + 0x7a = 0x7f0701ed for _500sdp further down, both match
   * the step of 122 per run. That places exactly 122 declarations in each of the 300s and 400s
   * runs.
   */
  public final static int _400sdp=0x7f070173;
  public final static int _401sdp=0x7f070174;
  public final static int _402sdp=0x7f070175;
  public final static int _403sdp=0x7f070176;
  public final static int _404sdp=0x7f070177;
  public final static int _405sdp=0x7f070178;
  public final static int _406sdp=0x7f070179;
  public final static int _407sdp=0x7f07017a;
  public final static int _408sdp=0x7f07017b;
  public final static int _409sdp=0x7f07017c;
  public final static int _40sdp=0x7f07017d;
  public final static int _40ssp=0x7f07017e;
  public final static int _410sdp=0x7f07017f;
  public final static int _411sdp=0x7f070180;
  public final static int _412sdp=0x7f070181;
  public final static int _413sdp=0x7f070182;
  public final static int _414sdp=0x7f070183;
  public final static int _415sdp=0x7f070184;
  public final static int _416sdp=0x7f070185;
  public final static int _417sdp=0x7f070186;
  public final static int _418sdp=0x7f070187;
  public final static int _419sdp=0x7f070188;
  public final static int _41sdp=0x7f070189;
  public final static int _41ssp=0x7f07018a;
  public final static int _420sdp=0x7f07018b;
  public final static int _421sdp=0x7f07018c;
  public final static int _422sdp=0x7f07018d;
  public final static int _423sdp=0x7f07018e;
  public final static int _424sdp=0x7f07018f;
  public final static int _425sdp=0x7f070190;
  public final static int _426sdp=0x7f070191;
  public final static int _427sdp=0x7f070192;
  public final static int _428sdp=0x7f070193;
  public final static int _429sdp=0x7f070194;
  public final static int _42sdp=0x7f070195;
  public final static int _42ssp=0x7f070196;
  public final static int _430sdp=0x7f070197;
  public final static int _431sdp=0x7f070198;
  public final static int _432sdp=0x7f070199;
  public final static int _433sdp=0x7f07019a;
  public final static int _434sdp=0x7f07019b;
  public final static int _435sdp=0x7f07019c;
  public final static int _436sdp=0x7f07019d;
  public final static int _437sdp=0x7f07019e;
  public final static int _438sdp=0x7f07019f;
  public final static int _439sdp=0x7f0701a0;
  public final static int _43sdp=0x7f0701a1;
  public final static int _43ssp=0x7f0701a2;
  public final static int _440sdp=0x7f0701a3;
  public final static int _441sdp=0x7f0701a4;
  public final static int _442sdp=0x7f0701a5;
  public final static int _443sdp=0x7f0701a6;
  public final static int _444sdp=0x7f0701a7;
  public final static int _445sdp=0x7f0701a8;
  public final static int _446sdp=0x7f0701a9;
  public final static int _447sdp=0x7f0701aa;
  public final static int _448sdp=0x7f0701ab;
  public final static int _449sdp=0x7f0701ac;
  public final static int _44sdp=0x7f0701ad;
  public final static int _44ssp=0x7f0701ae;
  public final static int _450sdp=0x7f0701af;
  public final static int _451sdp=0x7f0701b0;
  public final static int _452sdp=0x7f0701b1;
  public final static int _453sdp=0x7f0701b2;
  public final static int _454sdp=0x7f0701b3;
  public final static int _455sdp=0x7f0701b4;
  public final static int _456sdp=0x7f0701b5;
  public final static int _457sdp=0x7f0701b6;
  public final static int _458sdp=0x7f0701b7;
  public final static int _459sdp=0x7f0701b8;
  public final static int _45sdp=0x7f0701b9;
  public final static int _45ssp=0x7f0701ba;
  public final static int _460sdp=0x7f0701bb;
  public final static int _461sdp=0x7f0701bc;
  public final static int _462sdp=0x7f0701bd;
  public final static int _463sdp=0x7f0701be;
  public final static int _464sdp=0x7f0701bf;
  public final static int _465sdp=0x7f0701c0;
  public final static int _466sdp=0x7f0701c1;
  public final static int _467sdp=0x7f0701c2;
  public final static int _468sdp=0x7f0701c3;
  public final static int _469sdp=0x7f0701c4;
  public final static int _46sdp=0x7f0701c5;
  public final static int _46ssp=0x7f0701c6;
  public final static int _470sdp=0x7f0701c7;
  public final static int _471sdp=0x7f0701c8;
  public final static int _472sdp=0x7f0701c9;
  public final static int _473sdp=0x7f0701ca;
  public final static int _474sdp=0x7f0701cb;
  public final static int _475sdp=0x7f0701cc;
  public final static int _476sdp=0x7f0701cd;
  public final static int _477sdp=0x7f0701ce;
  public final static int _478sdp=0x7f0701cf;
  public final static int _479sdp=0x7f0701d0;
  public final static int _47sdp=0x7f0701d1;
  public final static int _47ssp=0x7f0701d2;
  public final static int _480sdp=0x7f0701d3;
  public final static int _481sdp=0x7f0701d4;
  public final static int _482sdp=0x7f0701d5;
  public final static int _483sdp=0x7f0701d6;
  public final static int _484sdp=0x7f0701d7;
  public final static int _485sdp=0x7f0701d8;
  public final static int _486sdp=0x7f0701d9;
  public final static int _487sdp=0x7f0701da;
  public final static int _488sdp=0x7f0701db;
  public final static int _489sdp=0x7f0701dc;
  public final static int _48sdp=0x7f0701dd;
  public final static int _48ssp=0x7f0701de;
  public final static int _490sdp=0x7f0701df;
  public final static int _491sdp=0x7f0701e0;
  public final static int _492sdp=0x7f0701e1;
  public final static int _493sdp=0x7f0701e2;
  public final static int _494sdp=0x7f0701e3;
  public final static int _495sdp=0x7f0701e4;
  public final static int _496sdp=0x7f0701e5;
  public final static int _497sdp=0x7f0701e6;
  public final static int _498sdp=0x7f0701e7;
  public final static int _499sdp=0x7f0701e8;
  public final static int _49sdp=0x7f0701e9;
  public final static int _49ssp=0x7f0701ea;
  /**
   * _4sdp and _4ssp, 0x7f0701eb and 0x7f0701ec, sit at offsets 120 and 121 from _400sdp's
   * 0x7f070173. The single-digit pair takes the same two offsets in the 200s, 300s and 500s runs.
   */
  public final static int _4sdp=0x7f0701eb;
  public final static int _4ssp=0x7f0701ec;
  public final static int _500sdp=0x7f0701ed;
  public final static int _501sdp=0x7f0701ee;
  public final static int _502sdp=0x7f0701ef;
  public final static int _503sdp=0x7f0701f0;
  public final static int _504sdp=0x7f0701f1;
  public final static int _505sdp=0x7f0701f2;
  public final static int _506sdp=0x7f0701f3;
  public final static int _507sdp=0x7f0701f4;
  public final static int _508sdp=0x7f0701f5;
  public final static int _509sdp=0x7f0701f6;
  /**
   * Tab characters sit between the name and the equals sign. Java treats any run of spaces and
   * tabs alike, so this is an ordinary declaration, and 0x7f0701f7 keeps the block's count of one
   * number per line.
   */
  public final static int _50sdp			=0x7f0701f7;
  public final static int _50ssp=0x7f0701f8;
  public final static int _510sdp=0x7f0701f9;
  public final static int _511sdp=0x7f0701fa;
  public final static int _512sdp=0x7f0701fb;
  public final static int _513sdp=0x7f0701fc;
  public final static int _514sdp=0x7f0701fd;
  public final static int _515sdp=0x7f0701fe;
  public final static int _516sdp=0x7f0701ff;
  public final static int _517sdp=0x7f070200;
  public final static int _518sdp=0x7f070201;
  public final static int _519sdp=0x7f070202;
  /**
   * The same tabs appear before the equals sign as on _50sdp, and the field compiles like its
   * neighbours. Its 0x7f070203 is twelve past _50sdp's 0x7f0701f7, as with every tens group.
   */
  public final static int _51sdp			=0x7f070203;
  public final static int _51ssp=0x7f070204;
  public final static int _520sdp=0x7f070205;
  public final static int _521sdp=0x7f070206;
  public final static int _522sdp=0x7f070207;
  public final static int _523sdp=0x7f070208;
  public final static int _524sdp=0x7f070209;
  public final static int _525sdp=0x7f07020a;
  public final static int _526sdp=0x7f07020b;
  public final static int _527sdp=0x7f07020c;
  public final static int _528sdp=0x7f07020d;
  public final static int _529sdp=0x7f07020e;
  public final static int _52sdp=0x7f07020f;
  public final static int _52ssp=0x7f070210;
  public final static int _530sdp=0x7f070211;
  public final static int _531sdp=0x7f070212;
  public final static int _532sdp=0x7f070213;
  public final static int _533sdp=0x7f070214;
  public final static int _534sdp=0x7f070215;
  public final static int _535sdp=0x7f070216;
  public final static int _536sdp=0x7f070217;
  public final static int _537sdp=0x7f070218;
  public final static int _538sdp=0x7f070219;
  public final static int _539sdp=0x7f07021a;
  public final static int _53sdp=0x7f07021b;
  public final static int _53ssp=0x7f07021c;
  public final static int _540sdp=0x7f07021d;
  public final static int _541sdp=0x7f07021e;
  public final static int _542sdp=0x7f07021f;
  public final static int _543sdp=0x7f070220;
  public final static int _544sdp=0x7f070221;
  public final static int _545sdp=0x7f070222;
  public final static int _546sdp=0x7f070223;
  public final static int _547sdp=0x7f070224;
  public final static int _548sdp=0x7f070225;
  public final static int _549sdp=0x7f070226;
  public final static int _54sdp=0x7f070227;
  public final static int _54ssp=0x7f070228;
  public final static int _550sdp=0x7f070229;
  public final static int _551sdp=0x7f07022a;
  public final static int _552sdp=0x7f07022b;
  public final static int _553sdp=0x7f07022c;
  public final static int _554sdp=0x7f07022d;
  public final static int _555sdp=0x7f07022e;
  public final static int _556sdp=0x7f07022f;
  public final static int _557sdp=0x7f070230;
  public final static int _558sdp=0x7f070231;
  public final static int _559sdp=0x7f070232;
  public final static int _55sdp=0x7f070233;
  public final static int _55ssp=0x7f070234;
  public final static int _560sdp=0x7f070235;
  public final static int _561sdp=0x7f070236;
  public final static int _562sdp=0x7f070237;
  public final static int _563sdp=0x7f070238;
  public final static int _564sdp=0x7f070239;
  public final static int _565sdp=0x7f07023a;
  public final static int _566sdp=0x7f07023b;
  public final static int _567sdp=0x7f07023c;
  public final static int _568sdp=0x7f07023d;
  public final static int _569sdp=0x7f07023e;
  public final static int _56sdp=0x7f07023f;
  public final static int _56ssp=0x7f070240;
  public final static int _570sdp=0x7f070241;
  public final static int _571sdp=0x7f070242;
  public final static int _572sdp=0x7f070243;
  public final static int _573sdp=0x7f070244;
  public final static int _574sdp=0x7f070245;
  public final static int _575sdp=0x7f070246;
  public final static int _576sdp=0x7f070247;
  public final static int _577sdp=0x7f070248;
  public final static int _578sdp=0x7f070249;
  public final static int _579sdp=0x7f07024a;
  public final static int _57sdp=0x7f07024b;
  public final static int _57ssp=0x7f07024c;
  public final static int _580sdp=0x7f07024d;
  public final static int _581sdp=0x7f07024e;
  public final static int _582sdp=0x7f07024f;
  public final static int _583sdp=0x7f070250;
  public final static int _584sdp=0x7f070251;
  public final static int _585sdp=0x7f070252;
  public final static int _586sdp=0x7f070253;
  public final static int _587sdp=0x7f070254;
  public final static int _588sdp=0x7f070255;
  public final static int _589sdp=0x7f070256;
  public final static int _58sdp=0x7f070257;
  public final static int _58ssp=0x7f070258;
  public final static int _590sdp=0x7f070259;
  public final static int _591sdp=0x7f07025a;
  public final static int _592sdp=0x7f07025b;
  public final static int _593sdp=0x7f07025c;
  public final static int _594sdp=0x7f07025d;
  public final static int _595sdp=0x7f07025e;
  public final static int _596sdp=0x7f07025f;
  public final static int _597sdp=0x7f070260;
  public final static int _598sdp=0x7f070261;
  public final static int _599sdp=0x7f070262;
  public final static int _59sdp=0x7f070263;
  public final static int _59ssp=0x7f070264;
  /**
   * _5sdp at 0x7f070265 is 120 past _500sdp's 0x7f0701ed. With _5ssp after it, the 500s take 122
   * numbers and end just below _600sdp's 0x7f070267.
   */
  public final static int _5sdp=0x7f070265;
  public final static int _5ssp=0x7f070266;
  /**
   * _600sdp is the only name above 599. Because '_600' sorts before '_60s', it comes ahead of
   * _60sdp. With no names from 601 up, the list runs straight on to the two-digit pairs at
   * 0x7f070268.
   */
  public final static int _600sdp=0x7f070267;
  /**
   * From here to _9ssp only two-digit and single-digit names remain, so the lines come in sdp and
   * ssp pairs with consecutive values. Forty pairs for 60 to 99 and four for 6 to 9 give 88 lines,
   * matching the span 0x7f070268 to 0x7f0702bf.
   */
  public final static int _60sdp=0x7f070268;
  public final static int _60ssp=0x7f070269;
  public final static int _61sdp=0x7f07026a;
  public final static int _61ssp=0x7f07026b;
  public final static int _62sdp=0x7f07026c;
  public final static int _62ssp=0x7f07026d;
  public final static int _63sdp=0x7f07026e;
  public final static int _63ssp=0x7f07026f;
  public final static int _64sdp=0x7f070270;
  public final static int _64ssp=0x7f070271;
  public final static int _65sdp=0x7f070272;
  public final static int _65ssp=0x7f070273;
  public final static int _66sdp=0x7f070274;
  public final static int _66ssp=0x7f070275;
  public final static int _67sdp=0x7f070276;
  public final static int _67ssp=0x7f070277;
  public final static int _68sdp=0x7f070278;
  public final static int _68ssp=0x7f070279;
  public final static int _69sdp=0x7f07027a;
  public final static int _69ssp=0x7f07027b;
  /**
   * _6sdp follows _69ssp, twenty lines below _60sdp, because '_6s' sorts after '_69'. Its
   * 0x7f07027c is 0x14, or 20, past _60sdp's 0x7f070268.
   */
  public final static int _6sdp=0x7f07027c;
  public final static int _6ssp=0x7f07027d;
  public final static int _70sdp=0x7f07027e;
  public final static int _70ssp=0x7f07027f;
  public final static int _71sdp=0x7f070280;
  public final static int _71ssp=0x7f070281;
  public final static int _72sdp=0x7f070282;
  public final static int _72ssp=0x7f070283;
  public final static int _73sdp=0x7f070284;
  public final static int _73ssp=0x7f070285;
  public final static int _74sdp=0x7f070286;
  public final static int _74ssp=0x7f070287;
  public final static int _75sdp=0x7f070288;
  public final static int _75ssp=0x7f070289;
  public final static int _76sdp=0x7f07028a;
  public final static int _76ssp=0x7f07028b;
  public final static int _77sdp=0x7f07028c;
  public final static int _77ssp=0x7f07028d;
  public final static int _78sdp=0x7f07028e;
  public final static int _78ssp=0x7f07028f;
  public final static int _79sdp=0x7f070290;
  public final static int _79ssp=0x7f070291;
  /**
   * Each decade from 60 on is ten pairs plus one single-digit pair, 22 lines, so _7sdp at
   * 0x7f070292 is 0x16, or 22, past _6sdp's 0x7f07027c.
   */
  public final static int _7sdp=0x7f070292;
  public final static int _7ssp=0x7f070293;
  public final static int _80sdp=0x7f070294;
  public final static int _80ssp=0x7f070295;
  public final static int _81sdp=0x7f070296;
  public final static int _81ssp=0x7f070297;
  public final static int _82sdp=0x7f070298;
  public final static int _82ssp=0x7f070299;
  public final static int _83sdp=0x7f07029a;
  public final static int _83ssp=0x7f07029b;
  public final static int _84sdp=0x7f07029c;
  public final static int _84ssp=0x7f07029d;
  public final static int _85sdp=0x7f07029e;
  public final static int _85ssp=0x7f07029f;
  public final static int _86sdp=0x7f0702a0;
  public final static int _86ssp=0x7f0702a1;
  public final static int _87sdp=0x7f0702a2;
  public final static int _87ssp=0x7f0702a3;
  public final static int _88sdp=0x7f0702a4;
  public final static int _88ssp=0x7f0702a5;
  public final static int _89sdp=0x7f0702a6;
  public final static int _89ssp=0x7f0702a7;
  public final static int _8sdp=0x7f0702a8;
  public final static int _8ssp=0x7f0702a9;
  public final static int _90sdp=0x7f0702aa;
  public final static int _90ssp=0x7f0702ab;
  public final static int _91sdp=0x7f0702ac;
  public final static int _91ssp=0x7f0702ad;
  public final static int _92sdp=0x7f0702ae;
  public final static int _92ssp=0x7f0702af;
  public final static int _93sdp=0x7f0702b0;
  public final static int _93ssp=0x7f0702b1;
  public final static int _94sdp=0x7f0702b2;
  public final static int _94ssp=0x7f0702b3;
  public final static int _95sdp=0x7f0702b4;
  public final static int _95ssp=0x7f0702b5;
  public final static int _96sdp=0x7f0702b6;
  public final static int _96ssp=0x7f0702b7;
  public final static int _97sdp=0x7f0702b8;
  public final static int _97ssp=0x7f0702b9;
  public final static int _98sdp=0x7f0702ba;
  public final static int _98ssp=0x7f0702bb;
  public final static int _99sdp=0x7f0702bc;
  public final static int _99ssp=0x7f0702bd;
  /**
   * _9sdp and _9ssp, 0x7f0702be and 0x7f0702bf, end the digit-name block. The next number,
   * 0x7f0702c0, goes to the first _minus name with no number passed over.
   */
  public final static int _9sdp=0x7f0702be;
  public final static int _9ssp=0x7f0702bf;
  /**
   * The _minus names form their own block of 60 lines, 0x7f0702c0 through 0x7f0702fb, with one sdp
   * name for each number from 1 to 60. They sort after every digit name because 'm' (code 109)
   * comes after all digits (codes 48 to 57).
   */
  public final static int _minus10sdp=0x7f0702c0;
  public final static int _minus11sdp=0x7f0702c1;
  public final static int _minus12sdp=0x7f0702c2;
  public final static int _minus13sdp=0x7f0702c3;
  public final static int _minus14sdp=0x7f0702c4;
  public final static int _minus15sdp=0x7f0702c5;
  public final static int _minus16sdp=0x7f0702c6;
  public final static int _minus17sdp=0x7f0702c7;
  public final static int _minus18sdp=0x7f0702c8;
  public final static int _minus19sdp=0x7f0702c9;
  /**
   * As in the digit block, _minus1sdp sits after _minus19sdp, not at the top, because '1s' sorts
   * after '19'. Its value 0x7f0702ca is ten past _minus10sdp's 0x7f0702c0.
   */
  public final static int _minus1sdp=0x7f0702ca;
  public final static int _minus20sdp=0x7f0702cb;
  public final static int _minus21sdp=0x7f0702cc;
  public final static int _minus22sdp=0x7f0702cd;
  public final static int _minus23sdp=0x7f0702ce;
  public final static int _minus24sdp=0x7f0702cf;
  public final static int _minus25sdp=0x7f0702d0;
  public final static int _minus26sdp=0x7f0702d1;
  public final static int _minus27sdp=0x7f0702d2;
  public final static int _minus28sdp=0x7f0702d3;
  public final static int _minus29sdp=0x7f0702d4;
  public final static int _minus2sdp=0x7f0702d5;
  public final static int _minus30sdp=0x7f0702d6;
  public final static int _minus31sdp=0x7f0702d7;
  public final static int _minus32sdp=0x7f0702d8;
  public final static int _minus33sdp=0x7f0702d9;
  public final static int _minus34sdp=0x7f0702da;
  public final static int _minus35sdp=0x7f0702db;
  public final static int _minus36sdp=0x7f0702dc;
  public final static int _minus37sdp=0x7f0702dd;
  public final static int _minus38sdp=0x7f0702de;
  public final static int _minus39sdp=0x7f0702df;
  public final static int _minus3sdp=0x7f0702e0;
  /**
   * Each tens group in the _minus block is eleven lines: ten two-digit names, then the
   * single-digit one. So _minus30sdp at 0x7f0702d6 and _minus40sdp at 0x7f0702e1 are 0xb apart.
   */
  public final static int _minus40sdp=0x7f0702e1;
  public final static int _minus41sdp=0x7f0702e2;
  public final static int _minus42sdp=0x7f0702e3;
  public final static int _minus43sdp=0x7f0702e4;
  public final static int _minus44sdp=0x7f0702e5;
  public final static int _minus45sdp=0x7f0702e6;
  public final static int _minus46sdp=0x7f0702e7;
  public final static int _minus47sdp=0x7f0702e8;
  public final static int _minus48sdp=0x7f0702e9;
  public final static int _minus49sdp=0x7f0702ea;
  public final static int _minus4sdp=0x7f0702eb;
  public final static int _minus50sdp=0x7f0702ec;
  public final static int _minus51sdp=0x7f0702ed;
  public final static int _minus52sdp=0x7f0702ee;
  public final static int _minus53sdp=0x7f0702ef;
  public final static int _minus54sdp=0x7f0702f0;
  public final static int _minus55sdp=0x7f0702f1;
  public final static int _minus56sdp=0x7f0702f2;
  public final static int _minus57sdp=0x7f0702f3;
  public final static int _minus58sdp=0x7f0702f4;
  public final static int _minus59sdp=0x7f0702f5;
  public final static int _minus5sdp=0x7f0702f6;
  /**
   * _minus60sdp is the only name in the 60s here and sorts before _minus6sdp. The last five lines
   * of the block therefore run 60, 6, 7, 8, 9, holding 0x7f0702f7 through 0x7f0702fb.
   */
  public final static int _minus60sdp=0x7f0702f7;
  public final static int _minus6sdp=0x7f0702f8;
  public final static int _minus7sdp=0x7f0702f9;
  public final static int _minus8sdp=0x7f0702fa;
  public final static int _minus9sdp=0x7f0702fb;
  /**
   * Names without a leading underscore begin here; '_' (code 95) sorts before 'a' (code 97), which
   * places this run after the _minus block. The abc_ names fill 81 lines, 0x7f0702fc to
   * 0x7f07034c. Java rejects two fields with the same name in one class, so every name is
   * distinct, but the compiler would accept two names sharing a number.
   */
  public final static int abc_action_bar_content_inset_material=0x7f0702fc;
  public final static int abc_action_bar_content_inset_with_nav=0x7f0702fd;
  public final static int abc_action_bar_default_height_material=0x7f0702fe;
  public final static int abc_action_bar_default_padding_end_material=0x7f0702ff;
  public final static int abc_action_bar_default_padding_start_material=0x7f070300;
  public final static int abc_action_bar_elevation_material=0x7f070301;
  public final static int abc_action_bar_icon_vertical_padding_material=0x7f070302;
  public final static int abc_action_bar_overflow_padding_end_material=0x7f070303;
  public final static int abc_action_bar_overflow_padding_start_material=0x7f070304;
  public final static int abc_action_bar_stacked_max_height=0x7f070305;
  public final static int abc_action_bar_stacked_tab_max_width=0x7f070306;
  public final static int abc_action_bar_subtitle_bottom_margin_material=0x7f070307;
  public final static int abc_action_bar_subtitle_top_margin_material=0x7f070308;
  public final static int abc_action_button_min_height_material=0x7f070309;
  public final static int abc_action_button_min_width_material=0x7f07030a;
  public final static int abc_action_button_min_width_overflow_material=0x7f07030b;
  public final static int abc_alert_dialog_button_bar_height=0x7f07030c;
  public final static int abc_alert_dialog_button_dimen=0x7f07030d;
  public final static int abc_button_inset_horizontal_material=0x7f07030e;
  public final static int abc_button_inset_vertical_material=0x7f07030f;
  public final static int abc_button_padding_horizontal_material=0x7f070310;
  public final static int abc_button_padding_vertical_material=0x7f070311;
  public final static int abc_cascading_menus_min_smallest_width=0x7f070312;
  /**
   * Java names are case-sensitive, so a reference must spell prefDialogWidth exactly as written
   * here. In character-code order every upper-case letter sorts before every lower-case one, which
   * decides placement only where two names first differ at such a letter.
   */
  public final static int abc_config_prefDialogWidth=0x7f070313;
  public final static int abc_control_corner_material=0x7f070314;
  public final static int abc_control_inset_material=0x7f070315;
  public final static int abc_control_padding_material=0x7f070316;
  public final static int abc_dialog_corner_radius_material=0x7f070317;
  public final static int abc_dialog_fixed_height_major=0x7f070318;
  public final static int abc_dialog_fixed_height_minor=0x7f070319;
  public final static int abc_dialog_fixed_width_major=0x7f07031a;
  public final static int abc_dialog_fixed_width_minor=0x7f07031b;
  public final static int abc_dialog_list_padding_bottom_no_buttons=0x7f07031c;
  public final static int abc_dialog_list_padding_top_no_title=0x7f07031d;
  public final static int abc_dialog_min_width_major=0x7f07031e;
  public final static int abc_dialog_min_width_minor=0x7f07031f;
  public final static int abc_dialog_padding_material=0x7f070320;
  public final static int abc_dialog_padding_top_material=0x7f070321;
  public final static int abc_dialog_title_divider_material=0x7f070322;
  public final static int abc_disabled_alpha_material_dark=0x7f070323;
  public final static int abc_disabled_alpha_material_light=0x7f070324;
  public final static int abc_dropdownitem_icon_width=0x7f070325;
  public final static int abc_dropdownitem_text_padding_left=0x7f070326;
  public final static int abc_dropdownitem_text_padding_right=0x7f070327;
  public final static int abc_edit_text_inset_bottom_material=0x7f070328;
  public final static int abc_edit_text_inset_horizontal_material=0x7f070329;
  public final static int abc_edit_text_inset_top_material=0x7f07032a;
  public final static int abc_floating_window_z=0x7f07032b;
  public final static int abc_list_item_height_large_material=0x7f07032c;
  public final static int abc_list_item_height_material=0x7f07032d;
  public final static int abc_list_item_height_small_material=0x7f07032e;
  public final static int abc_list_item_padding_horizontal_material=0x7f07032f;
  public final static int abc_panel_menu_list_width=0x7f070330;
  public final static int abc_progress_bar_height_material=0x7f070331;
  public final static int abc_search_view_preferred_height=0x7f070332;
  public final static int abc_search_view_preferred_width=0x7f070333;
  public final static int abc_seekbar_track_background_height_material=0x7f070334;
  public final static int abc_seekbar_track_progress_height_material=0x7f070335;
  public final static int abc_select_dialog_padding_start_material=0x7f070336;
  public final static int abc_star_big=0x7f070337;
  public final static int abc_star_medium=0x7f070338;
  public final static int abc_star_small=0x7f070339;
  public final static int abc_switch_padding=0x7f07033a;
  /**
   * The eighteen abc_text_size_ names run from 0x7f07033b to 0x7f07034c. body_1 and body_2, and
   * display_1 to display_4, sit in digit order because their names differ only at that digit.
   */
  public final static int abc_text_size_body_1_material=0x7f07033b;
  public final static int abc_text_size_body_2_material=0x7f07033c;
  public final static int abc_text_size_button_material=0x7f07033d;
  public final static int abc_text_size_caption_material=0x7f07033e;
  public final static int abc_text_size_display_1_material=0x7f07033f;
  public final static int abc_text_size_display_2_material=0x7f070340;
  public final static int abc_text_size_display_3_material=0x7f070341;
  public final static int abc_text_size_display_4_material=0x7f070342;
  public final static int abc_text_size_headline_material=0x7f070343;
  public final static int abc_text_size_large_material=0x7f070344;
  public final static int abc_text_size_medium_material=0x7f070345;
  public final static int abc_text_size_menu_header_material=0x7f070346;
  public final static int abc_text_size_menu_material=0x7f070347;
  public final static int abc_text_size_small_material=0x7f070348;
  public final static int abc_text_size_subhead_material=0x7f070349;
  public final static int abc_text_size_subtitle_material_toolbar=0x7f07034a;
  public final static int abc_text_size_title_material=0x7f07034b;
  public final static int abc_text_size_title_material_toolbar=0x7f07034c;
  /**
   * The position rule still holds at this line: 0x7f07034d - 0x7f070004 = 0x349 = 841, and 841
   * fields are declared above this one. It keeps holding down to bar_thickness at 0x7f070355, and
   * the line after bar_thickness is the first place where it breaks.
   */
  public final static int activity_horizontal_margin=0x7f07034d;
  public final static int activity_vertical_margin=0x7f07034e;
  public final static int add_img_height=0x7f07034f;
  public final static int add_img_width=0x7f070350;
  public final static int appcompat_dialog_background_inset=0x7f070351;
  public final static int bar_length=0x7f070352;
  public final static int bar_pointer_halo_radius=0x7f070353;
  public final static int bar_pointer_radius=0x7f070354;
  public final static int bar_thickness=0x7f070355;
  /**
   * The number jumps from bar_thickness's 0x7f070355 to 0x7f070358, so no field in this class
   * holds 0x7f070356 or 0x7f070357. From here on, a value can no longer be worked out from the
   * count of fields above it.
   */
  public final static int bubble_height_pixel=0x7f070358;
  /**
   * A second jump follows at once: 0x7f070358 to 0x7f07035b passes over 0x7f070359 and 0x7f07035a,
   * two more numbers that no field here holds.
   */
  public final static int bubble_width_pixel=0x7f07035b;
  /**
   * card_elevation resumes the one-per-line count at 0x7f07035c, directly after
   * bubble_width_pixel's 0x7f07035b. The four names through cardview_default_radius take
   * 0x7f07035c to 0x7f07035f.
   */
  public final static int card_elevation=0x7f07035c;
  public final static int cardview_compat_inset_shadow=0x7f07035d;
  public final static int cardview_default_elevation=0x7f07035e;
  public final static int cardview_default_radius=0x7f07035f;
  /**
   * clock_face_margin_start takes 0x7f070361 after cardview_default_radius's 0x7f07035f, so no
   * field here holds 0x7f070360. From this line to disabled_alpha_material_light, 72 lines run
   * with no gap, 0x7f070361 to 0x7f0703a8.
   */
  public final static int clock_face_margin_start=0x7f070361;
  /**
   * Six color_ names hold 0x7f070362 to 0x7f070367. Each halo_radius entry sorts before its plain
   * radius partner because 'h' comes before 'r'.
   */
  public final static int color_center_halo_radius=0x7f070362;
  public final static int color_center_radius=0x7f070363;
  public final static int color_pointer_halo_radius=0x7f070364;
  public final static int color_pointer_radius=0x7f070365;
  public final static int color_wheel_radius=0x7f070366;
  public final static int color_wheel_thickness=0x7f070367;
  public final static int comfy_txt_dp=0x7f070368;
  public final static int comfy_txt_heading=0x7f070369;
  /**
   * The seven compat_ names take 0x7f07036a to 0x7f070370. They follow the comfy_ names because at
   * the fourth character 'f' sorts before 'p'.
   */
  public final static int compat_button_inset_horizontal_material=0x7f07036a;
  public final static int compat_button_inset_vertical_material=0x7f07036b;
  public final static int compat_button_padding_horizontal_material=0x7f07036c;
  public final static int compat_button_padding_vertical_material=0x7f07036d;
  public final static int compat_control_corner_material=0x7f07036e;
  public final static int compat_notification_large_icon_max_height=0x7f07036f;
  public final static int compat_notification_large_icon_max_width=0x7f070370;
  public final static int config_equipment_chip_width=0x7f070371;
  public final static int config_equipment_tv_size=0x7f070372;
  public final static int cpb_stroke_width=0x7f070373;
  public final static int def_drawer_elevation=0x7f070374;
  public final static int default_navigation_active_text_size=0x7f070375;
  public final static int default_navigation_text_size=0x7f070376;
  /**
   * The 48 design_ names run from 0x7f070377 to 0x7f0703a6. Being constant expressions, these
   * fields may appear as case labels in a switch on an int, which a static final field set at run
   * time could not. Two labels with the same value in one switch fail to compile.
   */
  public final static int design_appbar_elevation=0x7f070377;
  public final static int design_bottom_navigation_active_item_max_width=0x7f070378;
  public final static int design_bottom_navigation_active_item_min_width=0x7f070379;
  public final static int design_bottom_navigation_active_text_size=0x7f07037a;
  public final static int design_bottom_navigation_elevation=0x7f07037b;
  public final static int design_bottom_navigation_height=0x7f07037c;
  public final static int design_bottom_navigation_icon_size=0x7f07037d;
  public final static int design_bottom_navigation_item_max_width=0x7f07037e;
  public final static int design_bottom_navigation_item_min_width=0x7f07037f;
  public final static int design_bottom_navigation_label_padding=0x7f070380;
  public final static int design_bottom_navigation_margin=0x7f070381;
  public final static int design_bottom_navigation_shadow_height=0x7f070382;
  public final static int design_bottom_navigation_text_size=0x7f070383;
  public final static int design_bottom_sheet_elevation=0x7f070384;
  public final static int design_bottom_sheet_modal_elevation=0x7f070385;
  public final static int design_bottom_sheet_peek_height_min=0x7f070386;
  public final static int design_fab_border_width=0x7f070387;
  public final static int design_fab_elevation=0x7f070388;
  public final static int design_fab_image_size=0x7f070389;
  public final static int design_fab_size_mini=0x7f07038a;
  public final static int design_fab_size_normal=0x7f07038b;
  public final static int design_fab_translation_z_hovered_focused=0x7f07038c;
  public final static int design_fab_translation_z_pressed=0x7f07038d;
  public final static int design_navigation_elevation=0x7f07038e;
  public final static int design_navigation_icon_padding=0x7f07038f;
  public final static int design_navigation_icon_size=0x7f070390;
  public final static int design_navigation_item_horizontal_padding=0x7f070391;
  public final static int design_navigation_item_icon_padding=0x7f070392;
  public final static int design_navigation_item_vertical_padding=0x7f070393;
  public final static int design_navigation_max_width=0x7f070394;
  public final static int design_navigation_padding_bottom=0x7f070395;
  public final static int design_navigation_separator_vertical_padding=0x7f070396;
  public final static int design_snackbar_action_inline_max_width=0x7f070397;
  public final static int design_snackbar_action_text_color_alpha=0x7f070398;
  public final static int design_snackbar_background_corner_radius=0x7f070399;
  public final static int design_snackbar_elevation=0x7f07039a;
  public final static int design_snackbar_extra_spacing_horizontal=0x7f07039b;
  public final static int design_snackbar_max_width=0x7f07039c;
  public final static int design_snackbar_min_width=0x7f07039d;
  public final static int design_snackbar_padding_horizontal=0x7f07039e;
  public final static int design_snackbar_padding_vertical=0x7f07039f;
  public final static int design_snackbar_padding_vertical_2lines=0x7f0703a0;
  public final static int design_snackbar_text_size=0x7f0703a1;
  public final static int design_tab_max_width=0x7f0703a2;
  public final static int design_tab_scrollable_min_width=0x7f0703a3;
  public final static int design_tab_text_size=0x7f0703a4;
  public final static int design_tab_text_size_2line=0x7f0703a5;
  public final static int design_textinput_caption_translate_y=0x7f0703a6;
  /**
   * disabled_alpha_material_dark and _light, 0x7f0703a7 and 0x7f0703a8, end the gapless run that
   * began at clock_face_margin_start. The next field's number is three higher.
   */
  public final static int disabled_alpha_material_dark=0x7f0703a7;
  public final static int disabled_alpha_material_light=0x7f0703a8;
  /**
   * fab_margin takes 0x7f0703ab, so no field here holds 0x7f0703a9 or 0x7f0703aa. Each field is
   * final as well as static, so any statement elsewhere that assigns to Dimens.fab_margin, or to
   * any other entry, fails to compile.
   */
  public final static int fab_margin=0x7f0703ab;
  /**
   * The three fastscroll_ names take 0x7f0703ac to 0x7f0703ae, the last numbers before the longest
   * stretch passed over so far.
   */
  public final static int fastscroll_default_thickness=0x7f0703ac;
  public final static int fastscroll_margin=0x7f0703ad;
  public final static int fastscroll_minimum_range=0x7f0703ae;
  /**
   * highlight_alpha_material_colored jumps from fastscroll_minimum_range's 0x7f0703ae to
   * 0x7f0703cd, so no field in this class holds any of the 30 numbers 0x7f0703af through
   * 0x7f0703cc. From here the count is again one per line through ic_clear_margin at 0x7f0703dd:
   * 17 lines and 17 numbers.
   */
  public final static int highlight_alpha_material_colored=0x7f0703cd;
  public final static int highlight_alpha_material_dark=0x7f0703ce;
  public final static int highlight_alpha_material_light=0x7f0703cf;
  public final static int hint_alpha_material_dark=0x7f0703d0;
  public final static int hint_alpha_material_light=0x7f0703d1;
  public final static int hint_pressed_alpha_material_dark=0x7f0703d2;
  public final static int hint_pressed_alpha_material_light=0x7f0703d3;
  /**
   * Nine history_ names take 0x7f0703d4 to 0x7f0703dc. A plain name sorts before the same name
   * with a suffix, and suffixes follow letter order, as history_bar_height, _height_new,
   * _height_stage_two and _height_temp show in turn.
   */
  public final static int history_bar_duration_txt_size=0x7f0703d4;
  public final static int history_bar_duration_txt_size_new=0x7f0703d5;
  public final static int history_bar_height=0x7f0703d6;
  public final static int history_bar_height_new=0x7f0703d7;
  public final static int history_bar_height_stage_two=0x7f0703d8;
  public final static int history_bar_height_temp=0x7f0703d9;
  public final static int history_bar_hrs_txt_size=0x7f0703da;
  public final static int history_bar_tool_tip_txt_size=0x7f0703db;
  public final static int history_bubble_txt_height=0x7f0703dc;
  /**
   * ic_clear_margin at 0x7f0703dd is the last of the run that started at
   * highlight_alpha_material_colored. The next field's number is four higher.
   */
  public final static int ic_clear_margin=0x7f0703dd;
  /**
   * item_touch_helper_max_drag_scroll_per_frame takes 0x7f0703e1, so no field here holds
   * 0x7f0703de to 0x7f0703e0. The three item_touch_helper_ names run to 0x7f0703e3.
   */
  public final static int item_touch_helper_max_drag_scroll_per_frame=0x7f0703e1;
  public final static int item_touch_helper_swipe_escape_max_velocity=0x7f0703e2;
  public final static int item_touch_helper_swipe_escape_velocity=0x7f0703e3;
  /**
   * list_item_spacing at 0x7f0703e9 passes over the five numbers 0x7f0703e4 to 0x7f0703e8. From
   * this line to material_time_picker_minimum_screen_width there are 660 lines and 660 numbers,
   * 0x7f0703e9 to 0x7f07067c, with no gap.
   */
  public final static int list_item_spacing=0x7f0703e9;
  public final static int list_item_spacing_half=0x7f0703ea;
  /**
   * The m3_ names sort before margin_ and material_ because '3' (code 51) comes before 'a' (code
   * 97). Renaming a field breaks every reader at compile time, so the change cannot go unnoticed.
   * Renumbering does not, because readers compiled earlier keep the old inlined number until they
   * are built again.
   */
  public final static int m3_alert_dialog_action_bottom_padding=0x7f0703eb;
  public final static int m3_alert_dialog_action_top_padding=0x7f0703ec;
  public final static int m3_alert_dialog_corner_size=0x7f0703ed;
  public final static int m3_alert_dialog_elevation=0x7f0703ee;
  public final static int m3_alert_dialog_icon_margin=0x7f0703ef;
  public final static int m3_alert_dialog_icon_size=0x7f0703f0;
  public final static int m3_alert_dialog_title_bottom_margin=0x7f0703f1;
  public final static int m3_appbar_expanded_title_margin_bottom=0x7f0703f2;
  public final static int m3_appbar_expanded_title_margin_horizontal=0x7f0703f3;
  public final static int m3_appbar_scrim_height_trigger=0x7f0703f4;
  public final static int m3_appbar_scrim_height_trigger_large=0x7f0703f5;
  public final static int m3_appbar_scrim_height_trigger_medium=0x7f0703f6;
  public final static int m3_appbar_size_compact=0x7f0703f7;
  public final static int m3_appbar_size_large=0x7f0703f8;
  public final static int m3_appbar_size_large_with_subtitle=0x7f0703f9;
  public final static int m3_appbar_size_medium=0x7f0703fa;
  public final static int m3_appbar_size_medium_with_subtitle=0x7f0703fb;
  public final static int m3_back_progress_bottom_container_max_scale_x_distance=0x7f0703fc;
  public final static int m3_back_progress_bottom_container_max_scale_y_distance=0x7f0703fd;
  public final static int m3_back_progress_main_container_max_translation_y=0x7f0703fe;
  public final static int m3_back_progress_main_container_min_edge_gap=0x7f0703ff;
  public final static int m3_back_progress_side_container_max_scale_x_distance_grow=0x7f070400;
  public final static int m3_back_progress_side_container_max_scale_x_distance_shrink=0x7f070401;
  public final static int m3_back_progress_side_container_max_scale_y_distance=0x7f070402;
  public final static int m3_badge_horizontal_offset=0x7f070403;
  public final static int m3_badge_offset=0x7f070404;
  public final static int m3_badge_size=0x7f070405;
  public final static int m3_badge_vertical_offset=0x7f070406;
  public final static int m3_badge_with_text_horizontal_offset=0x7f070407;
  public final static int m3_badge_with_text_offset=0x7f070408;
  public final static int m3_badge_with_text_size=0x7f070409;
  public final static int m3_badge_with_text_vertical_offset=0x7f07040a;
  public final static int m3_badge_with_text_vertical_padding=0x7f07040b;
  public final static int m3_bottom_nav_item_active_indicator_height=0x7f07040c;
  public final static int m3_bottom_nav_item_active_indicator_margin_horizontal=0x7f07040d;
  public final static int m3_bottom_nav_item_active_indicator_width=0x7f07040e;
  public final static int m3_bottom_nav_item_expanded_active_indicator_height=0x7f07040f;
  public final static int m3_bottom_nav_item_padding_bottom=0x7f070410;
  public final static int m3_bottom_nav_item_padding_top=0x7f070411;
  public final static int m3_bottom_nav_min_height=0x7f070412;
  public final static int m3_bottom_sheet_drag_handle_bottom_padding=0x7f070413;
  public final static int m3_bottom_sheet_elevation=0x7f070414;
  public final static int m3_bottom_sheet_modal_elevation=0x7f070415;
  public final static int m3_bottomappbar_fab_cradle_margin=0x7f070416;
  public final static int m3_bottomappbar_fab_cradle_rounded_corner_radius=0x7f070417;
  public final static int m3_bottomappbar_fab_cradle_vertical_offset=0x7f070418;
  public final static int m3_bottomappbar_fab_end_margin=0x7f070419;
  public final static int m3_bottomappbar_height=0x7f07041a;
  public final static int m3_bottomappbar_horizontal_padding=0x7f07041b;
  public final static int m3_btn_dialog_btn_min_width=0x7f07041c;
  public final static int m3_btn_dialog_btn_spacing=0x7f07041d;
  public final static int m3_btn_disabled_elevation=0x7f07041e;
  public final static int m3_btn_disabled_translation_z=0x7f07041f;
  public final static int m3_btn_elevated_translation_z_hovered=0x7f070420;
  public final static int m3_btn_elevation=0x7f070421;
  public final static int m3_btn_icon_btn_padding_left=0x7f070422;
  public final static int m3_btn_icon_btn_padding_right=0x7f070423;
  public final static int m3_btn_icon_only_default_padding=0x7f070424;
  public final static int m3_btn_icon_only_default_size=0x7f070425;
  public final static int m3_btn_icon_only_icon_padding=0x7f070426;
  public final static int m3_btn_icon_only_min_width=0x7f070427;
  public final static int m3_btn_inset=0x7f070428;
  public final static int m3_btn_max_width=0x7f070429;
  public final static int m3_btn_padding_bottom=0x7f07042a;
  public final static int m3_btn_padding_left=0x7f07042b;
  public final static int m3_btn_padding_right=0x7f07042c;
  public final static int m3_btn_padding_top=0x7f07042d;
  public final static int m3_btn_stroke_size=0x7f07042e;
  public final static int m3_btn_text_btn_icon_padding_left=0x7f07042f;
  public final static int m3_btn_text_btn_icon_padding_right=0x7f070430;
  public final static int m3_btn_text_btn_padding_left=0x7f070431;
  public final static int m3_btn_text_btn_padding_right=0x7f070432;
  public final static int m3_btn_translation_z_base=0x7f070433;
  public final static int m3_btn_translation_z_hovered=0x7f070434;
  public final static int m3_card_disabled_z=0x7f070435;
  public final static int m3_card_dragged_z=0x7f070436;
  public final static int m3_card_elevated_disabled_z=0x7f070437;
  public final static int m3_card_elevated_dragged_z=0x7f070438;
  public final static int m3_card_elevated_elevation=0x7f070439;
  public final static int m3_card_elevated_hovered_z=0x7f07043a;
  public final static int m3_card_elevation=0x7f07043b;
  public final static int m3_card_hovered_z=0x7f07043c;
  public final static int m3_card_stroke_width=0x7f07043d;
  public final static int m3_carousel_debug_keyline_width=0x7f07043e;
  public final static int m3_carousel_extra_small_item_size=0x7f07043f;
  public final static int m3_carousel_gone_size=0x7f070440;
  public final static int m3_carousel_small_item_default_corner_size=0x7f070441;
  public final static int m3_carousel_small_item_size_max=0x7f070442;
  public final static int m3_carousel_small_item_size_min=0x7f070443;
  public final static int m3_chip_checked_hovered_translation_z=0x7f070444;
  public final static int m3_chip_corner_size=0x7f070445;
  public final static int m3_chip_disabled_translation_z=0x7f070446;
  public final static int m3_chip_dragged_translation_z=0x7f070447;
  public final static int m3_chip_elevated_elevation=0x7f070448;
  public final static int m3_chip_hovered_translation_z=0x7f070449;
  public final static int m3_chip_icon_size=0x7f07044a;
  /**
   * The m3_comp_ names fill 350 lines, 0x7f07044b to 0x7f0705a8. Reading one of these fields does
   * not make the JVM load or initialize Dimens, since a compile-time constant is already written
   * into the reader's own code.
   */
  public final static int m3_comp_app_bar_container_elevation=0x7f07044b;
  public final static int m3_comp_app_bar_large_container_height=0x7f07044c;
  public final static int m3_comp_app_bar_large_flexible_container_height=0x7f07044d;
  public final static int m3_comp_app_bar_medium_container_height=0x7f07044e;
  public final static int m3_comp_app_bar_medium_flexible_container_height=0x7f07044f;
  public final static int m3_comp_app_bar_on_scroll_container_elevation=0x7f070450;
  public final static int m3_comp_app_bar_small_container_height=0x7f070451;
  public final static int m3_comp_assist_chip_container_height=0x7f070452;
  public final static int m3_comp_assist_chip_elevated_container_elevation=0x7f070453;
  public final static int m3_comp_assist_chip_flat_container_elevation=0x7f070454;
  public final static int m3_comp_assist_chip_flat_outline_width=0x7f070455;
  public final static int m3_comp_assist_chip_with_icon_icon_size=0x7f070456;
  public final static int m3_comp_badge_large_size=0x7f070457;
  public final static int m3_comp_badge_size=0x7f070458;
  public final static int m3_comp_bottom_app_bar_container_elevation=0x7f070459;
  public final static int m3_comp_bottom_app_bar_container_height=0x7f07045a;
  public final static int m3_comp_button_elevated_container_elevation=0x7f07045b;
  public final static int m3_comp_button_elevated_disabled_container_elevation=0x7f07045c;
  public final static int m3_comp_button_filled_container_elevation=0x7f07045d;
  public final static int m3_comp_button_filled_disabled_container_elevation=0x7f07045e;
  public final static int m3_comp_button_group_connected_small_between_space=0x7f07045f;
  public final static int m3_comp_button_group_standard_small_between_space=0x7f070460;
  public final static int m3_comp_button_large_icon_label_space=0x7f070461;
  public final static int m3_comp_button_large_icon_size=0x7f070462;
  public final static int m3_comp_button_large_leading_space=0x7f070463;
  public final static int m3_comp_button_large_outlined_outline_width=0x7f070464;
  public final static int m3_comp_button_large_trailing_space=0x7f070465;
  public final static int m3_comp_button_medium_icon_label_space=0x7f070466;
  public final static int m3_comp_button_medium_icon_size=0x7f070467;
  public final static int m3_comp_button_medium_leading_space=0x7f070468;
  public final static int m3_comp_button_medium_outlined_outline_width=0x7f070469;
  public final static int m3_comp_button_medium_trailing_space=0x7f07046a;
  public final static int m3_comp_button_outlined_focused_state_layer_opacity=0x7f07046b;
  public final static int m3_comp_button_outlined_hovered_state_layer_opacity=0x7f07046c;
  public final static int m3_comp_button_outlined_pressed_state_layer_opacity=0x7f07046d;
  public final static int m3_comp_button_small_icon_label_space=0x7f07046e;
  public final static int m3_comp_button_small_icon_size=0x7f07046f;
  public final static int m3_comp_button_small_leading_space=0x7f070470;
  public final static int m3_comp_button_small_outlined_outline_width=0x7f070471;
  public final static int m3_comp_button_small_trailing_space=0x7f070472;
  public final static int m3_comp_button_text_focused_state_layer_opacity=0x7f070473;
  public final static int m3_comp_button_text_hovered_state_layer_opacity=0x7f070474;
  public final static int m3_comp_button_text_pressed_state_layer_opacity=0x7f070475;
  public final static int m3_comp_button_tonal_container_elevation=0x7f070476;
  /**
   * Within the m3_comp_button_ names the sizes do not appear in the order the words suggest. Plain
   * letter order gives large, medium, outlined, small, text, tonal, and only then xlarge and
   * xsmall, because 'x' sorts after 't'; this xlarge group starts at 0x7f070477.
   */
  public final static int m3_comp_button_xlarge_icon_label_space=0x7f070477;
  public final static int m3_comp_button_xlarge_icon_size=0x7f070478;
  public final static int m3_comp_button_xlarge_leading_space=0x7f070479;
  public final static int m3_comp_button_xlarge_outlined_outline_width=0x7f07047a;
  public final static int m3_comp_button_xlarge_trailing_space=0x7f07047b;
  public final static int m3_comp_button_xsmall_icon_label_space=0x7f07047c;
  public final static int m3_comp_button_xsmall_icon_size=0x7f07047d;
  public final static int m3_comp_button_xsmall_leading_space=0x7f07047e;
  public final static int m3_comp_button_xsmall_outlined_outline_width=0x7f07047f;
  public final static int m3_comp_button_xsmall_trailing_space=0x7f070480;
  public final static int m3_comp_checkbox_selected_disabled_container_opacity=0x7f070481;
  public final static int m3_comp_date_picker_modal_date_today_container_outline_width=0x7f070482;
  public final static int m3_comp_date_picker_modal_header_container_height=0x7f070483;
  public final static int m3_comp_date_picker_modal_range_selection_header_container_height=0x7f070484;
  public final static int m3_comp_divider_thickness=0x7f070485;
  public final static int m3_comp_elevated_card_container_elevation=0x7f070486;
  public final static int m3_comp_elevated_card_icon_size=0x7f070487;
  public final static int m3_comp_extended_fab_large_container_height=0x7f070488;
  public final static int m3_comp_extended_fab_large_icon_label_space=0x7f070489;
  public final static int m3_comp_extended_fab_large_icon_size=0x7f07048a;
  public final static int m3_comp_extended_fab_large_leading_space=0x7f07048b;
  public final static int m3_comp_extended_fab_large_trailing_space=0x7f07048c;
  public final static int m3_comp_extended_fab_medium_container_height=0x7f07048d;
  public final static int m3_comp_extended_fab_medium_icon_label_space=0x7f07048e;
  public final static int m3_comp_extended_fab_medium_icon_size=0x7f07048f;
  public final static int m3_comp_extended_fab_medium_leading_space=0x7f070490;
  public final static int m3_comp_extended_fab_medium_trailing_space=0x7f070491;
  public final static int m3_comp_extended_fab_primary_container_container_elevation=0x7f070492;
  public final static int m3_comp_extended_fab_primary_container_focused_container_elevation=0x7f070493;
  public final static int m3_comp_extended_fab_primary_container_focused_state_layer_opacity=0x7f070494;
  public final static int m3_comp_extended_fab_primary_container_hovered_container_elevation=0x7f070495;
  public final static int m3_comp_extended_fab_primary_container_hovered_state_layer_opacity=0x7f070496;
  public final static int m3_comp_extended_fab_primary_container_pressed_container_elevation=0x7f070497;
  public final static int m3_comp_extended_fab_primary_container_pressed_state_layer_opacity=0x7f070498;
  public final static int m3_comp_extended_fab_small_container_height=0x7f070499;
  public final static int m3_comp_extended_fab_small_icon_label_space=0x7f07049a;
  public final static int m3_comp_extended_fab_small_icon_size=0x7f07049b;
  public final static int m3_comp_extended_fab_small_leading_space=0x7f07049c;
  public final static int m3_comp_extended_fab_small_trailing_space=0x7f07049d;
  public final static int m3_comp_fab_container_height=0x7f07049e;
  public final static int m3_comp_fab_icon_size=0x7f07049f;
  public final static int m3_comp_fab_large_container_height=0x7f0704a0;
  public final static int m3_comp_fab_large_icon_size=0x7f0704a1;
  public final static int m3_comp_fab_medium_container_height=0x7f0704a2;
  public final static int m3_comp_fab_medium_icon_size=0x7f0704a3;
  public final static int m3_comp_fab_primary_container_container_elevation=0x7f0704a4;
  public final static int m3_comp_fab_primary_container_focused_container_elevation=0x7f0704a5;
  public final static int m3_comp_fab_primary_container_focused_state_layer_opacity=0x7f0704a6;
  public final static int m3_comp_fab_primary_container_hovered_container_elevation=0x7f0704a7;
  public final static int m3_comp_fab_primary_container_hovered_state_layer_opacity=0x7f0704a8;
  public final static int m3_comp_fab_primary_container_pressed_container_elevation=0x7f0704a9;
  public final static int m3_comp_fab_primary_container_pressed_state_layer_opacity=0x7f0704aa;
  public final static int m3_comp_fab_small_container_height=0x7f0704ab;
  public final static int m3_comp_fab_small_icon_size=0x7f0704ac;
  public final static int m3_comp_filled_autocomplete_menu_container_elevation=0x7f0704ad;
  public final static int m3_comp_filled_card_container_elevation=0x7f0704ae;
  public final static int m3_comp_filled_card_dragged_state_layer_opacity=0x7f0704af;
  public final static int m3_comp_filled_card_focus_state_layer_opacity=0x7f0704b0;
  public final static int m3_comp_filled_card_hover_state_layer_opacity=0x7f0704b1;
  public final static int m3_comp_filled_card_icon_size=0x7f0704b2;
  public final static int m3_comp_filled_card_pressed_state_layer_opacity=0x7f0704b3;
  public final static int m3_comp_filled_text_field_disabled_active_indicator_opacity=0x7f0704b4;
  public final static int m3_comp_filter_chip_container_height=0x7f0704b5;
  public final static int m3_comp_filter_chip_elevated_container_elevation=0x7f0704b6;
  public final static int m3_comp_filter_chip_flat_container_elevation=0x7f0704b7;
  public final static int m3_comp_filter_chip_flat_unselected_outline_width=0x7f0704b8;
  public final static int m3_comp_filter_chip_with_icon_icon_size=0x7f0704b9;
  /**
   * Each of the five icon_button sizes repeats the same eight suffixes in the same order,
   * default_leading_space through wide_trailing_space, so each size takes eight consecutive
   * numbers. large starts at 0x7f0704ba, medium at 0x7f0704c2, small at 0x7f0704ca, xlarge at
   * 0x7f0704d2 and xsmall at 0x7f0704da.
   */
  public final static int m3_comp_icon_button_large_default_leading_space=0x7f0704ba;
  public final static int m3_comp_icon_button_large_default_trailing_space=0x7f0704bb;
  public final static int m3_comp_icon_button_large_icon_size=0x7f0704bc;
  public final static int m3_comp_icon_button_large_narrow_leading_space=0x7f0704bd;
  public final static int m3_comp_icon_button_large_narrow_trailing_space=0x7f0704be;
  public final static int m3_comp_icon_button_large_outlined_outline_width=0x7f0704bf;
  public final static int m3_comp_icon_button_large_wide_leading_space=0x7f0704c0;
  public final static int m3_comp_icon_button_large_wide_trailing_space=0x7f0704c1;
  public final static int m3_comp_icon_button_medium_default_leading_space=0x7f0704c2;
  public final static int m3_comp_icon_button_medium_default_trailing_space=0x7f0704c3;
  public final static int m3_comp_icon_button_medium_icon_size=0x7f0704c4;
  public final static int m3_comp_icon_button_medium_narrow_leading_space=0x7f0704c5;
  public final static int m3_comp_icon_button_medium_narrow_trailing_space=0x7f0704c6;
  public final static int m3_comp_icon_button_medium_outlined_outline_width=0x7f0704c7;
  public final static int m3_comp_icon_button_medium_wide_leading_space=0x7f0704c8;
  public final static int m3_comp_icon_button_medium_wide_trailing_space=0x7f0704c9;
  public final static int m3_comp_icon_button_small_default_leading_space=0x7f0704ca;
  public final static int m3_comp_icon_button_small_default_trailing_space=0x7f0704cb;
  public final static int m3_comp_icon_button_small_icon_size=0x7f0704cc;
  public final static int m3_comp_icon_button_small_narrow_leading_space=0x7f0704cd;
  public final static int m3_comp_icon_button_small_narrow_trailing_space=0x7f0704ce;
  public final static int m3_comp_icon_button_small_outlined_outline_width=0x7f0704cf;
  public final static int m3_comp_icon_button_small_wide_leading_space=0x7f0704d0;
  public final static int m3_comp_icon_button_small_wide_trailing_space=0x7f0704d1;
  public final static int m3_comp_icon_button_xlarge_default_leading_space=0x7f0704d2;
  public final static int m3_comp_icon_button_xlarge_default_trailing_space=0x7f0704d3;
  public final static int m3_comp_icon_button_xlarge_icon_size=0x7f0704d4;
  public final static int m3_comp_icon_button_xlarge_narrow_leading_space=0x7f0704d5;
  public final static int m3_comp_icon_button_xlarge_narrow_trailing_space=0x7f0704d6;
  public final static int m3_comp_icon_button_xlarge_outlined_outline_width=0x7f0704d7;
  public final static int m3_comp_icon_button_xlarge_wide_leading_space=0x7f0704d8;
  public final static int m3_comp_icon_button_xlarge_wide_trailing_space=0x7f0704d9;
  public final static int m3_comp_icon_button_xsmall_default_leading_space=0x7f0704da;
  public final static int m3_comp_icon_button_xsmall_default_trailing_space=0x7f0704db;
  public final static int m3_comp_icon_button_xsmall_icon_size=0x7f0704dc;
  public final static int m3_comp_icon_button_xsmall_narrow_leading_space=0x7f0704dd;
  public final static int m3_comp_icon_button_xsmall_narrow_trailing_space=0x7f0704de;
  public final static int m3_comp_icon_button_xsmall_outlined_outline_width=0x7f0704df;
  public final static int m3_comp_icon_button_xsmall_wide_leading_space=0x7f0704e0;
  public final static int m3_comp_icon_button_xsmall_wide_trailing_space=0x7f0704e1;
  public final static int m3_comp_input_chip_container_elevation=0x7f0704e2;
  public final static int m3_comp_input_chip_container_height=0x7f0704e3;
  public final static int m3_comp_input_chip_unselected_outline_width=0x7f0704e4;
  public final static int m3_comp_input_chip_with_avatar_avatar_size=0x7f0704e5;
  public final static int m3_comp_input_chip_with_leading_icon_leading_icon_size=0x7f0704e6;
  public final static int m3_comp_loading_indicator_container_height=0x7f0704e7;
  public final static int m3_comp_loading_indicator_container_width=0x7f0704e8;
  public final static int m3_comp_menu_container_elevation=0x7f0704e9;
  public final static int m3_comp_nav_bar_container_elevation=0x7f0704ea;
  public final static int m3_comp_nav_bar_container_height=0x7f0704eb;
  public final static int m3_comp_nav_bar_item_active_indicator_icon_label_space=0x7f0704ec;
  public final static int m3_comp_nav_bar_item_horizontal_active_indicator_height=0x7f0704ed;
  public final static int m3_comp_nav_bar_item_icon_size=0x7f0704ee;
  public final static int m3_comp_nav_bar_item_vertical_active_indicator_height=0x7f0704ef;
  public final static int m3_comp_nav_bar_item_vertical_active_indicator_width=0x7f0704f0;
  public final static int m3_comp_nav_bar_item_vertical_container_between_space=0x7f0704f1;
  public final static int m3_comp_nav_rail_collapsed_container_elevation=0x7f0704f2;
  public final static int m3_comp_nav_rail_collapsed_container_width=0x7f0704f3;
  public final static int m3_comp_nav_rail_collapsed_item_vertical_space=0x7f0704f4;
  public final static int m3_comp_nav_rail_collapsed_narrow_container_width=0x7f0704f5;
  public final static int m3_comp_nav_rail_collapsed_top_space=0x7f0704f6;
  public final static int m3_comp_nav_rail_expanded_container_width_maximum=0x7f0704f7;
  public final static int m3_comp_nav_rail_expanded_container_width_minimum=0x7f0704f8;
  public final static int m3_comp_nav_rail_item_active_focused_state_layer_opacity=0x7f0704f9;
  public final static int m3_comp_nav_rail_item_active_hovered_state_layer_opacity=0x7f0704fa;
  public final static int m3_comp_nav_rail_item_active_pressed_state_layer_opacity=0x7f0704fb;
  public final static int m3_comp_nav_rail_item_container_height=0x7f0704fc;
  public final static int m3_comp_nav_rail_item_container_vertical_space=0x7f0704fd;
  public final static int m3_comp_nav_rail_item_header_space_minimum=0x7f0704fe;
  public final static int m3_comp_nav_rail_item_horizontal_active_indicator_height=0x7f0704ff;
  public final static int m3_comp_nav_rail_item_horizontal_full_width_leading_space=0x7f070500;
  public final static int m3_comp_nav_rail_item_horizontal_full_width_trailing_space=0x7f070501;
  public final static int m3_comp_nav_rail_item_horizontal_icon_label_space=0x7f070502;
  public final static int m3_comp_nav_rail_item_icon_size=0x7f070503;
  public final static int m3_comp_nav_rail_item_short_container_height=0x7f070504;
  public final static int m3_comp_nav_rail_item_vertical_active_indicator_height=0x7f070505;
  public final static int m3_comp_nav_rail_item_vertical_active_indicator_width=0x7f070506;
  public final static int m3_comp_nav_rail_item_vertical_icon_label_space=0x7f070507;
  public final static int m3_comp_nav_rail_item_vertical_leading_space=0x7f070508;
  public final static int m3_comp_nav_rail_item_vertical_trailing_space=0x7f070509;
  public final static int m3_comp_navigation_drawer_container_width=0x7f07050a;
  public final static int m3_comp_navigation_drawer_focus_state_layer_opacity=0x7f07050b;
  public final static int m3_comp_navigation_drawer_hover_state_layer_opacity=0x7f07050c;
  public final static int m3_comp_navigation_drawer_icon_size=0x7f07050d;
  public final static int m3_comp_navigation_drawer_modal_container_elevation=0x7f07050e;
  public final static int m3_comp_navigation_drawer_pressed_state_layer_opacity=0x7f07050f;
  public final static int m3_comp_navigation_drawer_standard_container_elevation=0x7f070510;
  public final static int m3_comp_outlined_autocomplete_menu_container_elevation=0x7f070511;
  public final static int m3_comp_outlined_card_container_elevation=0x7f070512;
  public final static int m3_comp_outlined_card_disabled_outline_opacity=0x7f070513;
  public final static int m3_comp_outlined_card_icon_size=0x7f070514;
  public final static int m3_comp_outlined_card_outline_width=0x7f070515;
  public final static int m3_comp_outlined_text_field_disabled_input_text_opacity=0x7f070516;
  public final static int m3_comp_outlined_text_field_disabled_label_text_opacity=0x7f070517;
  public final static int m3_comp_outlined_text_field_disabled_supporting_text_opacity=0x7f070518;
  public final static int m3_comp_outlined_text_field_focus_outline_width=0x7f070519;
  public final static int m3_comp_outlined_text_field_outline_width=0x7f07051a;
  public final static int m3_comp_primary_navigation_tab_active_focus_state_layer_opacity=0x7f07051b;
  public final static int m3_comp_primary_navigation_tab_active_hover_state_layer_opacity=0x7f07051c;
  public final static int m3_comp_primary_navigation_tab_active_indicator_height=0x7f07051d;
  public final static int m3_comp_primary_navigation_tab_active_pressed_state_layer_opacity=0x7f07051e;
  public final static int m3_comp_primary_navigation_tab_inactive_focus_state_layer_opacity=0x7f07051f;
  public final static int m3_comp_primary_navigation_tab_inactive_hover_state_layer_opacity=0x7f070520;
  public final static int m3_comp_primary_navigation_tab_inactive_pressed_state_layer_opacity=0x7f070521;
  public final static int m3_comp_primary_navigation_tab_with_icon_icon_size=0x7f070522;
  public final static int m3_comp_progress_indicator_circular_active_indicator_wave_amplitude=0x7f070523;
  public final static int m3_comp_progress_indicator_circular_active_indicator_wave_wavelength=0x7f070524;
  public final static int m3_comp_progress_indicator_circular_size=0x7f070525;
  public final static int m3_comp_progress_indicator_circular_track_active_indicator_space=0x7f070526;
  public final static int m3_comp_progress_indicator_circular_track_thickness=0x7f070527;
  public final static int m3_comp_progress_indicator_circular_with_wave_size=0x7f070528;
  public final static int m3_comp_progress_indicator_linear_active_indicator_wave_amplitude=0x7f070529;
  public final static int m3_comp_progress_indicator_linear_active_indicator_wave_wavelength=0x7f07052a;
  public final static int m3_comp_progress_indicator_linear_indeterminate_active_indicator_wave_wavelength=0x7f07052b;
  public final static int m3_comp_progress_indicator_linear_stop_indicator_size=0x7f07052c;
  public final static int m3_comp_progress_indicator_linear_track_active_indicator_space=0x7f07052d;
  public final static int m3_comp_progress_indicator_linear_track_thickness=0x7f07052e;
  public final static int m3_comp_radio_button_disabled_selected_icon_opacity=0x7f07052f;
  public final static int m3_comp_radio_button_disabled_unselected_icon_opacity=0x7f070530;
  public final static int m3_comp_radio_button_selected_focus_state_layer_opacity=0x7f070531;
  public final static int m3_comp_radio_button_selected_hover_state_layer_opacity=0x7f070532;
  public final static int m3_comp_radio_button_selected_pressed_state_layer_opacity=0x7f070533;
  public final static int m3_comp_radio_button_unselected_focus_state_layer_opacity=0x7f070534;
  public final static int m3_comp_radio_button_unselected_hover_state_layer_opacity=0x7f070535;
  public final static int m3_comp_radio_button_unselected_pressed_state_layer_opacity=0x7f070536;
  public final static int m3_comp_scrim_container_opacity=0x7f070537;
  public final static int m3_comp_search_bar_avatar_size=0x7f070538;
  public final static int m3_comp_search_bar_container_elevation=0x7f070539;
  public final static int m3_comp_search_bar_container_height=0x7f07053a;
  public final static int m3_comp_search_bar_hover_state_layer_opacity=0x7f07053b;
  public final static int m3_comp_search_bar_pressed_state_layer_opacity=0x7f07053c;
  public final static int m3_comp_search_view_container_elevation=0x7f07053d;
  public final static int m3_comp_search_view_docked_header_container_height=0x7f07053e;
  public final static int m3_comp_search_view_full_screen_header_container_height=0x7f07053f;
  public final static int m3_comp_secondary_navigation_tab_active_indicator_height=0x7f070540;
  public final static int m3_comp_secondary_navigation_tab_focus_state_layer_opacity=0x7f070541;
  public final static int m3_comp_secondary_navigation_tab_hover_state_layer_opacity=0x7f070542;
  public final static int m3_comp_secondary_navigation_tab_pressed_state_layer_opacity=0x7f070543;
  public final static int m3_comp_sheet_bottom_docked_drag_handle_height=0x7f070544;
  public final static int m3_comp_sheet_bottom_docked_drag_handle_width=0x7f070545;
  public final static int m3_comp_sheet_bottom_docked_modal_container_elevation=0x7f070546;
  public final static int m3_comp_sheet_bottom_docked_standard_container_elevation=0x7f070547;
  public final static int m3_comp_sheet_side_docked_container_width=0x7f070548;
  public final static int m3_comp_sheet_side_docked_modal_container_elevation=0x7f070549;
  public final static int m3_comp_sheet_side_docked_standard_container_elevation=0x7f07054a;
  /**
   * The slider names sort as active_, disabled_, inactive_, then the size groups large_, medium_
   * and small_, then stop_ and value_, then xlarge_ and xsmall_. Because stop_ and value_ fall
   * between small_ and xlarge_, the size groups do not sit together: large_ starts at 0x7f070554,
   * xlarge_ at 0x7f070561.
   */
  public final static int m3_comp_slider_active_handle_height=0x7f07054b;
  public final static int m3_comp_slider_active_handle_leading_space=0x7f07054c;
  public final static int m3_comp_slider_active_handle_width=0x7f07054d;
  public final static int m3_comp_slider_active_stop_indicator_container_opacity=0x7f07054e;
  public final static int m3_comp_slider_disabled_active_track_opacity=0x7f07054f;
  public final static int m3_comp_slider_disabled_handle_opacity=0x7f070550;
  public final static int m3_comp_slider_disabled_inactive_track_opacity=0x7f070551;
  public final static int m3_comp_slider_inactive_stop_indicator_container_opacity=0x7f070552;
  public final static int m3_comp_slider_inactive_track_height=0x7f070553;
  public final static int m3_comp_slider_large_active_handle_height=0x7f070554;
  public final static int m3_comp_slider_large_active_track_height=0x7f070555;
  public final static int m3_comp_slider_large_active_track_shape_leading=0x7f070556;
  public final static int m3_comp_slider_large_icon_size=0x7f070557;
  public final static int m3_comp_slider_medium_active_handle_height=0x7f070558;
  public final static int m3_comp_slider_medium_active_track_height=0x7f070559;
  public final static int m3_comp_slider_medium_active_track_shape_leading=0x7f07055a;
  public final static int m3_comp_slider_medium_icon_size=0x7f07055b;
  public final static int m3_comp_slider_small_active_handle_height=0x7f07055c;
  public final static int m3_comp_slider_small_active_track_height=0x7f07055d;
  public final static int m3_comp_slider_small_active_track_shape_leading=0x7f07055e;
  public final static int m3_comp_slider_stop_indicator_size=0x7f07055f;
  public final static int m3_comp_slider_value_indicator_active_bottom_space=0x7f070560;
  public final static int m3_comp_slider_xlarge_active_handle_height=0x7f070561;
  public final static int m3_comp_slider_xlarge_active_track_height=0x7f070562;
  public final static int m3_comp_slider_xlarge_active_track_shape_leading=0x7f070563;
  public final static int m3_comp_slider_xlarge_icon_size=0x7f070564;
  public final static int m3_comp_slider_xsmall_active_handle_height=0x7f070565;
  public final static int m3_comp_slider_xsmall_active_track_height=0x7f070566;
  public final static int m3_comp_slider_xsmall_active_track_shape_leading=0x7f070567;
  public final static int m3_comp_snackbar_container_elevation=0x7f070568;
  /**
   * Each of the five split_button sizes has the same five suffixes, so each takes five numbers.
   * large runs 0x7f070569 to 0x7f07056d, medium starts at 0x7f07056e, small at 0x7f070573, xlarge
   * at 0x7f070578, and xsmall at 0x7f07057d, ending at 0x7f070581.
   */
  public final static int m3_comp_split_button_large_leading_button_leading_space=0x7f070569;
  public final static int m3_comp_split_button_large_leading_button_trailing_space=0x7f07056a;
  public final static int m3_comp_split_button_large_trailing_button_icon_size=0x7f07056b;
  public final static int m3_comp_split_button_large_trailing_button_leading_space=0x7f07056c;
  public final static int m3_comp_split_button_large_trailing_button_trailing_space=0x7f07056d;
  public final static int m3_comp_split_button_medium_leading_button_leading_space=0x7f07056e;
  public final static int m3_comp_split_button_medium_leading_button_trailing_space=0x7f07056f;
  public final static int m3_comp_split_button_medium_trailing_button_icon_size=0x7f070570;
  public final static int m3_comp_split_button_medium_trailing_button_leading_space=0x7f070571;
  public final static int m3_comp_split_button_medium_trailing_button_trailing_space=0x7f070572;
  public final static int m3_comp_split_button_small_leading_button_leading_space=0x7f070573;
  public final static int m3_comp_split_button_small_leading_button_trailing_space=0x7f070574;
  public final static int m3_comp_split_button_small_trailing_button_icon_size=0x7f070575;
  public final static int m3_comp_split_button_small_trailing_button_leading_space=0x7f070576;
  public final static int m3_comp_split_button_small_trailing_button_trailing_space=0x7f070577;
  public final static int m3_comp_split_button_xlarge_leading_button_leading_space=0x7f070578;
  public final static int m3_comp_split_button_xlarge_leading_button_trailing_space=0x7f070579;
  public final static int m3_comp_split_button_xlarge_trailing_button_icon_size=0x7f07057a;
  public final static int m3_comp_split_button_xlarge_trailing_button_leading_space=0x7f07057b;
  public final static int m3_comp_split_button_xlarge_trailing_button_trailing_space=0x7f07057c;
  public final static int m3_comp_split_button_xsmall_leading_button_leading_space=0x7f07057d;
  public final static int m3_comp_split_button_xsmall_leading_button_trailing_space=0x7f07057e;
  public final static int m3_comp_split_button_xsmall_trailing_button_icon_size=0x7f07057f;
  public final static int m3_comp_split_button_xsmall_trailing_button_leading_space=0x7f070580;
  public final static int m3_comp_split_button_xsmall_trailing_button_trailing_space=0x7f070581;
  public final static int m3_comp_suggestion_chip_container_height=0x7f070582;
  public final static int m3_comp_suggestion_chip_elevated_container_elevation=0x7f070583;
  public final static int m3_comp_suggestion_chip_flat_container_elevation=0x7f070584;
  public final static int m3_comp_suggestion_chip_flat_outline_width=0x7f070585;
  public final static int m3_comp_suggestion_chip_with_leading_icon_leading_icon_size=0x7f070586;
  public final static int m3_comp_switch_disabled_selected_handle_opacity=0x7f070587;
  public final static int m3_comp_switch_disabled_selected_icon_opacity=0x7f070588;
  public final static int m3_comp_switch_disabled_track_opacity=0x7f070589;
  public final static int m3_comp_switch_disabled_unselected_handle_opacity=0x7f07058a;
  public final static int m3_comp_switch_disabled_unselected_icon_opacity=0x7f07058b;
  public final static int m3_comp_switch_selected_focus_state_layer_opacity=0x7f07058c;
  public final static int m3_comp_switch_selected_hover_state_layer_opacity=0x7f07058d;
  public final static int m3_comp_switch_selected_pressed_state_layer_opacity=0x7f07058e;
  public final static int m3_comp_switch_track_height=0x7f07058f;
  public final static int m3_comp_switch_track_width=0x7f070590;
  public final static int m3_comp_switch_unselected_focus_state_layer_opacity=0x7f070591;
  public final static int m3_comp_switch_unselected_hover_state_layer_opacity=0x7f070592;
  public final static int m3_comp_switch_unselected_pressed_state_layer_opacity=0x7f070593;
  public final static int m3_comp_time_input_time_input_field_focus_outline_width=0x7f070594;
  public final static int m3_comp_time_picker_container_elevation=0x7f070595;
  public final static int m3_comp_time_picker_period_selector_focus_state_layer_opacity=0x7f070596;
  public final static int m3_comp_time_picker_period_selector_hover_state_layer_opacity=0x7f070597;
  public final static int m3_comp_time_picker_period_selector_outline_width=0x7f070598;
  public final static int m3_comp_time_picker_period_selector_pressed_state_layer_opacity=0x7f070599;
  public final static int m3_comp_time_picker_time_selector_focus_state_layer_opacity=0x7f07059a;
  public final static int m3_comp_time_picker_time_selector_hover_state_layer_opacity=0x7f07059b;
  public final static int m3_comp_time_picker_time_selector_pressed_state_layer_opacity=0x7f07059c;
  public final static int m3_comp_toolbar_docked_container_height=0x7f07059d;
  public final static int m3_comp_toolbar_docked_container_leading_space=0x7f07059e;
  public final static int m3_comp_toolbar_docked_container_trailing_space=0x7f07059f;
  public final static int m3_comp_toolbar_floating_container_elevation=0x7f0705a0;
  public final static int m3_comp_toolbar_floating_container_leading_space=0x7f0705a1;
  public final static int m3_comp_toolbar_floating_container_trailing_space=0x7f0705a2;
  public final static int m3_comp_toolbar_floating_horizontal_container_height=0x7f0705a3;
  public final static int m3_comp_toolbar_floating_vertical_container_width=0x7f0705a4;
  public final static int m3_comp_toolbar_standard_disabled_icon_opacity=0x7f0705a5;
  public final static int m3_comp_toolbar_standard_disabled_label_text_opacity=0x7f0705a6;
  public final static int m3_comp_toolbar_vibrant_disabled_icon_opacity=0x7f0705a7;
  public final static int m3_comp_toolbar_vibrant_disabled_label_text_opacity=0x7f0705a8;
  /**
   * m3_datepicker_elevation takes 0x7f0705a9, directly after the last m3_comp_ name's 0x7f0705a8.
   * 'd' sorts after 'c', so the remaining m3_ names continue the same gapless count.
   */
  public final static int m3_datepicker_elevation=0x7f0705a9;
  public final static int m3_divider_heavy_thickness=0x7f0705aa;
  public final static int m3_extended_fab_bottom_padding=0x7f0705ab;
  public final static int m3_extended_fab_disabled_elevation=0x7f0705ac;
  public final static int m3_extended_fab_disabled_translation_z=0x7f0705ad;
  public final static int m3_extended_fab_end_padding=0x7f0705ae;
  public final static int m3_extended_fab_icon_padding=0x7f0705af;
  public final static int m3_extended_fab_min_height=0x7f0705b0;
  public final static int m3_extended_fab_start_padding=0x7f0705b1;
  public final static int m3_extended_fab_top_padding=0x7f0705b2;
  public final static int m3_extended_fab_translation_z_base=0x7f0705b3;
  public final static int m3_extended_fab_translation_z_focused=0x7f0705b4;
  public final static int m3_extended_fab_translation_z_hovered=0x7f0705b5;
  public final static int m3_extended_fab_translation_z_pressed=0x7f0705b6;
  public final static int m3_fab_border_width=0x7f0705b7;
  public final static int m3_fab_corner_size=0x7f0705b8;
  public final static int m3_fab_disabled_elevation=0x7f0705b9;
  public final static int m3_fab_disabled_translation_z=0x7f0705ba;
  public final static int m3_fab_translation_z_base=0x7f0705bb;
  public final static int m3_fab_translation_z_focused=0x7f0705bc;
  public final static int m3_fab_translation_z_hovered=0x7f0705bd;
  public final static int m3_fab_translation_z_pressed=0x7f0705be;
  public final static int m3_floatingtoolbar_min_height=0x7f0705bf;
  public final static int m3_floatingtoolbar_min_width=0x7f0705c0;
  public final static int m3_large_fab_max_image_size=0x7f0705c1;
  public final static int m3_large_fab_size=0x7f0705c2;
  public final static int m3_large_text_vertical_offset_adjustment=0x7f0705c3;
  public final static int m3_loading_indicator_container_size=0x7f0705c4;
  public final static int m3_loading_indicator_shape_size=0x7f0705c5;
  public final static int m3_menu_elevation=0x7f0705c6;
  public final static int m3_multiline_hint_filled_text_extra_space=0x7f0705c7;
  public final static int m3_nav_badge_with_text_vertical_offset=0x7f0705c8;
  public final static int m3_navigation_content_horizontal_margin=0x7f0705c9;
  public final static int m3_navigation_divider_bottom_margin=0x7f0705ca;
  public final static int m3_navigation_divider_top_margin=0x7f0705cb;
  public final static int m3_navigation_drawer_layout_corner_size=0x7f0705cc;
  public final static int m3_navigation_item_active_indicator_label_padding=0x7f0705cd;
  public final static int m3_navigation_item_expanded_active_indicator_height_default=0x7f0705ce;
  public final static int m3_navigation_item_horizontal_padding=0x7f0705cf;
  public final static int m3_navigation_item_icon_padding=0x7f0705d0;
  public final static int m3_navigation_item_leading_trailing_space=0x7f0705d1;
  public final static int m3_navigation_item_shape_inset_bottom=0x7f0705d2;
  public final static int m3_navigation_item_shape_inset_end=0x7f0705d3;
  public final static int m3_navigation_item_shape_inset_start=0x7f0705d4;
  public final static int m3_navigation_item_shape_inset_top=0x7f0705d5;
  public final static int m3_navigation_item_vertical_padding=0x7f0705d6;
  public final static int m3_navigation_menu_divider_horizontal_padding=0x7f0705d7;
  public final static int m3_navigation_menu_headline_horizontal_padding=0x7f0705d8;
  public final static int m3_navigation_rail_default_width=0x7f0705d9;
  public final static int m3_navigation_rail_elevation=0x7f0705da;
  public final static int m3_navigation_rail_expanded_active_indicator_height=0x7f0705db;
  public final static int m3_navigation_rail_expanded_item_spacing=0x7f0705dc;
  public final static int m3_navigation_rail_expanded_leading_trailing_space=0x7f0705dd;
  public final static int m3_navigation_rail_icon_label_horizontal_padding=0x7f0705de;
  public final static int m3_navigation_rail_icon_label_padding=0x7f0705df;
  public final static int m3_navigation_rail_icon_size=0x7f0705e0;
  public final static int m3_navigation_rail_item_active_indicator_height=0x7f0705e1;
  public final static int m3_navigation_rail_item_active_indicator_margin_horizontal=0x7f0705e2;
  public final static int m3_navigation_rail_item_active_indicator_width=0x7f0705e3;
  public final static int m3_navigation_rail_item_min_height=0x7f0705e4;
  public final static int m3_navigation_rail_item_padding_bottom=0x7f0705e5;
  public final static int m3_navigation_rail_item_padding_bottom_with_large_font=0x7f0705e6;
  public final static int m3_navigation_rail_item_padding_top=0x7f0705e7;
  public final static int m3_navigation_rail_item_padding_top_with_large_font=0x7f0705e8;
  public final static int m3_navigation_rail_label_padding_horizontal=0x7f0705e9;
  public final static int m3_navigation_rail_max_expanded_width=0x7f0705ea;
  public final static int m3_navigation_rail_min_expanded_width=0x7f0705eb;
  public final static int m3_navigation_subheader_horizontal_padding=0x7f0705ec;
  public final static int m3_navigation_subheader_top_margin=0x7f0705ed;
  public final static int m3_navigation_subheader_vertical_padding=0x7f0705ee;
  public final static int m3_ripple_default_alpha=0x7f0705ef;
  public final static int m3_ripple_focused_alpha=0x7f0705f0;
  public final static int m3_ripple_hovered_alpha=0x7f0705f1;
  public final static int m3_ripple_pressed_alpha=0x7f0705f2;
  public final static int m3_ripple_selectable_pressed_alpha=0x7f0705f3;
  public final static int m3_searchbar_elevation=0x7f0705f4;
  public final static int m3_searchbar_height=0x7f0705f5;
  public final static int m3_searchbar_margin_horizontal=0x7f0705f6;
  public final static int m3_searchbar_margin_vertical=0x7f0705f7;
  public final static int m3_searchbar_outlined_stroke_width=0x7f0705f8;
  public final static int m3_searchbar_padding_start=0x7f0705f9;
  public final static int m3_searchbar_text_margin_start_no_navigation_icon=0x7f0705fa;
  public final static int m3_searchbar_text_size=0x7f0705fb;
  public final static int m3_searchview_divider_size=0x7f0705fc;
  public final static int m3_searchview_elevation=0x7f0705fd;
  public final static int m3_searchview_height=0x7f0705fe;
  public final static int m3_side_sheet_margin_detached=0x7f0705ff;
  public final static int m3_side_sheet_modal_elevation=0x7f070600;
  public final static int m3_side_sheet_standard_elevation=0x7f070601;
  public final static int m3_side_sheet_width=0x7f070602;
  public final static int m3_simple_item_color_hovered_alpha=0x7f070603;
  public final static int m3_simple_item_color_selected_alpha=0x7f070604;
  public final static int m3_slider_thumb_elevation=0x7f070605;
  public final static int m3_slider_track_icon_padding=0x7f070606;
  public final static int m3_small_fab_max_image_size=0x7f070607;
  public final static int m3_small_fab_size=0x7f070608;
  public final static int m3_snackbar_action_text_color_alpha=0x7f070609;
  public final static int m3_snackbar_margin=0x7f07060a;
  /**
   * The 67 m3_sys_ names run from 0x7f07060b to 0x7f07064d. Reflection through
   * Dimens.class.getFields() lists these fields, but Java gives that array no defined order, so
   * code that needs the order seen here has to sort by name or value itself.
   */
  public final static int m3_sys_elevation_level0=0x7f07060b;
  public final static int m3_sys_elevation_level1=0x7f07060c;
  public final static int m3_sys_elevation_level2=0x7f07060d;
  public final static int m3_sys_elevation_level3=0x7f07060e;
  public final static int m3_sys_elevation_level4=0x7f07060f;
  public final static int m3_sys_elevation_level5=0x7f070610;
  /**
   * The easing names come in nine sets of four that differ only in the last part, x1, x2, y1 and
   * y2, so each set holds four consecutive numbers; together they span 0x7f070611 to 0x7f070634.
   * legacy_accelerate sorts before legacy_control, and legacy_control before legacy_decelerate, by
   * letter order.
   */
  public final static int m3_sys_motion_easing_emphasized_accelerate_control_x1=0x7f070611;
  public final static int m3_sys_motion_easing_emphasized_accelerate_control_x2=0x7f070612;
  public final static int m3_sys_motion_easing_emphasized_accelerate_control_y1=0x7f070613;
  public final static int m3_sys_motion_easing_emphasized_accelerate_control_y2=0x7f070614;
  public final static int m3_sys_motion_easing_emphasized_decelerate_control_x1=0x7f070615;
  public final static int m3_sys_motion_easing_emphasized_decelerate_control_x2=0x7f070616;
  public final static int m3_sys_motion_easing_emphasized_decelerate_control_y1=0x7f070617;
  public final static int m3_sys_motion_easing_emphasized_decelerate_control_y2=0x7f070618;
  public final static int m3_sys_motion_easing_legacy_accelerate_control_x1=0x7f070619;
  public final static int m3_sys_motion_easing_legacy_accelerate_control_x2=0x7f07061a;
  public final static int m3_sys_motion_easing_legacy_accelerate_control_y1=0x7f07061b;
  public final static int m3_sys_motion_easing_legacy_accelerate_control_y2=0x7f07061c;
  public final static int m3_sys_motion_easing_legacy_control_x1=0x7f07061d;
  public final static int m3_sys_motion_easing_legacy_control_x2=0x7f07061e;
  public final static int m3_sys_motion_easing_legacy_control_y1=0x7f07061f;
  public final static int m3_sys_motion_easing_legacy_control_y2=0x7f070620;
  public final static int m3_sys_motion_easing_legacy_decelerate_control_x1=0x7f070621;
  public final static int m3_sys_motion_easing_legacy_decelerate_control_x2=0x7f070622;
  public final static int m3_sys_motion_easing_legacy_decelerate_control_y1=0x7f070623;
  public final static int m3_sys_motion_easing_legacy_decelerate_control_y2=0x7f070624;
  public final static int m3_sys_motion_easing_linear_control_x1=0x7f070625;
  public final static int m3_sys_motion_easing_linear_control_x2=0x7f070626;
  public final static int m3_sys_motion_easing_linear_control_y1=0x7f070627;
  public final static int m3_sys_motion_easing_linear_control_y2=0x7f070628;
  public final static int m3_sys_motion_easing_standard_accelerate_control_x1=0x7f070629;
  public final static int m3_sys_motion_easing_standard_accelerate_control_x2=0x7f07062a;
  public final static int m3_sys_motion_easing_standard_accelerate_control_y1=0x7f07062b;
  public final static int m3_sys_motion_easing_standard_accelerate_control_y2=0x7f07062c;
  public final static int m3_sys_motion_easing_standard_control_x1=0x7f07062d;
  public final static int m3_sys_motion_easing_standard_control_x2=0x7f07062e;
  public final static int m3_sys_motion_easing_standard_control_y1=0x7f07062f;
  public final static int m3_sys_motion_easing_standard_control_y2=0x7f070630;
  public final static int m3_sys_motion_easing_standard_decelerate_control_x1=0x7f070631;
  public final static int m3_sys_motion_easing_standard_decelerate_control_x2=0x7f070632;
  public final static int m3_sys_motion_easing_standard_decelerate_control_y1=0x7f070633;
  public final static int m3_sys_motion_easing_standard_decelerate_control_y2=0x7f070634;
  /**
   * Twelve spring names, 0x7f070635 to 0x7f070640: three groups (default, fast, slow), each split
   * into effects and spatial, each of those split into damping and stiffness, in that letter
   * order.
   */
  public final static int m3_sys_motion_standard_spring_default_effects_damping=0x7f070635;
  public final static int m3_sys_motion_standard_spring_default_effects_stiffness=0x7f070636;
  public final static int m3_sys_motion_standard_spring_default_spatial_damping=0x7f070637;
  public final static int m3_sys_motion_standard_spring_default_spatial_stiffness=0x7f070638;
  public final static int m3_sys_motion_standard_spring_fast_effects_damping=0x7f070639;
  public final static int m3_sys_motion_standard_spring_fast_effects_stiffness=0x7f07063a;
  public final static int m3_sys_motion_standard_spring_fast_spatial_damping=0x7f07063b;
  public final static int m3_sys_motion_standard_spring_fast_spatial_stiffness=0x7f07063c;
  public final static int m3_sys_motion_standard_spring_slow_effects_damping=0x7f07063d;
  public final static int m3_sys_motion_standard_spring_slow_effects_stiffness=0x7f07063e;
  public final static int m3_sys_motion_standard_spring_slow_spatial_damping=0x7f07063f;
  public final static int m3_sys_motion_standard_spring_slow_spatial_stiffness=0x7f070640;
  /**
   * Nine shape_corner_value_ names take 0x7f070641 to 0x7f070649 in letter order.
   * extra_extra_large comes first and none sits between medium and small, so the list does not
   * follow the sizes the names mention.
   */
  public final static int m3_sys_shape_corner_value_extra_extra_large=0x7f070641;
  public final static int m3_sys_shape_corner_value_extra_large=0x7f070642;
  public final static int m3_sys_shape_corner_value_extra_large_increased=0x7f070643;
  public final static int m3_sys_shape_corner_value_extra_small=0x7f070644;
  public final static int m3_sys_shape_corner_value_large=0x7f070645;
  public final static int m3_sys_shape_corner_value_large_increased=0x7f070646;
  public final static int m3_sys_shape_corner_value_medium=0x7f070647;
  public final static int m3_sys_shape_corner_value_none=0x7f070648;
  public final static int m3_sys_shape_corner_value_small=0x7f070649;
  /**
   * Four state-layer names, 0x7f07064a to 0x7f07064d, close the m3_sys_ block; the m3_timepicker_
   * and m3_toolbar_ names follow with no gap.
   */
  public final static int m3_sys_state_dragged_state_layer_opacity=0x7f07064a;
  public final static int m3_sys_state_focus_state_layer_opacity=0x7f07064b;
  public final static int m3_sys_state_hover_state_layer_opacity=0x7f07064c;
  public final static int m3_sys_state_pressed_state_layer_opacity=0x7f07064d;
  public final static int m3_timepicker_display_stroke_width=0x7f07064e;
  public final static int m3_timepicker_window_elevation=0x7f07064f;
  public final static int m3_toolbar_text_size_title=0x7f070650;
  /**
   * margin_ sorts after every m3_ name because 'a' follows '3'. It sorts before material_ because
   * at the third character 'r' precedes 't'. The six margin_ names take 0x7f070651 to 0x7f070656.
   */
  public final static int margin_tool_tip_top=0x7f070651;
  public final static int margin_with_12_dp=0x7f070652;
  public final static int margin_with_16_dp=0x7f070653;
  public final static int margin_with_18_dp=0x7f070654;
  public final static int margin_with_18_sp=0x7f070655;
  public final static int margin_with_20_dp=0x7f070656;
  /**
   * The 38 material_ names run from 0x7f070657 to 0x7f07067c; names whose parts hold digits, such
   * as font_1_3 and font_2_0, sort by those digits.
   */
  public final static int material_bottom_sheet_max_width=0x7f070657;
  public final static int material_clock_display_height=0x7f070658;
  public final static int material_clock_display_padding=0x7f070659;
  public final static int material_clock_display_width=0x7f07065a;
  public final static int material_clock_face_margin_bottom=0x7f07065b;
  public final static int material_clock_face_margin_top=0x7f07065c;
  public final static int material_clock_hand_center_dot_radius=0x7f07065d;
  public final static int material_clock_hand_padding=0x7f07065e;
  public final static int material_clock_hand_stroke_width=0x7f07065f;
  public final static int material_clock_number_text_size=0x7f070660;
  public final static int material_clock_period_toggle_height=0x7f070661;
  public final static int material_clock_period_toggle_horizontal_gap=0x7f070662;
  public final static int material_clock_period_toggle_vertical_gap=0x7f070663;
  public final static int material_clock_period_toggle_width=0x7f070664;
  public final static int material_clock_size=0x7f070665;
  public final static int material_cursor_inset=0x7f070666;
  public final static int material_cursor_width=0x7f070667;
  public final static int material_divider_thickness=0x7f070668;
  public final static int material_emphasis_disabled=0x7f070669;
  public final static int material_emphasis_disabled_background=0x7f07066a;
  public final static int material_emphasis_high_type=0x7f07066b;
  public final static int material_emphasis_medium=0x7f07066c;
  public final static int material_filled_edittext_font_1_3_padding_bottom=0x7f07066d;
  public final static int material_filled_edittext_font_1_3_padding_top=0x7f07066e;
  public final static int material_filled_edittext_font_2_0_padding_bottom=0x7f07066f;
  public final static int material_filled_edittext_font_2_0_padding_top=0x7f070670;
  public final static int material_font_1_3_box_collapsed_padding_top=0x7f070671;
  public final static int material_font_2_0_box_collapsed_padding_top=0x7f070672;
  public final static int material_helper_text_default_padding_top=0x7f070673;
  public final static int material_helper_text_font_1_3_padding_horizontal=0x7f070674;
  public final static int material_helper_text_font_1_3_padding_top=0x7f070675;
  public final static int material_input_text_to_prefix_suffix_padding=0x7f070676;
  public final static int material_textinput_default_width=0x7f070677;
  public final static int material_textinput_max_width=0x7f070678;
  public final static int material_textinput_min_width=0x7f070679;
  public final static int material_textinput_min_width_with_label=0x7f07067a;
  public final static int material_time_picker_minimum_screen_height=0x7f07067b;
  /**
   * This line, at 0x7f07067c, ends the 660-line gapless run that began at list_item_spacing. The
   * next field's number is 0x40, or 64, higher.
   */
  public final static int material_time_picker_minimum_screen_width=0x7f07067c;
  /**
   * mtrl_alert_dialog_background_inset_bottom takes 0x7f0706bc, so no field here holds any of the
   * 63 numbers 0x7f07067d to 0x7f0706bb. From here to pdlg_tv_title, 222 lines take 0x7f0706bc to
   * 0x7f070799, one number each.
   */
  public final static int mtrl_alert_dialog_background_inset_bottom=0x7f0706bc;
  public final static int mtrl_alert_dialog_background_inset_end=0x7f0706bd;
  public final static int mtrl_alert_dialog_background_inset_start=0x7f0706be;
  public final static int mtrl_alert_dialog_background_inset_top=0x7f0706bf;
  public final static int mtrl_alert_dialog_picker_background_inset=0x7f0706c0;
  public final static int mtrl_badge_horizontal_edge_offset=0x7f0706c1;
  public final static int mtrl_badge_long_text_horizontal_padding=0x7f0706c2;
  public final static int mtrl_badge_size=0x7f0706c3;
  public final static int mtrl_badge_text_horizontal_edge_offset=0x7f0706c4;
  public final static int mtrl_badge_text_size=0x7f0706c5;
  public final static int mtrl_badge_toolbar_action_menu_item_horizontal_offset=0x7f0706c6;
  public final static int mtrl_badge_toolbar_action_menu_item_vertical_offset=0x7f0706c7;
  public final static int mtrl_badge_with_text_size=0x7f0706c8;
  public final static int mtrl_bottomappbar_fabOffsetEndMode=0x7f0706c9;
  public final static int mtrl_bottomappbar_fab_bottom_margin=0x7f0706ca;
  public final static int mtrl_bottomappbar_fab_cradle_margin=0x7f0706cb;
  public final static int mtrl_bottomappbar_fab_cradle_rounded_corner_radius=0x7f0706cc;
  public final static int mtrl_bottomappbar_fab_cradle_vertical_offset=0x7f0706cd;
  public final static int mtrl_bottomappbar_height=0x7f0706ce;
  public final static int mtrl_btn_corner_radius=0x7f0706cf;
  public final static int mtrl_btn_dialog_btn_min_width=0x7f0706d0;
  public final static int mtrl_btn_disabled_elevation=0x7f0706d1;
  public final static int mtrl_btn_disabled_z=0x7f0706d2;
  public final static int mtrl_btn_elevation=0x7f0706d3;
  public final static int mtrl_btn_focused_z=0x7f0706d4;
  public final static int mtrl_btn_hovered_z=0x7f0706d5;
  public final static int mtrl_btn_icon_btn_padding_left=0x7f0706d6;
  public final static int mtrl_btn_icon_padding=0x7f0706d7;
  public final static int mtrl_btn_inset=0x7f0706d8;
  public final static int mtrl_btn_letter_spacing=0x7f0706d9;
  public final static int mtrl_btn_max_width=0x7f0706da;
  public final static int mtrl_btn_padding_bottom=0x7f0706db;
  public final static int mtrl_btn_padding_left=0x7f0706dc;
  public final static int mtrl_btn_padding_right=0x7f0706dd;
  public final static int mtrl_btn_padding_top=0x7f0706de;
  public final static int mtrl_btn_pressed_z=0x7f0706df;
  public final static int mtrl_btn_snackbar_margin_horizontal=0x7f0706e0;
  public final static int mtrl_btn_stroke_size=0x7f0706e1;
  public final static int mtrl_btn_text_btn_icon_padding=0x7f0706e2;
  public final static int mtrl_btn_text_btn_padding_left=0x7f0706e3;
  public final static int mtrl_btn_text_btn_padding_right=0x7f0706e4;
  public final static int mtrl_btn_text_size=0x7f0706e5;
  public final static int mtrl_btn_z=0x7f0706e6;
  /**
   * The 41 mtrl_calendar_ names span 0x7f0706e7 to 0x7f07070f. Names that repeat with a
   * _fullscreen suffix sit directly after their plain form, because a plain name sorts before any
   * longer name it begins.
   */
  public final static int mtrl_calendar_action_confirm_button_min_width=0x7f0706e7;
  public final static int mtrl_calendar_action_height=0x7f0706e8;
  public final static int mtrl_calendar_action_padding=0x7f0706e9;
  public final static int mtrl_calendar_bottom_padding=0x7f0706ea;
  public final static int mtrl_calendar_content_padding=0x7f0706eb;
  public final static int mtrl_calendar_day_corner=0x7f0706ec;
  public final static int mtrl_calendar_day_height=0x7f0706ed;
  public final static int mtrl_calendar_day_horizontal_padding=0x7f0706ee;
  public final static int mtrl_calendar_day_today_stroke=0x7f0706ef;
  public final static int mtrl_calendar_day_vertical_padding=0x7f0706f0;
  public final static int mtrl_calendar_day_width=0x7f0706f1;
  public final static int mtrl_calendar_days_of_week_height=0x7f0706f2;
  public final static int mtrl_calendar_dialog_background_inset=0x7f0706f3;
  public final static int mtrl_calendar_header_content_padding=0x7f0706f4;
  public final static int mtrl_calendar_header_content_padding_fullscreen=0x7f0706f5;
  public final static int mtrl_calendar_header_divider_thickness=0x7f0706f6;
  public final static int mtrl_calendar_header_height=0x7f0706f7;
  public final static int mtrl_calendar_header_height_fullscreen=0x7f0706f8;
  public final static int mtrl_calendar_header_selection_line_height=0x7f0706f9;
  public final static int mtrl_calendar_header_text_padding=0x7f0706fa;
  public final static int mtrl_calendar_header_toggle_margin_bottom=0x7f0706fb;
  public final static int mtrl_calendar_header_toggle_margin_top=0x7f0706fc;
  public final static int mtrl_calendar_landscape_header_width=0x7f0706fd;
  public final static int mtrl_calendar_maximum_default_fullscreen_minor_axis=0x7f0706fe;
  public final static int mtrl_calendar_month_horizontal_padding=0x7f0706ff;
  public final static int mtrl_calendar_month_vertical_padding=0x7f070700;
  public final static int mtrl_calendar_navigation_bottom_padding=0x7f070701;
  public final static int mtrl_calendar_navigation_height=0x7f070702;
  public final static int mtrl_calendar_navigation_top_padding=0x7f070703;
  public final static int mtrl_calendar_selection_baseline_to_top_fullscreen=0x7f070704;
  public final static int mtrl_calendar_selection_text_baseline_to_bottom=0x7f070705;
  public final static int mtrl_calendar_selection_text_baseline_to_bottom_fullscreen=0x7f070706;
  public final static int mtrl_calendar_selection_text_baseline_to_top=0x7f070707;
  public final static int mtrl_calendar_text_input_padding_top=0x7f070708;
  public final static int mtrl_calendar_title_baseline_to_top=0x7f070709;
  public final static int mtrl_calendar_title_baseline_to_top_fullscreen=0x7f07070a;
  public final static int mtrl_calendar_year_corner=0x7f07070b;
  public final static int mtrl_calendar_year_height=0x7f07070c;
  public final static int mtrl_calendar_year_horizontal_padding=0x7f07070d;
  public final static int mtrl_calendar_year_vertical_padding=0x7f07070e;
  public final static int mtrl_calendar_year_width=0x7f07070f;
  public final static int mtrl_card_checked_icon_margin=0x7f070710;
  public final static int mtrl_card_checked_icon_size=0x7f070711;
  public final static int mtrl_card_corner_radius=0x7f070712;
  public final static int mtrl_card_dragged_z=0x7f070713;
  public final static int mtrl_card_elevation=0x7f070714;
  public final static int mtrl_card_spacing=0x7f070715;
  public final static int mtrl_chip_pressed_translation_z=0x7f070716;
  public final static int mtrl_chip_text_size=0x7f070717;
  public final static int mtrl_exposed_dropdown_menu_popup_elevation=0x7f070718;
  public final static int mtrl_exposed_dropdown_menu_popup_vertical_offset=0x7f070719;
  public final static int mtrl_exposed_dropdown_menu_popup_vertical_padding=0x7f07071a;
  public final static int mtrl_extended_fab_bottom_padding=0x7f07071b;
  public final static int mtrl_extended_fab_disabled_elevation=0x7f07071c;
  public final static int mtrl_extended_fab_disabled_translation_z=0x7f07071d;
  public final static int mtrl_extended_fab_elevation=0x7f07071e;
  public final static int mtrl_extended_fab_end_padding=0x7f07071f;
  public final static int mtrl_extended_fab_end_padding_icon=0x7f070720;
  public final static int mtrl_extended_fab_icon_size=0x7f070721;
  public final static int mtrl_extended_fab_icon_text_spacing=0x7f070722;
  public final static int mtrl_extended_fab_min_height=0x7f070723;
  public final static int mtrl_extended_fab_min_width=0x7f070724;
  public final static int mtrl_extended_fab_start_padding=0x7f070725;
  public final static int mtrl_extended_fab_start_padding_icon=0x7f070726;
  public final static int mtrl_extended_fab_top_padding=0x7f070727;
  public final static int mtrl_extended_fab_translation_z_base=0x7f070728;
  public final static int mtrl_extended_fab_translation_z_hovered_focused=0x7f070729;
  public final static int mtrl_extended_fab_translation_z_pressed=0x7f07072a;
  public final static int mtrl_fab_elevation=0x7f07072b;
  public final static int mtrl_fab_min_touch_target=0x7f07072c;
  public final static int mtrl_fab_translation_z_hovered_focused=0x7f07072d;
  public final static int mtrl_fab_translation_z_pressed=0x7f07072e;
  public final static int mtrl_high_ripple_default_alpha=0x7f07072f;
  public final static int mtrl_high_ripple_focused_alpha=0x7f070730;
  public final static int mtrl_high_ripple_hovered_alpha=0x7f070731;
  public final static int mtrl_high_ripple_pressed_alpha=0x7f070732;
  public final static int mtrl_low_ripple_default_alpha=0x7f070733;
  public final static int mtrl_low_ripple_focused_alpha=0x7f070734;
  public final static int mtrl_low_ripple_hovered_alpha=0x7f070735;
  public final static int mtrl_low_ripple_pressed_alpha=0x7f070736;
  public final static int mtrl_min_touch_target_size=0x7f070737;
  public final static int mtrl_navigation_bar_item_default_icon_size=0x7f070738;
  public final static int mtrl_navigation_bar_item_default_margin=0x7f070739;
  public final static int mtrl_navigation_elevation=0x7f07073a;
  public final static int mtrl_navigation_item_horizontal_padding=0x7f07073b;
  public final static int mtrl_navigation_item_icon_padding=0x7f07073c;
  public final static int mtrl_navigation_item_icon_size=0x7f07073d;
  public final static int mtrl_navigation_item_shape_horizontal_margin=0x7f07073e;
  public final static int mtrl_navigation_item_shape_vertical_margin=0x7f07073f;
  public final static int mtrl_navigation_rail_active_text_size=0x7f070740;
  public final static int mtrl_navigation_rail_compact_width=0x7f070741;
  public final static int mtrl_navigation_rail_default_width=0x7f070742;
  public final static int mtrl_navigation_rail_elevation=0x7f070743;
  public final static int mtrl_navigation_rail_icon_margin=0x7f070744;
  public final static int mtrl_navigation_rail_icon_size=0x7f070745;
  public final static int mtrl_navigation_rail_margin=0x7f070746;
  public final static int mtrl_navigation_rail_text_bottom_margin=0x7f070747;
  public final static int mtrl_navigation_rail_text_size=0x7f070748;
  /**
   * mtrl_progress_circular_inset is followed by its _extra_small, _medium and _small forms, then
   * radius, then size and its three forms. The plain name comes first, and the suffixes follow
   * letter order.
   */
  public final static int mtrl_progress_circular_inset=0x7f070749;
  public final static int mtrl_progress_circular_inset_extra_small=0x7f07074a;
  public final static int mtrl_progress_circular_inset_medium=0x7f07074b;
  public final static int mtrl_progress_circular_inset_small=0x7f07074c;
  public final static int mtrl_progress_circular_radius=0x7f07074d;
  public final static int mtrl_progress_circular_size=0x7f07074e;
  public final static int mtrl_progress_circular_size_extra_small=0x7f07074f;
  public final static int mtrl_progress_circular_size_medium=0x7f070750;
  public final static int mtrl_progress_circular_size_small=0x7f070751;
  public final static int mtrl_progress_circular_track_thickness_extra_small=0x7f070752;
  public final static int mtrl_progress_circular_track_thickness_medium=0x7f070753;
  public final static int mtrl_progress_circular_track_thickness_small=0x7f070754;
  public final static int mtrl_progress_indicator_full_rounded_corner_radius=0x7f070755;
  public final static int mtrl_progress_track_thickness=0x7f070756;
  public final static int mtrl_shape_corner_size_large_component=0x7f070757;
  public final static int mtrl_shape_corner_size_medium_component=0x7f070758;
  public final static int mtrl_shape_corner_size_small_component=0x7f070759;
  public final static int mtrl_slider_halo_radius=0x7f07075a;
  public final static int mtrl_slider_label_padding=0x7f07075b;
  public final static int mtrl_slider_label_radius=0x7f07075c;
  public final static int mtrl_slider_label_square_side=0x7f07075d;
  public final static int mtrl_slider_thumb_elevation=0x7f07075e;
  public final static int mtrl_slider_thumb_radius=0x7f07075f;
  public final static int mtrl_slider_tick_min_spacing=0x7f070760;
  public final static int mtrl_slider_tick_radius=0x7f070761;
  public final static int mtrl_slider_track_height=0x7f070762;
  public final static int mtrl_slider_track_side_padding=0x7f070763;
  public final static int mtrl_slider_widget_height=0x7f070764;
  public final static int mtrl_snackbar_action_text_color_alpha=0x7f070765;
  public final static int mtrl_snackbar_background_corner_radius=0x7f070766;
  public final static int mtrl_snackbar_background_overlay_color_alpha=0x7f070767;
  public final static int mtrl_snackbar_margin=0x7f070768;
  public final static int mtrl_snackbar_message_margin_horizontal=0x7f070769;
  public final static int mtrl_snackbar_padding_horizontal=0x7f07076a;
  public final static int mtrl_switch_text_padding=0x7f07076b;
  public final static int mtrl_switch_thumb_elevation=0x7f07076c;
  public final static int mtrl_switch_thumb_icon_size=0x7f07076d;
  public final static int mtrl_switch_thumb_size=0x7f07076e;
  public final static int mtrl_switch_track_height=0x7f07076f;
  public final static int mtrl_switch_track_width=0x7f070770;
  public final static int mtrl_textinput_box_corner_radius_medium=0x7f070771;
  public final static int mtrl_textinput_box_corner_radius_small=0x7f070772;
  public final static int mtrl_textinput_box_label_cutout_padding=0x7f070773;
  public final static int mtrl_textinput_box_stroke_width_default=0x7f070774;
  public final static int mtrl_textinput_box_stroke_width_focused=0x7f070775;
  public final static int mtrl_textinput_counter_margin_start=0x7f070776;
  public final static int mtrl_textinput_end_icon_margin_start=0x7f070777;
  public final static int mtrl_textinput_outline_box_expanded_padding=0x7f070778;
  public final static int mtrl_textinput_start_icon_margin_end=0x7f070779;
  public final static int mtrl_toolbar_default_height=0x7f07077a;
  /**
   * arrowSize, cornerSize, minHeight, minWidth and padding keep their case as written. They are
   * ordered by their lower-case first letters, a, c, m, m, p, and minHeight precedes minWidth
   * because 'H' (code 72) sorts before 'W' (code 87); they take 0x7f07077b to 0x7f07077f.
   */
  public final static int mtrl_tooltip_arrowSize=0x7f07077b;
  public final static int mtrl_tooltip_cornerSize=0x7f07077c;
  public final static int mtrl_tooltip_minHeight=0x7f07077d;
  public final static int mtrl_tooltip_minWidth=0x7f07077e;
  public final static int mtrl_tooltip_padding=0x7f07077f;
  public final static int mtrl_transition_shared_axis_slide_distance=0x7f070780;
  /**
   * nav_header_vertical_spacing at 0x7f070781 follows the last mtrl_ name directly, since 'n'
   * comes after 'm'.
   */
  public final static int nav_header_vertical_spacing=0x7f070781;
  /**
   * The fifteen notification_ names take 0x7f070782 to 0x7f070790. notification_top_pad comes
   * before notification_top_pad_large_text, because a plain name sorts ahead of any longer name it
   * begins.
   */
  public final static int notification_action_icon_size=0x7f070782;
  public final static int notification_action_text_size=0x7f070783;
  public final static int notification_big_circle_margin=0x7f070784;
  public final static int notification_content_margin_start=0x7f070785;
  public final static int notification_large_icon_height=0x7f070786;
  public final static int notification_large_icon_width=0x7f070787;
  public final static int notification_main_column_padding_top=0x7f070788;
  public final static int notification_media_narrow_margin=0x7f070789;
  public final static int notification_right_icon_size=0x7f07078a;
  public final static int notification_right_side_padding_top=0x7f07078b;
  public final static int notification_small_icon_background_padding=0x7f07078c;
  public final static int notification_small_icon_size_as_large=0x7f07078d;
  public final static int notification_subtext_size=0x7f07078e;
  public final static int notification_top_pad=0x7f07078f;
  public final static int notification_top_pad_large_text=0x7f070790;
  /**
   * padding_guidelines and padding_guidelines_12 take 0x7f070791 and 0x7f070792. As elsewhere in
   * the list, the shorter name that the other begins with comes first.
   */
  public final static int padding_guidelines=0x7f070791;
  public final static int padding_guidelines_12=0x7f070792;
  /**
   * The seven pdlg_ names take 0x7f070793 to 0x7f070799, the end of the run that began at
   * mtrl_alert_dialog_background_inset_bottom.
   */
  public final static int pdlg_border_size=0x7f070793;
  public final static int pdlg_button_stroke=0x7f070794;
  public final static int pdlg_corner_radius=0x7f070795;
  public final static int pdlg_icon_size=0x7f070796;
  public final static int pdlg_space_1_0x=0x7f070797;
  public final static int pdlg_tv_message=0x7f070798;
  public final static int pdlg_tv_title=0x7f070799;
  /**
   * radio_button_conner_radius jumps from pdlg_tv_title's 0x7f070799 to 0x7f0707be, so no field
   * here holds any of the 36 numbers 0x7f07079a through 0x7f0707bd.
   */
  public final static int radio_button_conner_radius=0x7f0707be;
  /**
   * The field named sd takes 0x7f0707c2, so no field holds 0x7f0707bf to 0x7f0707c1. It sorts
   * after radio_button_conner_radius because 's' follows 'r'.
   */
  public final static int sd=0x7f0707c2;
  /**
   * sliding_ sorts before spacing_ because 'l' precedes 'p' at the second character. From sd
   * through splashscreen_icon_size_with_background, the numbers run 0x7f0707c2 to 0x7f0707cc, one
   * per line.
   */
  public final static int sliding_pane_detail_pane_width=0x7f0707c3;
  public final static int spacing_large=0x7f0707c4;
  public final static int spacing_medium=0x7f0707c5;
  /**
   * Seven splashscreen_ names take 0x7f0707c6 to 0x7f0707cc. The mask_size and mask_stroke names
   * precede the plain icon_size ones, because 'm' sorts before 's'.
   */
  public final static int splashscreen_icon_mask_size_no_background=0x7f0707c6;
  public final static int splashscreen_icon_mask_size_with_background=0x7f0707c7;
  public final static int splashscreen_icon_mask_stroke_no_background=0x7f0707c8;
  public final static int splashscreen_icon_mask_stroke_with_background=0x7f0707c9;
  public final static int splashscreen_icon_size=0x7f0707ca;
  public final static int splashscreen_icon_size_no_background=0x7f0707cb;
  public final static int splashscreen_icon_size_with_background=0x7f0707cc;
  /**
   * textSizeBanner takes 0x7f0707d1, so no field here holds 0x7f0707cd to 0x7f0707d0. The spaces
   * around the equals sign make no difference to the compiler.
   */
  public final static int textSizeBanner = 0x7f0707d1;
  /**
   * The textSize names differ first at an upper-case letter, so they sort by its code: Banner (B,
   * 66), ExtraLarge (E, 69), Large (L, 76), SlightLarge (S, 83), VLarge (V, 86). This gives
   * 0x7f0707d1 to 0x7f0707d5 in that order.
   */
  public final static int textSizeExtraLarge=0x7f0707d2;
  public final static int textSizeLarge=0x7f0707d3;
  public final static int textSizeSlightLarge=0x7f0707d4;
  public final static int textSizeVLarge=0x7f0707d5;
  /**
   * The eight tooltip_ names take 0x7f0707d8 to 0x7f0707df, passing over 0x7f0707d6 and 0x7f0707d7
   * after textSizeVLarge.
   */
  public final static int tooltip_corner_radius=0x7f0707d8;
  public final static int tooltip_horizontal_padding=0x7f0707d9;
  public final static int tooltip_margin=0x7f0707da;
  public final static int tooltip_precise_anchor_extra_offset=0x7f0707db;
  public final static int tooltip_precise_anchor_threshold=0x7f0707dc;
  public final static int tooltip_vertical_padding=0x7f0707dd;
  public final static int tooltip_y_offset_non_touch=0x7f0707de;
  /**
   * Highest value in the class, 0x7f0707df, or 2131167199 in decimal. From 0x7f070004 to here is
   * 2012 numbers for 1859 fields, so 153 numbers belong to no field. That equals the sum of the
   * stretches passed over above: 2+2+1+2+30+3+5+63+36+3+4+2. Every value stays below 0x80000000,
   * so each int is positive, and ordering the values as signed ints gives the same order as the
   * list.
   */
  public final static int tooltip_y_offset_touch=0x7f0707df;

  /**
   * The only constructor is private, so no code outside the class can create an instance. Since
   * every field is static, no instance would carry anything anyway.
   */
  private Dimens() {}
}
