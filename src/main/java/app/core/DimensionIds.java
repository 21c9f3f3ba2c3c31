/*
 * Holds a set of dimension resource identifiers as public static final int fields in one final
 * class that cannot be instantiated. Each field is initialized from the member of R.dimen that has
 * exactly the same name. No method reads or changes these values; callers only read the fields, so
 * there is no shared mutable state and no call order to keep. Java runs the initializers once, in
 * textual order, when the class is first initialized. Every right-hand side reads a different
 * R.dimen member, so that order does not affect any value. The declarations are sorted by
 * comparing names character by character in ASCII order, which is why numbered names do not run in
 * numeric order.
 */
package app.core;

/** Identifiers of the generated dimension resources. */
public final class DimensionIds {
  /**
   * Names that start with an upper-case letter come first, because upper-case letters sort below
   * the underscore (0x5F) in ASCII. W (0x57) therefore precedes every name beginning with an
   * underscore, while the lower-case wheelSelectorHeight lands near the end of the list. The
   * ordering is case-sensitive, so names that differ only in the case of their first letter end up
   * far apart.
   */
  public static final int WheelIndicatorSize = R.dimen.WheelIndicatorSize;
  public static final int WheelItemSpace = R.dimen.WheelItemSpace;
  public static final int WheelItemTextSize = R.dimen.WheelItemTextSize;
  public static final int WheelMargins = R.dimen.WheelMargins;
  /**
   * Numbered names sort as text, not as numbers. Comparing _100sdp with _10sdp, the first three
   * characters match, then '0' (0x30) sorts below 's' (0x73). So the three-digit names sharing a
   * two-digit prefix all come before the two-digit name itself.
   */
  public static final int _100sdp = R.dimen._100sdp;
  public static final int _100ssp = R.dimen._100ssp;
  public static final int _101sdp = R.dimen._101sdp;
  public static final int _102sdp = R.dimen._102sdp;
  public static final int _103sdp = R.dimen._103sdp;
  public static final int _104sdp = R.dimen._104sdp;
  public static final int _105sdp = R.dimen._105sdp;
  public static final int _106sdp = R.dimen._106sdp;
  public static final int _107sdp = R.dimen._107sdp;
  public static final int _108sdp = R.dimen._108sdp;
  public static final int _109sdp = R.dimen._109sdp;
  /**
   * _10sdp and _10ssp follow every _10x three-digit name for the reason above. _10sdp precedes
   * _10ssp because, after the shared _10s, 'd' sorts below 's'.
   */
  public static final int _10sdp = R.dimen._10sdp;
  public static final int _10ssp = R.dimen._10ssp;
  /**
   * _110sdp comes after _10ssp because at the third character '1' sorts above '0', so every
   * _11-prefixed name lands after the whole _10 block.
   */
  public static final int _110sdp = R.dimen._110sdp;
  public static final int _111sdp = R.dimen._111sdp;
  public static final int _112sdp = R.dimen._112sdp;
  public static final int _113sdp = R.dimen._113sdp;
  public static final int _114sdp = R.dimen._114sdp;
  public static final int _115sdp = R.dimen._115sdp;
  public static final int _116sdp = R.dimen._116sdp;
  public static final int _117sdp = R.dimen._117sdp;
  public static final int _118sdp = R.dimen._118sdp;
  public static final int _119sdp = R.dimen._119sdp;
  /**
   * This block repeats the pattern for the prefix _11: first the three-digit names _110sdp to
   * _119sdp, then _11sdp, then its partner _11ssp.
   */
  public static final int _11sdp = R.dimen._11sdp;
  public static final int _11ssp = R.dimen._11ssp;
  public static final int _120sdp = R.dimen._120sdp;
  public static final int _121sdp = R.dimen._121sdp;
  public static final int _122sdp = R.dimen._122sdp;
  public static final int _123sdp = R.dimen._123sdp;
  public static final int _124sdp = R.dimen._124sdp;
  public static final int _125sdp = R.dimen._125sdp;
  public static final int _126sdp = R.dimen._126sdp;
  public static final int _127sdp = R.dimen._127sdp;
  public static final int _128sdp = R.dimen._128sdp;
  public static final int _129sdp = R.dimen._129sdp;
  public static final int _12sdp = R.dimen._12sdp;
  public static final int _12ssp = R.dimen._12ssp;
  public static final int _130sdp = R.dimen._130sdp;
  public static final int _131sdp = R.dimen._131sdp;
  public static final int _132sdp = R.dimen._132sdp;
  public static final int _133sdp = R.dimen._133sdp;
  public static final int _134sdp = R.dimen._134sdp;
  public static final int _135sdp = R.dimen._135sdp;
  public static final int _136sdp = R.dimen._136sdp;
  public static final int _137sdp = R.dimen._137sdp;
  public static final int _138sdp = R.dimen._138sdp;
  public static final int _139sdp = R.dimen._139sdp;
  public static final int _13sdp = R.dimen._13sdp;
  public static final int _13ssp = R.dimen._13ssp;
  public static final int _140sdp = R.dimen._140sdp;
  public static final int _141sdp = R.dimen._141sdp;
  public static final int _142sdp = R.dimen._142sdp;
  public static final int _143sdp = R.dimen._143sdp;
  public static final int _144sdp = R.dimen._144sdp;
  public static final int _145sdp = R.dimen._145sdp;
  public static final int _146sdp = R.dimen._146sdp;
  public static final int _147sdp = R.dimen._147sdp;
  public static final int _148sdp = R.dimen._148sdp;
  public static final int _149sdp = R.dimen._149sdp;
  public static final int _14sdp = R.dimen._14sdp;
  public static final int _14ssp = R.dimen._14ssp;
  public static final int _150sdp = R.dimen._150sdp;
  public static final int _151sdp = R.dimen._151sdp;
  public static final int _152sdp = R.dimen._152sdp;
  public static final int _153sdp = R.dimen._153sdp;
  public static final int _154sdp = R.dimen._154sdp;
  public static final int _155sdp = R.dimen._155sdp;
  public static final int _156sdp = R.dimen._156sdp;
  public static final int _157sdp = R.dimen._157sdp;
  public static final int _158sdp = R.dimen._158sdp;
  public static final int _159sdp = R.dimen._159sdp;
  public static final int _15sdp = R.dimen._15sdp;
  public static final int _15ssp = R.dimen._15ssp;
  public static final int _160sdp = R.dimen._160sdp;
  public static final int _161sdp = R.dimen._161sdp;
  public static final int _162sdp = R.dimen._162sdp;
  public static final int _163sdp = R.dimen._163sdp;
  public static final int _164sdp = R.dimen._164sdp;
  public static final int _165sdp = R.dimen._165sdp;
  public static final int _166sdp = R.dimen._166sdp;
  public static final int _167sdp = R.dimen._167sdp;
  public static final int _168sdp = R.dimen._168sdp;
  public static final int _169sdp = R.dimen._169sdp;
  public static final int _16sdp = R.dimen._16sdp;
  public static final int _16ssp = R.dimen._16ssp;
  public static final int _170sdp = R.dimen._170sdp;
  public static final int _171sdp = R.dimen._171sdp;
  public static final int _172sdp = R.dimen._172sdp;
  public static final int _173sdp = R.dimen._173sdp;
  public static final int _174sdp = R.dimen._174sdp;
  public static final int _175sdp = R.dimen._175sdp;
  public static final int _176sdp = R.dimen._176sdp;
  public static final int _177sdp = R.dimen._177sdp;
  public static final int _178sdp = R.dimen._178sdp;
  public static final int _179sdp = R.dimen._179sdp;
  public static final int _17sdp = R.dimen._17sdp;
  public static final int _17ssp = R.dimen._17ssp;
  public static final int _180sdp = R.dimen._180sdp;
  public static final int _181sdp = R.dimen._181sdp;
  public static final int _182sdp = R.dimen._182sdp;
  public static final int _183sdp = R.dimen._183sdp;
  public static final int _184sdp = R.dimen._184sdp;
  public static final int _185sdp = R.dimen._185sdp;
  public static final int _186sdp = R.dimen._186sdp;
  public static final int _187sdp = R.dimen._187sdp;
  public static final int _188sdp = R.dimen._188sdp;
  public static final int _189sdp = R.dimen._189sdp;
  public static final int _18sdp = R.dimen._18sdp;
  public static final int _18ssp = R.dimen._18ssp;
  public static final int _190sdp = R.dimen._190sdp;
  public static final int _191sdp = R.dimen._191sdp;
  public static final int _192sdp = R.dimen._192sdp;
  public static final int _193sdp = R.dimen._193sdp;
  public static final int _194sdp = R.dimen._194sdp;
  public static final int _195sdp = R.dimen._195sdp;
  public static final int _196sdp = R.dimen._196sdp;
  public static final int _197sdp = R.dimen._197sdp;
  public static final int _198sdp = R.dimen._198sdp;
  public static final int _199sdp = R.dimen._199sdp;
  public static final int _19sdp = R.dimen._19sdp;
  public static final int _19ssp = R.dimen._19ssp;
  /**
   * _1sdp appears only after _199sdp and _19ssp. Comparing _1sdp with _19ssp, the third character
   * 's' sorts above '9', so the single-digit name waits until every _1-prefixed name with a second
   * digit has been listed. _1ssp then follows because 'd' sorts below 's'.
   */
  public static final int _1sdp = R.dimen._1sdp;
  public static final int _1ssp = R.dimen._1ssp;
  /**
   * _200sdp starts a new block because '2' sorts above '1'. For each leading digit the same order
   * repeats: the three-digit names, the two-digit name, then its ssp partner, and the single-digit
   * name last.
   */
  public static final int _200sdp = R.dimen._200sdp;
  public static final int _201sdp = R.dimen._201sdp;
  public static final int _202sdp = R.dimen._202sdp;
  public static final int _203sdp = R.dimen._203sdp;
  public static final int _204sdp = R.dimen._204sdp;
  public static final int _205sdp = R.dimen._205sdp;
  public static final int _206sdp = R.dimen._206sdp;
  public static final int _207sdp = R.dimen._207sdp;
  public static final int _208sdp = R.dimen._208sdp;
  public static final int _209sdp = R.dimen._209sdp;
  public static final int _20sdp = R.dimen._20sdp;
  public static final int _20ssp = R.dimen._20ssp;
  public static final int _210sdp = R.dimen._210sdp;
  public static final int _211sdp = R.dimen._211sdp;
  public static final int _212sdp = R.dimen._212sdp;
  public static final int _213sdp = R.dimen._213sdp;
  public static final int _214sdp = R.dimen._214sdp;
  public static final int _215sdp = R.dimen._215sdp;
  public static final int _216sdp = R.dimen._216sdp;
  public static final int _217sdp = R.dimen._217sdp;
  public static final int _218sdp = R.dimen._218sdp;
  public static final int _219sdp = R.dimen._219sdp;
  public static final int _21sdp = R.dimen._21sdp;
  public static final int _21ssp = R.dimen._21ssp;
  public static final int _220sdp = R.dimen._220sdp;
  public static final int _221sdp = R.dimen._221sdp;
  public static final int _222sdp = R.dimen._222sdp;
  public static final int _223sdp = R.dimen._223sdp;
  public static final int _224sdp = R.dimen._224sdp;
  public static final int _225sdp = R.dimen._225sdp;
  public static final int _226sdp = R.dimen._226sdp;
  public static final int _227sdp = R.dimen._227sdp;
  public static final int _228sdp = R.dimen._228sdp;
  public static final int _229sdp = R.dimen._229sdp;
  public static final int _22sdp = R.dimen._22sdp;
  public static final int _22ssp = R.dimen._22ssp;
  public static final int _230sdp = R.dimen._230sdp;
  public static final int _231sdp = R.dimen._231sdp;
  public static final int _232sdp = R.dimen._232sdp;
  public static final int _233sdp = R.dimen._233sdp;
  public static final int _234sdp = R.dimen._234sdp;
  public static final int _235sdp = R.dimen._235sdp;
  public static final int _236sdp = R.dimen._236sdp;
  public static final int _237sdp = R.dimen._237sdp;
  public static final int _238sdp = R.dimen._238sdp;
  public static final int _239sdp = R.dimen._239sdp;
  public static final int _23sdp = R.dimen._23sdp;
  public static final int _23ssp = R.dimen._23ssp;
  public static final int _240sdp = R.dimen._240sdp;
  public static final int _241sdp = R.dimen._241sdp;
  public static final int _242sdp = R.dimen._242sdp;
  public static final int _243sdp = R.dimen._243sdp;
  public static final int _244sdp = R.dimen._244sdp;
  public static final int _245sdp = R.dimen._245sdp;
  public static final int _246sdp = R.dimen._246sdp;
  public static final int _247sdp = R.dimen._247sdp;
  public static final int _248sdp = R.dimen._248sdp;
  public static final int _249sdp = R.dimen._249sdp;
  public static final int _24sdp = R.dimen._24sdp;
  public static final int _24ssp = R.dimen._24ssp;
  public static final int _250sdp = R.dimen._250sdp;
  public static final int _251sdp = R.dimen._251sdp;
  public static final int _252sdp = R.dimen._252sdp;
  public static final int _253sdp = R.dimen._253sdp;
  public static final int _254sdp = R.dimen._254sdp;
  public static final int _255sdp = R.dimen._255sdp;
  public static final int _256sdp = R.dimen._256sdp;
  public static final int _257sdp = R.dimen._257sdp;
  public static final int _258sdp = R.dimen._258sdp;
  public static final int _259sdp = R.dimen._259sdp;
  public static final int _25sdp = R.dimen._25sdp;
  public static final int _25ssp = R.dimen._25ssp;
  public static final int _260sdp = R.dimen._260sdp;
  public static final int _261sdp = R.dimen._261sdp;
  public static final int _262sdp = R.dimen._262sdp;
  public static final int _263sdp = R.dimen._263sdp;
  public static final int _264sdp = R.dimen._264sdp;
  public static final int _265sdp = R.dimen._265sdp;
  public static final int _266sdp = R.dimen._266sdp;
  public static final int _267sdp = R.dimen._267sdp;
  public static final int _268sdp = R.dimen._268sdp;
  public static final int _269sdp = R.dimen._269sdp;
  public static final int _26sdp = R.dimen._26sdp;
  public static final int _26ssp = R.dimen._26ssp;
  public static final int _270sdp = R.dimen._270sdp;
  public static final int _271sdp = R.dimen._271sdp;
  public static final int _272sdp = R.dimen._272sdp;
  public static final int _273sdp = R.dimen._273sdp;
  public static final int _274sdp = R.dimen._274sdp;
  public static final int _275sdp = R.dimen._275sdp;
  public static final int _276sdp = R.dimen._276sdp;
  public static final int _277sdp = R.dimen._277sdp;
  public static final int _278sdp = R.dimen._278sdp;
  public static final int _279sdp = R.dimen._279sdp;
  public static final int _27sdp = R.dimen._27sdp;
  public static final int _27ssp = R.dimen._27ssp;
  public static final int _280sdp = R.dimen._280sdp;
  public static final int _281sdp = R.dimen._281sdp;
  public static final int _282sdp = R.dimen._282sdp;
  public static final int _283sdp = R.dimen._283sdp;
  public static final int _284sdp = R.dimen._284sdp;
  public static final int _285sdp = R.dimen._285sdp;
  public static final int _286sdp = R.dimen._286sdp;
  public static final int _287sdp = R.dimen._287sdp;
  public static final int _288sdp = R.dimen._288sdp;
  public static final int _289sdp = R.dimen._289sdp;
  public static final int _28sdp = R.dimen._28sdp;
  public static final int _28ssp = R.dimen._28ssp;
  public static final int _290sdp = R.dimen._290sdp;
  public static final int _291sdp = R.dimen._291sdp;
  public static final int _292sdp = R.dimen._292sdp;
  public static final int _293sdp = R.dimen._293sdp;
  public static final int _294sdp = R.dimen._294sdp;
  public static final int _295sdp = R.dimen._295sdp;
  public static final int _296sdp = R.dimen._296sdp;
  public static final int _297sdp = R.dimen._297sdp;
  public static final int _298sdp = R.dimen._298sdp;
  public static final int _299sdp = R.dimen._299sdp;
  public static final int _29sdp = R.dimen._29sdp;
  public static final int _29ssp = R.dimen._29ssp;
  /**
   * _2sdp and _2ssp close the block of names beginning with _2, for the same reason _1sdp closes
   * the _1 block: 's' outranks every digit at the third character.
   */
  public static final int _2sdp = R.dimen._2sdp;
  public static final int _2ssp = R.dimen._2ssp;
  public static final int _300sdp = R.dimen._300sdp;
  public static final int _301sdp = R.dimen._301sdp;
  public static final int _302sdp = R.dimen._302sdp;
  public static final int _303sdp = R.dimen._303sdp;
  public static final int _304sdp = R.dimen._304sdp;
  public static final int _305sdp = R.dimen._305sdp;
  public static final int _306sdp = R.dimen._306sdp;
  public static final int _307sdp = R.dimen._307sdp;
  public static final int _308sdp = R.dimen._308sdp;
  public static final int _309sdp = R.dimen._309sdp;
  public static final int _30sdp = R.dimen._30sdp;
  public static final int _30ssp = R.dimen._30ssp;
  public static final int _310sdp = R.dimen._310sdp;
  public static final int _311sdp = R.dimen._311sdp;
  public static final int _312sdp = R.dimen._312sdp;
  public static final int _313sdp = R.dimen._313sdp;
  public static final int _314sdp = R.dimen._314sdp;
  public static final int _315sdp = R.dimen._315sdp;
  public static final int _316sdp = R.dimen._316sdp;
  public static final int _317sdp = R.dimen._317sdp;
  public static final int _318sdp = R.dimen._318sdp;
  public static final int _319sdp = R.dimen._319sdp;
  public static final int _31sdp = R.dimen._31sdp;
  public static final int _31ssp = R.dimen._31ssp;
  public static final int _320sdp = R.dimen._320sdp;
  public static final int _321sdp = R.dimen._321sdp;
  public static final int _322sdp = R.dimen._322sdp;
  public static final int _323sdp = R.dimen._323sdp;
  public static final int _324sdp = R.dimen._324sdp;
  public static final int _325sdp = R.dimen._325sdp;
  public static final int _326sdp = R.dimen._326sdp;
  public static final int _327sdp = R.dimen._327sdp;
  public static final int _328sdp = R.dimen._328sdp;
  public static final int _329sdp = R.dimen._329sdp;
  public static final int _32sdp = R.dimen._32sdp;
  public static final int _32ssp = R.dimen._32ssp;
  public static final int _330sdp = R.dimen._330sdp;
  public static final int _331sdp = R.dimen._331sdp;
  public static final int _332sdp = R.dimen._332sdp;
  public static final int _333sdp = R.dimen._333sdp;
  public static final int _334sdp = R.dimen._334sdp;
  public static final int _335sdp = R.dimen._335sdp;
  public static final int _336sdp = R.dimen._336sdp;
  public static final int _337sdp = R.dimen._337sdp;
  public static final int _338sdp = R.dimen._338sdp;
  public static final int _339sdp = R.dimen._339sdp;
  public static final int _33sdp = R.dimen._33sdp;
  public static final int _33ssp = R.dimen._33ssp;
  public static final int _340sdp = R.dimen._340sdp;
  public static final int _341sdp = R.dimen._341sdp;
  public static final int _342sdp = R.dimen._342sdp;
  public static final int _343sdp = R.dimen._343sdp;
  public static final int _344sdp = R.dimen._344sdp;
  public static final int _345sdp = R.dimen._345sdp;
  public static final int _346sdp = R.dimen._346sdp;
  public static final int _347sdp = R.dimen._347sdp;
  public static final int _348sdp = R.dimen._348sdp;
  public static final int _349sdp = R.dimen._349sdp;
  public static final int _34sdp = R.dimen._34sdp;
  public static final int _34ssp = R.dimen._34ssp;
  public static final int _350sdp = R.dimen._350sdp;
  public static final int _351sdp = R.dimen._351sdp;
  public static final int _352sdp = R.dimen._352sdp;
  public static final int _353sdp = R.dimen._353sdp;
  public static final int _354sdp = R.dimen._354sdp;
  public static final int _355sdp = R.dimen._355sdp;
  public static final int _356sdp = R.dimen._356sdp;
  public static final int _357sdp = R.dimen._357sdp;
  public static final int _358sdp = R.dimen._358sdp;
  public static final int _359sdp = R.dimen._359sdp;
  public static final int _35sdp = R.dimen._35sdp;
  public static final int _35ssp = R.dimen._35ssp;
  public static final int _360sdp = R.dimen._360sdp;
  public static final int _361sdp = R.dimen._361sdp;
  public static final int _362sdp = R.dimen._362sdp;
  public static final int _363sdp = R.dimen._363sdp;
  public static final int _364sdp = R.dimen._364sdp;
  public static final int _365sdp = R.dimen._365sdp;
  public static final int _366sdp = R.dimen._366sdp;
  public static final int _367sdp = R.dimen._367sdp;
  public static final int _368sdp = R.dimen._368sdp;
  public static final int _369sdp = R.dimen._369sdp;
  public static final int _36sdp = R.dimen._36sdp;
  public static final int _36ssp = R.dimen._36ssp;
  public static final int _370sdp = R.dimen._370sdp;
  public static final int _371sdp = R.dimen._371sdp;
  public static final int _372sdp = R.dimen._372sdp;
  public static final int _373sdp = R.dimen._373sdp;
  public static final int _374sdp = R.dimen._374sdp;
  public static final int _375sdp = R.dimen._375sdp;
  public static final int _376sdp = R.dimen._376sdp;
  public static final int _377sdp = R.dimen._377sdp;
  public static final int _378sdp = R.dimen._378sdp;
  public static final int _379sdp = R.dimen._379sdp;
  public static final int _37sdp = R.dimen._37sdp;
  public static final int _37ssp = R.dimen._37ssp;
  public static final int _380sdp = R.dimen._380sdp;
  public static final int _381sdp = R.dimen._381sdp;
  public static final int _382sdp = R.dimen._382sdp;
  public static final int _383sdp = R.dimen._383sdp;
  public static final int _384sdp = R.dimen._384sdp;
  public static final int _385sdp = R.dimen._385sdp;
  public static final int _386sdp = R.dimen._386sdp;
  public static final int _387sdp = R.dimen._387sdp;
  public static final int _388sdp = R.dimen._388sdp;
  public static final int _389sdp = R.dimen._389sdp;
  public static final int _38sdp = R.dimen._38sdp;
  public static final int _38ssp = R.dimen._38ssp;
  public static final int _390sdp = R.dimen._390sdp;
  public static final int _391sdp = R.dimen._391sdp;
  public static final int _392sdp = R.dimen._392sdp;
  public static final int _393sdp = R.dimen._393sdp;
  public static final int _394sdp = R.dimen._394sdp;
  public static final int _395sdp = R.dimen._395sdp;
  public static final int _396sdp = R.dimen._396sdp;
  public static final int _397sdp = R.dimen._397sdp;
  public static final int _398sdp = R.dimen._398sdp;
  public static final int _399sdp = R.dimen._399sdp;
  public static final int _39sdp = R.dimen._39sdp;
  public static final int _39ssp = R.dimen._39ssp;
  /**
   * _3sdp and _3ssp come after _39ssp, mirroring the end of the _1 and _2 blocks.
   */
  public static final int _3sdp = R.dimen._3sdp;
  public static final int _3ssp = R.dimen._3ssp;
  public static final int _400sdp = R.dimen._400sdp;
  public static final int _401sdp = R.dimen._401sdp;
  public static final int _402sdp = R.dimen._402sdp;
  public static final int _403sdp = R.dimen._403sdp;
  public static final int _404sdp = R.dimen._404sdp;
  public static final int _405sdp = R.dimen._405sdp;
  public static final int _406sdp = R.dimen._406sdp;
  public static final int _407sdp = R.dimen._407sdp;
  public static final int _408sdp = R.dimen._408sdp;
  public static final int _409sdp = R.dimen._409sdp;
  public static final int _40sdp = R.dimen._40sdp;
  public static final int _40ssp = R.dimen._40ssp;
  public static final int _410sdp = R.dimen._410sdp;
  public static final int _411sdp = R.dimen._411sdp;
  public static final int _412sdp = R.dimen._412sdp;
  public static final int _413sdp = R.dimen._413sdp;
  public static final int _414sdp = R.dimen._414sdp;
  public static final int _415sdp = R.dimen._415sdp;
  public static final int _416sdp = R.dimen._416sdp;
  public static final int _417sdp = R.dimen._417sdp;
  public static final int _418sdp = R.dimen._418sdp;
  public static final int _419sdp = R.dimen._419sdp;
  public static final int _41sdp = R.dimen._41sdp;
  public static final int _41ssp = R.dimen._41ssp;
  public static final int _420sdp = R.dimen._420sdp;
  public static final int _421sdp = R.dimen._421sdp;
  public static final int _422sdp = R.dimen._422sdp;
  public static final int _423sdp = R.dimen._423sdp;
  public static final int _424sdp = R.dimen._424sdp;
  public static final int _425sdp = R.dimen._425sdp;
  public static final int _426sdp = R.dimen._426sdp;
  public static final int _427sdp = R.dimen._427sdp;
  public static final int _428sdp = R.dimen._428sdp;
  public static final int _429sdp = R.dimen._429sdp;
  public static final int _42sdp = R.dimen._42sdp;
  public static final int _42ssp = R.dimen._42ssp;
  public static final int _430sdp = R.dimen._430sdp;
  public static final int _431sdp = R.dimen._431sdp;
  public static final int _432sdp = R.dimen._432sdp;
  public static final int _433sdp = R.dimen._433sdp;
  public static final int _434sdp = R.dimen._434sdp;
  public static final int _435sdp = R.dimen._435sdp;
  public static final int _436sdp = R.dimen._436sdp;
  public static final int _437sdp = R.dimen._437sdp;
  public static final int _438sdp = R.dimen._438sdp;
  public static final int _439sdp = R.dimen._439sdp;
  public static final int _43sdp = R.dimen._43sdp;
  public static final int _43ssp = R.dimen._43ssp;
  public static final int _440sdp = R.dimen._440sdp;
  public static final int _441sdp = R.dimen._441sdp;
  public static final int _442sdp = R.dimen._442sdp;
  public static final int _443sdp = R.dimen._443sdp;
  public static final int _444sdp = R.dimen._444sdp;
  public static final int _445sdp = R.dimen._445sdp;
  public static final int _446sdp = R.dimen._446sdp;
  public static final int _447sdp = R.dimen._447sdp;
  public static final int _448sdp = R.dimen._448sdp;
  public static final int _449sdp = R.dimen._449sdp;
  public static final int _44sdp = R.dimen._44sdp;
  public static final int _44ssp = R.dimen._44ssp;
  public static final int _450sdp = R.dimen._450sdp;
  public static final int _451sdp = R.dimen._451sdp;
  public static final int _452sdp = R.dimen._452sdp;
  public static final int _453sdp = R.dimen._453sdp;
  public static final int _454sdp = R.dimen._454sdp;
  public static final int _455sdp = R.dimen._455sdp;
  public static final int _456sdp = R.dimen._456sdp;
  public static final int _457sdp = R.dimen._457sdp;
  public static final int _458sdp = R.dimen._458sdp;
  public static final int _459sdp = R.dimen._459sdp;
  public static final int _45sdp = R.dimen._45sdp;
  public static final int _45ssp = R.dimen._45ssp;
  public static final int _460sdp = R.dimen._460sdp;
  public static final int _461sdp = R.dimen._461sdp;
  public static final int _462sdp = R.dimen._462sdp;
  public static final int _463sdp = R.dimen._463sdp;
  public static final int _464sdp = R.dimen._464sdp;
  public static final int _465sdp = R.dimen._465sdp;
  public static final int _466sdp = R.dimen._466sdp;
  public static final int _467sdp = R.dimen._467sdp;
  public static final int _468sdp = R.dimen._468sdp;
  public static final int _469sdp = R.dimen._469sdp;
  public static final int _46sdp = R.dimen._46sdp;
  public static final int _46ssp = R.dimen._46ssp;
  public static final int _470sdp = R.dimen._470sdp;
  public static final int _471sdp = R.dimen._471sdp;
  public static final int _472sdp = R.dimen._472sdp;
  public static final int _473sdp = R.dimen._473sdp;
  public static final int _474sdp = R.dimen._474sdp;
  public static final int _475sdp = R.dimen._475sdp;
  public static final int _476sdp = R.dimen._476sdp;
  public static final int _477sdp = R.dimen._477sdp;
  public static final int _478sdp = R.dimen._478sdp;
  public static final int _479sdp = R.dimen._479sdp;
  public static final int _47sdp = R.dimen._47sdp;
  public static final int _47ssp = R.dimen._47ssp;
  public static final int _480sdp = R.dimen._480sdp;
  public static final int _481sdp = R.dimen._481sdp;
  public static final int _482sdp = R.dimen._482sdp;
  public static final int _483sdp = R.dimen._483sdp;
  public static final int _484sdp = R.dimen._484sdp;
  public static final int _485sdp = R.dimen._485sdp;
  public static final int _486sdp = R.dimen._486sdp;
  public static final int _487sdp = R.dimen._487sdp;
  public static final int _488sdp = R.dimen._488sdp;
  public static final int _489sdp = R.dimen._489sdp;
  public static final int _48sdp = R.dimen._48sdp;
  public static final int _48ssp = R.dimen._48ssp;
  public static final int _490sdp = R.dimen._490sdp;
  public static final int _491sdp = R.dimen._491sdp;
  public static final int _492sdp = R.dimen._492sdp;
  public static final int _493sdp = R.dimen._493sdp;
  public static final int _494sdp = R.dimen._494sdp;
  public static final int _495sdp = R.dimen._495sdp;
  public static final int _496sdp = R.dimen._496sdp;
  public static final int _497sdp = R.dimen._497sdp;
  public static final int _498sdp = R.dimen._498sdp;
  public static final int _499sdp = R.dimen._499sdp;
  public static final int _49sdp = R.dimen._49sdp;
  public static final int _49ssp = R.dimen._49ssp;
  /**
   * _4sdp and _4ssp end the names beginning with _4, after _49ssp.
   */
  public static final int _4sdp = R.dimen._4sdp;
  public static final int _4ssp = R.dimen._4ssp;
  public static final int _500sdp = R.dimen._500sdp;
  public static final int _501sdp = R.dimen._501sdp;
  public static final int _502sdp = R.dimen._502sdp;
  public static final int _503sdp = R.dimen._503sdp;
  public static final int _504sdp = R.dimen._504sdp;
  public static final int _505sdp = R.dimen._505sdp;
  public static final int _506sdp = R.dimen._506sdp;
  public static final int _507sdp = R.dimen._507sdp;
  public static final int _508sdp = R.dimen._508sdp;
  public static final int _509sdp = R.dimen._509sdp;
  public static final int _50sdp = R.dimen._50sdp;
  public static final int _50ssp = R.dimen._50ssp;
  public static final int _510sdp = R.dimen._510sdp;
  public static final int _511sdp = R.dimen._511sdp;
  public static final int _512sdp = R.dimen._512sdp;
  public static final int _513sdp = R.dimen._513sdp;
  public static final int _514sdp = R.dimen._514sdp;
  public static final int _515sdp = R.dimen._515sdp;
  public static final int _516sdp = R.dimen._516sdp;
  public static final int _517sdp = R.dimen._517sdp;
  public static final int _518sdp = R.dimen._518sdp;
  public static final int _519sdp = R.dimen._519sdp;
  public static final int _51sdp = R.dimen._51sdp;
  public static final int _51ssp = R.dimen._51ssp;
  public static final int _520sdp = R.dimen._520sdp;
  public static final int _521sdp = R.dimen._521sdp;
  public static final int _522sdp = R.dimen._522sdp;
  public static final int _523sdp = R.dimen._523sdp;
  public static final int _524sdp = R.dimen._524sdp;
  public static final int _525sdp = R.dimen._525sdp;
  public static final int _526sdp = R.dimen._526sdp;
  public static final int _527sdp = R.dimen._527sdp;
  public static final int _528sdp = R.dimen._528sdp;
  public static final int _529sdp = R.dimen._529sdp;
  public static final int _52sdp = R.dimen._52sdp;
  public static final int _52ssp = R.dimen._52ssp;
  public static final int _530sdp = R.dimen._530sdp;
  public static final int _531sdp = R.dimen._531sdp;
  public static final int _532sdp = R.dimen._532sdp;
  public static final int _533sdp = R.dimen._533sdp;
  public static final int _534sdp = R.dimen._534sdp;
  public static final int _535sdp = R.dimen._535sdp;
  public static final int _536sdp = R.dimen._536sdp;
  public static final int _537sdp = R.dimen._537sdp;
  public static final int _538sdp = R.dimen._538sdp;
  public static final int _539sdp = R.dimen._539sdp;
  public static final int _53sdp = R.dimen._53sdp;
  public static final int _53ssp = R.dimen._53ssp;
  public static final int _540sdp = R.dimen._540sdp;
  public static final int _541sdp = R.dimen._541sdp;
  public static final int _542sdp = R.dimen._542sdp;
  public static final int _543sdp = R.dimen._543sdp;
  public static final int _544sdp = R.dimen._544sdp;
  public static final int _545sdp = R.dimen._545sdp;
  public static final int _546sdp = R.dimen._546sdp;
  public static final int _547sdp = R.dimen._547sdp;
  public static final int _548sdp = R.dimen._548sdp;
  public static final int _549sdp = R.dimen._549sdp;
  public static final int _54sdp = R.dimen._54sdp;
  public static final int _54ssp = R.dimen._54ssp;
  public static final int _550sdp = R.dimen._550sdp;
  public static final int _551sdp = R.dimen._551sdp;
  public static final int _552sdp = R.dimen._552sdp;
  public static final int _553sdp = R.dimen._553sdp;
  public static final int _554sdp = R.dimen._554sdp;
  public static final int _555sdp = R.dimen._555sdp;
  public static final int _556sdp = R.dimen._556sdp;
  public static final int _557sdp = R.dimen._557sdp;
  public static final int _558sdp = R.dimen._558sdp;
  public static final int _559sdp = R.dimen._559sdp;
  public static final int _55sdp = R.dimen._55sdp;
  public static final int _55ssp = R.dimen._55ssp;
  public static final int _560sdp = R.dimen._560sdp;
  public static final int _561sdp = R.dimen._561sdp;
  public static final int _562sdp = R.dimen._562sdp;
  public static final int _563sdp = R.dimen._563sdp;
  public static final int _564sdp = R.dimen._564sdp;
  public static final int _565sdp = R.dimen._565sdp;
  public static final int _566sdp = R.dimen._566sdp;
  public static final int _567sdp = R.dimen._567sdp;
  public static final int _568sdp = R.dimen._568sdp;
  public static final int _569sdp = R.dimen._569sdp;
  public static final int _56sdp = R.dimen._56sdp;
  public static final int _56ssp = R.dimen._56ssp;
  public static final int _570sdp = R.dimen._570sdp;
  public static final int _571sdp = R.dimen._571sdp;
  public static final int _572sdp = R.dimen._572sdp;
  public static final int _573sdp = R.dimen._573sdp;
  public static final int _574sdp = R.dimen._574sdp;
  public static final int _575sdp = R.dimen._575sdp;
  public static final int _576sdp = R.dimen._576sdp;
  public static final int _577sdp = R.dimen._577sdp;
  public static final int _578sdp = R.dimen._578sdp;
  public static final int _579sdp = R.dimen._579sdp;
  public static final int _57sdp = R.dimen._57sdp;
  public static final int _57ssp = R.dimen._57ssp;
  public static final int _580sdp = R.dimen._580sdp;
  public static final int _581sdp = R.dimen._581sdp;
  public static final int _582sdp = R.dimen._582sdp;
  public static final int _583sdp = R.dimen._583sdp;
  public static final int _584sdp = R.dimen._584sdp;
  public static final int _585sdp = R.dimen._585sdp;
  public static final int _586sdp = R.dimen._586sdp;
  public static final int _587sdp = R.dimen._587sdp;
  public static final int _588sdp = R.dimen._588sdp;
  public static final int _589sdp = R.dimen._589sdp;
  public static final int _58sdp = R.dimen._58sdp;
  public static final int _58ssp = R.dimen._58ssp;
  public static final int _590sdp = R.dimen._590sdp;
  public static final int _591sdp = R.dimen._591sdp;
  public static final int _592sdp = R.dimen._592sdp;
  public static final int _593sdp = R.dimen._593sdp;
  public static final int _594sdp = R.dimen._594sdp;
  public static final int _595sdp = R.dimen._595sdp;
  public static final int _596sdp = R.dimen._596sdp;
  public static final int _597sdp = R.dimen._597sdp;
  public static final int _598sdp = R.dimen._598sdp;
  public static final int _599sdp = R.dimen._599sdp;
  public static final int _59sdp = R.dimen._59sdp;
  public static final int _59ssp = R.dimen._59ssp;
  /**
   * _5sdp and _5ssp end the names beginning with _5; the next name, _600sdp, starts with '6',
   * which sorts above '5'.
   */
  public static final int _5sdp = R.dimen._5sdp;
  public static final int _5ssp = R.dimen._5ssp;
  /**
   * _600sdp is the only name here with three digits starting with 6. After it the list drops
   * straight to _60sdp and _60ssp. From there to _99ssp there are no three-digit names, so each
   * two-digit sdp name is followed directly by its ssp name.
   */
  public static final int _600sdp = R.dimen._600sdp;
  public static final int _60sdp = R.dimen._60sdp;
  public static final int _60ssp = R.dimen._60ssp;
  public static final int _61sdp = R.dimen._61sdp;
  public static final int _61ssp = R.dimen._61ssp;
  public static final int _62sdp = R.dimen._62sdp;
  public static final int _62ssp = R.dimen._62ssp;
  public static final int _63sdp = R.dimen._63sdp;
  public static final int _63ssp = R.dimen._63ssp;
  public static final int _64sdp = R.dimen._64sdp;
  public static final int _64ssp = R.dimen._64ssp;
  public static final int _65sdp = R.dimen._65sdp;
  public static final int _65ssp = R.dimen._65ssp;
  public static final int _66sdp = R.dimen._66sdp;
  public static final int _66ssp = R.dimen._66ssp;
  public static final int _67sdp = R.dimen._67sdp;
  public static final int _67ssp = R.dimen._67ssp;
  public static final int _68sdp = R.dimen._68sdp;
  public static final int _68ssp = R.dimen._68ssp;
  public static final int _69sdp = R.dimen._69sdp;
  public static final int _69ssp = R.dimen._69ssp;
  /**
   * _6sdp and _6ssp follow _69ssp because 's' outranks every digit at the third character.
   */
  public static final int _6sdp = R.dimen._6sdp;
  public static final int _6ssp = R.dimen._6ssp;
  public static final int _70sdp = R.dimen._70sdp;
  public static final int _70ssp = R.dimen._70ssp;
  public static final int _71sdp = R.dimen._71sdp;
  public static final int _71ssp = R.dimen._71ssp;
  public static final int _72sdp = R.dimen._72sdp;
  public static final int _72ssp = R.dimen._72ssp;
  public static final int _73sdp = R.dimen._73sdp;
  public static final int _73ssp = R.dimen._73ssp;
  public static final int _74sdp = R.dimen._74sdp;
  public static final int _74ssp = R.dimen._74ssp;
  public static final int _75sdp = R.dimen._75sdp;
  public static final int _75ssp = R.dimen._75ssp;
  public static final int _76sdp = R.dimen._76sdp;
  public static final int _76ssp = R.dimen._76ssp;
  public static final int _77sdp = R.dimen._77sdp;
  public static final int _77ssp = R.dimen._77ssp;
  public static final int _78sdp = R.dimen._78sdp;
  public static final int _78ssp = R.dimen._78ssp;
  public static final int _79sdp = R.dimen._79sdp;
  public static final int _79ssp = R.dimen._79ssp;
  /**
   * _7sdp and _7ssp follow _79ssp under the same character-by-character rule.
   */
  public static final int _7sdp = R.dimen._7sdp;
  public static final int _7ssp = R.dimen._7ssp;
  public static final int _80sdp = R.dimen._80sdp;
  public static final int _80ssp = R.dimen._80ssp;
  public static final int _81sdp = R.dimen._81sdp;
  public static final int _81ssp = R.dimen._81ssp;
  public static final int _82sdp = R.dimen._82sdp;
  public static final int _82ssp = R.dimen._82ssp;
  public static final int _83sdp = R.dimen._83sdp;
  public static final int _83ssp = R.dimen._83ssp;
  public static final int _84sdp = R.dimen._84sdp;
  public static final int _84ssp = R.dimen._84ssp;
  public static final int _85sdp = R.dimen._85sdp;
  public static final int _85ssp = R.dimen._85ssp;
  public static final int _86sdp = R.dimen._86sdp;
  public static final int _86ssp = R.dimen._86ssp;
  public static final int _87sdp = R.dimen._87sdp;
  public static final int _87ssp = R.dimen._87ssp;
  public static final int _88sdp = R.dimen._88sdp;
  public static final int _88ssp = R.dimen._88ssp;
  public static final int _89sdp = R.dimen._89sdp;
  public static final int _89ssp = R.dimen._89ssp;
  /**
   * _8sdp and _8ssp follow _89ssp under the same rule.
   */
  public static final int _8sdp = R.dimen._8sdp;
  public static final int _8ssp = R.dimen._8ssp;
  public static final int _90sdp = R.dimen._90sdp;
  public static final int _90ssp = R.dimen._90ssp;
  public static final int _91sdp = R.dimen._91sdp;
  public static final int _91ssp = R.dimen._91ssp;
  public static final int _92sdp = R.dimen._92sdp;
  public static final int _92ssp = R.dimen._92ssp;
  public static final int _93sdp = R.dimen._93sdp;
  public static final int _93ssp = R.dimen._93ssp;
  public static final int _94sdp = R.dimen._94sdp;
  public static final int _94ssp = R.dimen._94ssp;
  public static final int _95sdp = R.dimen._95sdp;
  public static final int _95ssp = R.dimen._95ssp;
  public static final int _96sdp = R.dimen._96sdp;
  public static final int _96ssp = R.dimen._96ssp;
  public static final int _97sdp = R.dimen._97sdp;
  public static final int _97ssp = R.dimen._97ssp;
  public static final int _98sdp = R.dimen._98sdp;
  public static final int _98ssp = R.dimen._98ssp;
  public static final int _99sdp = R.dimen._99sdp;
  public static final int _99ssp = R.dimen._99ssp;
  /**
   * _9sdp and _9ssp close the purely numeric names; the next names begin with _m, and 'm' sorts
   * above every digit.
   */
  public static final int _9sdp = R.dimen._9sdp;
  public static final int _9ssp = R.dimen._9ssp;
  /**
   * The _minus names also sort as text, so _minus10sdp to _minus19sdp come before _minus1sdp. Only
   * sdp names appear in this group; there is no ssp partner for any of them.
   */
  public static final int _minus10sdp = R.dimen._minus10sdp;
  public static final int _minus11sdp = R.dimen._minus11sdp;
  public static final int _minus12sdp = R.dimen._minus12sdp;
  public static final int _minus13sdp = R.dimen._minus13sdp;
  public static final int _minus14sdp = R.dimen._minus14sdp;
  public static final int _minus15sdp = R.dimen._minus15sdp;
  public static final int _minus16sdp = R.dimen._minus16sdp;
  public static final int _minus17sdp = R.dimen._minus17sdp;
  public static final int _minus18sdp = R.dimen._minus18sdp;
  public static final int _minus19sdp = R.dimen._minus19sdp;
  /**
   * _minus1sdp sits between _minus19sdp and _minus20sdp. Against _minus19sdp its 's' outranks '9';
   * against _minus20sdp its '1' sorts below '2'.
   */
  public static final int _minus1sdp = R.dimen._minus1sdp;
  public static final int _minus20sdp = R.dimen._minus20sdp;
  public static final int _minus21sdp = R.dimen._minus21sdp;
  public static final int _minus22sdp = R.dimen._minus22sdp;
  public static final int _minus23sdp = R.dimen._minus23sdp;
  public static final int _minus24sdp = R.dimen._minus24sdp;
  public static final int _minus25sdp = R.dimen._minus25sdp;
  public static final int _minus26sdp = R.dimen._minus26sdp;
  public static final int _minus27sdp = R.dimen._minus27sdp;
  public static final int _minus28sdp = R.dimen._minus28sdp;
  public static final int _minus29sdp = R.dimen._minus29sdp;
  /**
   * _minus2sdp closes the _minus2 group after _minus29sdp, the same way _minus1sdp closes the
   * _minus1 group.
   */
  public static final int _minus2sdp = R.dimen._minus2sdp;
  public static final int _minus30sdp = R.dimen._minus30sdp;
  public static final int _minus31sdp = R.dimen._minus31sdp;
  public static final int _minus32sdp = R.dimen._minus32sdp;
  public static final int _minus33sdp = R.dimen._minus33sdp;
  public static final int _minus34sdp = R.dimen._minus34sdp;
  public static final int _minus35sdp = R.dimen._minus35sdp;
  public static final int _minus36sdp = R.dimen._minus36sdp;
  public static final int _minus37sdp = R.dimen._minus37sdp;
  public static final int _minus38sdp = R.dimen._minus38sdp;
  public static final int _minus39sdp = R.dimen._minus39sdp;
  public static final int _minus3sdp = R.dimen._minus3sdp;
  public static final int _minus40sdp = R.dimen._minus40sdp;
  public static final int _minus41sdp = R.dimen._minus41sdp;
  public static final int _minus42sdp = R.dimen._minus42sdp;
  public static final int _minus43sdp = R.dimen._minus43sdp;
  public static final int _minus44sdp = R.dimen._minus44sdp;
  public static final int _minus45sdp = R.dimen._minus45sdp;
  public static final int _minus46sdp = R.dimen._minus46sdp;
  public static final int _minus47sdp = R.dimen._minus47sdp;
  public static final int _minus48sdp = R.dimen._minus48sdp;
  public static final int _minus49sdp = R.dimen._minus49sdp;
  public static final int _minus4sdp = R.dimen._minus4sdp;
  public static final int _minus50sdp = R.dimen._minus50sdp;
  public static final int _minus51sdp = R.dimen._minus51sdp;
  public static final int _minus52sdp = R.dimen._minus52sdp;
  public static final int _minus53sdp = R.dimen._minus53sdp;
  public static final int _minus54sdp = R.dimen._minus54sdp;
  public static final int _minus55sdp = R.dimen._minus55sdp;
  public static final int _minus56sdp = R.dimen._minus56sdp;
  public static final int _minus57sdp = R.dimen._minus57sdp;
  public static final int _minus58sdp = R.dimen._minus58sdp;
  public static final int _minus59sdp = R.dimen._minus59sdp;
  public static final int _minus5sdp = R.dimen._minus5sdp;
  public static final int _minus60sdp = R.dimen._minus60sdp;
  /**
   * _minus6sdp follows _minus60sdp, the only _minus6-prefixed name with two digits. It is followed
   * by _minus7sdp to _minus9sdp, which end the names starting with an underscore.
   */
  public static final int _minus6sdp = R.dimen._minus6sdp;
  public static final int _minus7sdp = R.dimen._minus7sdp;
  public static final int _minus8sdp = R.dimen._minus8sdp;
  public static final int _minus9sdp = R.dimen._minus9sdp;
  /**
   * Lower-case names start here, since 'a' sorts above '_'. From this point many declarations wrap
   * onto a second line, but the initializer still reads the R.dimen member of the same name. If
   * that member is renamed or removed without updating the right-hand side, this class stops
   * compiling. Renaming only the field leaves this class valid but breaks the code that reads it.
   */
  public static final int abc_action_bar_content_inset_material =
      R.dimen.abc_action_bar_content_inset_material;
  public static final int abc_action_bar_content_inset_with_nav =
      R.dimen.abc_action_bar_content_inset_with_nav;
  public static final int abc_action_bar_default_height_material =
      R.dimen.abc_action_bar_default_height_material;
  public static final int abc_action_bar_default_padding_end_material =
      R.dimen.abc_action_bar_default_padding_end_material;
  public static final int abc_action_bar_default_padding_start_material =
      R.dimen.abc_action_bar_default_padding_start_material;
  public static final int abc_action_bar_elevation_material =
      R.dimen.abc_action_bar_elevation_material;
  public static final int abc_action_bar_icon_vertical_padding_material =
      R.dimen.abc_action_bar_icon_vertical_padding_material;
  public static final int abc_action_bar_overflow_padding_end_material =
      R.dimen.abc_action_bar_overflow_padding_end_material;
  public static final int abc_action_bar_overflow_padding_start_material =
      R.dimen.abc_action_bar_overflow_padding_start_material;
  public static final int abc_action_bar_stacked_max_height =
      R.dimen.abc_action_bar_stacked_max_height;
  public static final int abc_action_bar_stacked_tab_max_width =
      R.dimen.abc_action_bar_stacked_tab_max_width;
  public static final int abc_action_bar_subtitle_bottom_margin_material =
      R.dimen.abc_action_bar_subtitle_bottom_margin_material;
  public static final int abc_action_bar_subtitle_top_margin_material =
      R.dimen.abc_action_bar_subtitle_top_margin_material;
  public static final int abc_action_button_min_height_material =
      R.dimen.abc_action_button_min_height_material;
  public static final int abc_action_button_min_width_material =
      R.dimen.abc_action_button_min_width_material;
  public static final int abc_action_button_min_width_overflow_material =
      R.dimen.abc_action_button_min_width_overflow_material;
  public static final int abc_alert_dialog_button_bar_height =
      R.dimen.abc_alert_dialog_button_bar_height;
  public static final int abc_alert_dialog_button_dimen =
      R.dimen.abc_alert_dialog_button_dimen;
  public static final int abc_button_inset_horizontal_material =
      R.dimen.abc_button_inset_horizontal_material;
  public static final int abc_button_inset_vertical_material =
      R.dimen.abc_button_inset_vertical_material;
  public static final int abc_button_padding_horizontal_material =
      R.dimen.abc_button_padding_horizontal_material;
  public static final int abc_button_padding_vertical_material =
      R.dimen.abc_button_padding_vertical_material;
  public static final int abc_cascading_menus_min_smallest_width =
      R.dimen.abc_cascading_menus_min_smallest_width;
  public static final int abc_config_prefDialogWidth =
      R.dimen.abc_config_prefDialogWidth;
  public static final int abc_control_corner_material =
      R.dimen.abc_control_corner_material;
  public static final int abc_control_inset_material =
      R.dimen.abc_control_inset_material;
  public static final int abc_control_padding_material =
      R.dimen.abc_control_padding_material;
  public static final int abc_dialog_corner_radius_material =
      R.dimen.abc_dialog_corner_radius_material;
  public static final int abc_dialog_fixed_height_major =
      R.dimen.abc_dialog_fixed_height_major;
  public static final int abc_dialog_fixed_height_minor =
      R.dimen.abc_dialog_fixed_height_minor;
  public static final int abc_dialog_fixed_width_major =
      R.dimen.abc_dialog_fixed_width_major;
  public static final int abc_dialog_fixed_width_minor =
      R.dimen.abc_dialog_fixed_width_minor;
  public static final int abc_dialog_list_padding_bottom_no_buttons =
      R.dimen.abc_dialog_list_padding_bottom_no_buttons;
  public static final int abc_dialog_list_padding_top_no_title =
      R.dimen.abc_dialog_list_padding_top_no_title;
  public static final int abc_dialog_min_width_major =
      R.dimen.abc_dialog_min_width_major;
  public static final int abc_dialog_min_width_minor =
      R.dimen.abc_dialog_min_width_minor;
  public static final int abc_dialog_padding_material =
      R.dimen.abc_dialog_padding_material;
  public static final int abc_dialog_padding_top_material =
      R.dimen.abc_dialog_padding_top_material;
  public static final int abc_dialog_title_divider_material =
      R.dimen.abc_dialog_title_divider_material;
  public static final int abc_disabled_alpha_material_dark =
      R.dimen.abc_disabled_alpha_material_dark;
  public static final int abc_disabled_alpha_material_light =
      R.dimen.abc_disabled_alpha_material_light;
  public static final int abc_dropdownitem_icon_width =
      R.dimen.abc_dropdownitem_icon_width;
  public static final int abc_dropdownitem_text_padding_left =
      R.dimen.abc_dropdownitem_text_padding_left;
  public static final int abc_dropdownitem_text_padding_right =
      R.dimen.abc_dropdownitem_text_padding_right;
  public static final int abc_edit_text_inset_bottom_material =
      R.dimen.abc_edit_text_inset_bottom_material;
  public static final int abc_edit_text_inset_horizontal_material =
      R.dimen.abc_edit_text_inset_horizontal_material;
  public static final int abc_edit_text_inset_top_material =
      R.dimen.abc_edit_text_inset_top_material;
  public static final int abc_floating_window_z =
      R.dimen.abc_floating_window_z;
  public static final int abc_list_item_height_large_material =
      R.dimen.abc_list_item_height_large_material;
  public static final int abc_list_item_height_material =
      R.dimen.abc_list_item_height_material;
  public static final int abc_list_item_height_small_material =
      R.dimen.abc_list_item_height_small_material;
  public static final int abc_list_item_padding_horizontal_material =
      R.dimen.abc_list_item_padding_horizontal_material;
  public static final int abc_panel_menu_list_width =
      R.dimen.abc_panel_menu_list_width;
  public static final int abc_progress_bar_height_material =
      R.dimen.abc_progress_bar_height_material;
  public static final int abc_search_view_preferred_height =
      R.dimen.abc_search_view_preferred_height;
  public static final int abc_search_view_preferred_width =
      R.dimen.abc_search_view_preferred_width;
  public static final int abc_seekbar_track_background_height_material =
      R.dimen.abc_seekbar_track_background_height_material;
  public static final int abc_seekbar_track_progress_height_material =
      R.dimen.abc_seekbar_track_progress_height_material;
  public static final int abc_select_dialog_padding_start_material =
      R.dimen.abc_select_dialog_padding_start_material;
  /**
   * The short declarations stay on one line and the wrapped ones span two; only the layout
   * differs, not the pattern of reading the same-named R.dimen member.
   */
  public static final int abc_star_big = R.dimen.abc_star_big;
  public static final int abc_star_medium = R.dimen.abc_star_medium;
  public static final int abc_star_small = R.dimen.abc_star_small;
  public static final int abc_switch_padding = R.dimen.abc_switch_padding;
  public static final int abc_text_size_body_1_material =
      R.dimen.abc_text_size_body_1_material;
  public static final int abc_text_size_body_2_material =
      R.dimen.abc_text_size_body_2_material;
  public static final int abc_text_size_button_material =
      R.dimen.abc_text_size_button_material;
  public static final int abc_text_size_caption_material =
      R.dimen.abc_text_size_caption_material;
  public static final int abc_text_size_display_1_material =
      R.dimen.abc_text_size_display_1_material;
  public static final int abc_text_size_display_2_material =
      R.dimen.abc_text_size_display_2_material;
  public static final int abc_text_size_display_3_material =
      R.dimen.abc_text_size_display_3_material;
  public static final int abc_text_size_display_4_material =
      R.dimen.abc_text_size_display_4_material;
  public static final int abc_text_size_headline_material =
      R.dimen.abc_text_size_headline_material;
  public static final int abc_text_size_large_material =
      R.dimen.abc_text_size_large_material;
  public static final int abc_text_size_medium_material =
      R.dimen.abc_text_size_medium_material;
  public static final int abc_text_size_menu_header_material =
      R.dimen.abc_text_size_menu_header_material;
  public static final int abc_text_size_menu_material =
      R.dimen.abc_text_size_menu_material;
  public static final int abc_text_size_small_material =
      R.dimen.abc_text_size_small_material;
  public static final int abc_text_size_subhead_material =
      R.dimen.abc_text_size_subhead_material;
  public static final int abc_text_size_subtitle_material_toolbar =
      R.dimen.abc_text_size_subtitle_material_toolbar;
  public static final int abc_text_size_title_material =
      R.dimen.abc_text_size_title_material;
  public static final int abc_text_size_title_material_toolbar =
      R.dimen.abc_text_size_title_material_toolbar;
  /**
   * activity_ names follow every abc_ name because, at the second character, 'c' sorts above 'b'.
   */
  public static final int activity_horizontal_margin =
      R.dimen.activity_horizontal_margin;
  public static final int activity_vertical_margin =
      R.dimen.activity_vertical_margin;
  public static final int add_img_height = R.dimen.add_img_height;
  public static final int add_img_width = R.dimen.add_img_width;
  public static final int appcompat_dialog_background_inset =
      R.dimen.appcompat_dialog_background_inset;
  public static final int bar_length = R.dimen.bar_length;
  public static final int bar_pointer_halo_radius =
      R.dimen.bar_pointer_halo_radius;
  public static final int bar_pointer_radius = R.dimen.bar_pointer_radius;
  public static final int bar_thickness = R.dimen.bar_thickness;
  public static final int browser_actions_context_menu_max_width =
      R.dimen.browser_actions_context_menu_max_width;
  public static final int browser_actions_context_menu_min_padding =
      R.dimen.browser_actions_context_menu_min_padding;
  /**
   * bubble_height_pixel precedes bubble_thumb_height and bubble_thumb_width precedes
   * bubble_width_pixel, because the first differing letters compare 'h' below 't' and 't' below
   * 'w'.
   */
  public static final int bubble_height_pixel = R.dimen.bubble_height_pixel;
  public static final int bubble_thumb_height = R.dimen.bubble_thumb_height;
  public static final int bubble_thumb_width = R.dimen.bubble_thumb_width;
  public static final int bubble_width_pixel = R.dimen.bubble_width_pixel;
  public static final int card_elevation = R.dimen.card_elevation;
  public static final int cardview_compat_inset_shadow =
      R.dimen.cardview_compat_inset_shadow;
  public static final int cardview_default_elevation =
      R.dimen.cardview_default_elevation;
  public static final int cardview_default_radius =
      R.dimen.cardview_default_radius;
  public static final int cardview_shadow_size = R.dimen.cardview_shadow_size;
  public static final int clock_face_margin_start =
      R.dimen.clock_face_margin_start;
  public static final int color_center_halo_radius =
      R.dimen.color_center_halo_radius;
  public static final int color_center_radius = R.dimen.color_center_radius;
  public static final int color_pointer_halo_radius =
      R.dimen.color_pointer_halo_radius;
  public static final int color_pointer_radius = R.dimen.color_pointer_radius;
  public static final int color_wheel_radius = R.dimen.color_wheel_radius;
  public static final int color_wheel_thickness = R.dimen.color_wheel_thickness;
  public static final int comfy_txt_dp = R.dimen.comfy_txt_dp;
  public static final int comfy_txt_heading = R.dimen.comfy_txt_heading;
  public static final int compat_button_inset_horizontal_material =
      R.dimen.compat_button_inset_horizontal_material;
  public static final int compat_button_inset_vertical_material =
      R.dimen.compat_button_inset_vertical_material;
  public static final int compat_button_padding_horizontal_material =
      R.dimen.compat_button_padding_horizontal_material;
  public static final int compat_button_padding_vertical_material =
      R.dimen.compat_button_padding_vertical_material;
  public static final int compat_control_corner_material =
      R.dimen.compat_control_corner_material;
  public static final int compat_notification_large_icon_max_height =
      R.dimen.compat_notification_large_icon_max_height;
  public static final int compat_notification_large_icon_max_width =
      R.dimen.compat_notification_large_icon_max_width;
  public static final int config_equipment_chip_width =
      R.dimen.config_equipment_chip_width;
  public static final int config_equipment_tv_size =
      R.dimen.config_equipment_tv_size;
  public static final int cpb_stroke_width = R.dimen.cpb_stroke_width;
  public static final int def_drawer_elevation = R.dimen.def_drawer_elevation;
  public static final int default_navigation_active_text_size =
      R.dimen.default_navigation_active_text_size;
  public static final int default_navigation_text_size =
      R.dimen.default_navigation_text_size;
  public static final int design_appbar_elevation =
      R.dimen.design_appbar_elevation;
  public static final int design_bottom_navigation_active_item_max_width =
      R.dimen.design_bottom_navigation_active_item_max_width;
  public static final int design_bottom_navigation_active_item_min_width =
      R.dimen.design_bottom_navigation_active_item_min_width;
  public static final int design_bottom_navigation_active_text_size =
      R.dimen.design_bottom_navigation_active_text_size;
  public static final int design_bottom_navigation_elevation =
      R.dimen.design_bottom_navigation_elevation;
  public static final int design_bottom_navigation_height =
      R.dimen.design_bottom_navigation_height;
  public static final int design_bottom_navigation_icon_size =
      R.dimen.design_bottom_navigation_icon_size;
  public static final int design_bottom_navigation_item_max_width =
      R.dimen.design_bottom_navigation_item_max_width;
  public static final int design_bottom_navigation_item_min_width =
      R.dimen.design_bottom_navigation_item_min_width;
  public static final int design_bottom_navigation_label_padding =
      R.dimen.design_bottom_navigation_label_padding;
  public static final int design_bottom_navigation_margin =
      R.dimen.design_bottom_navigation_margin;
  public static final int design_bottom_navigation_shadow_height =
      R.dimen.design_bottom_navigation_shadow_height;
  public static final int design_bottom_navigation_text_size =
      R.dimen.design_bottom_navigation_text_size;
  public static final int design_bottom_sheet_elevation =
      R.dimen.design_bottom_sheet_elevation;
  public static final int design_bottom_sheet_modal_elevation =
      R.dimen.design_bottom_sheet_modal_elevation;
  public static final int design_bottom_sheet_peek_height_min =
      R.dimen.design_bottom_sheet_peek_height_min;
  public static final int design_fab_border_width =
      R.dimen.design_fab_border_width;
  public static final int design_fab_elevation = R.dimen.design_fab_elevation;
  public static final int design_fab_image_size =
      R.dimen.design_fab_image_size;
  public static final int design_fab_size_mini = R.dimen.design_fab_size_mini;
  public static final int design_fab_size_normal =
      R.dimen.design_fab_size_normal;
  public static final int design_fab_translation_z_hovered_focused =
      R.dimen.design_fab_translation_z_hovered_focused;
  public static final int design_fab_translation_z_pressed =
      R.dimen.design_fab_translation_z_pressed;
  public static final int design_navigation_elevation =
      R.dimen.design_navigation_elevation;
  public static final int design_navigation_icon_padding =
      R.dimen.design_navigation_icon_padding;
  public static final int design_navigation_icon_size =
      R.dimen.design_navigation_icon_size;
  public static final int design_navigation_item_horizontal_padding =
      R.dimen.design_navigation_item_horizontal_padding;
  public static final int design_navigation_item_icon_padding =
      R.dimen.design_navigation_item_icon_padding;
  public static final int design_navigation_item_vertical_padding =
      R.dimen.design_navigation_item_vertical_padding;
  public static final int design_navigation_max_width =
      R.dimen.design_navigation_max_width;
  public static final int design_navigation_padding_bottom =
      R.dimen.design_navigation_padding_bottom;
  public static final int design_navigation_separator_vertical_padding =
      R.dimen.design_navigation_separator_vertical_padding;
  public static final int design_snackbar_action_inline_max_width =
      R.dimen.design_snackbar_action_inline_max_width;
  public static final int design_snackbar_action_text_color_alpha =
      R.dimen.design_snackbar_action_text_color_alpha;
  public static final int design_snackbar_background_corner_radius =
      R.dimen.design_snackbar_background_corner_radius;
  public static final int design_snackbar_elevation =
      R.dimen.design_snackbar_elevation;
  public static final int design_snackbar_extra_spacing_horizontal =
      R.dimen.design_snackbar_extra_spacing_horizontal;
  public static final int design_snackbar_max_width =
      R.dimen.design_snackbar_max_width;
  public static final int design_snackbar_min_width =
      R.dimen.design_snackbar_min_width;
  public static final int design_snackbar_padding_horizontal =
      R.dimen.design_snackbar_padding_horizontal;
  public static final int design_snackbar_padding_vertical =
      R.dimen.design_snackbar_padding_vertical;
  public static final int design_snackbar_padding_vertical_2lines =
      R.dimen.design_snackbar_padding_vertical_2lines;
  public static final int design_snackbar_text_size =
      R.dimen.design_snackbar_text_size;
  public static final int design_tab_max_width = R.dimen.design_tab_max_width;
  public static final int design_tab_scrollable_min_width =
      R.dimen.design_tab_scrollable_min_width;
  public static final int design_tab_text_size = R.dimen.design_tab_text_size;
  public static final int design_tab_text_size_2line =
      R.dimen.design_tab_text_size_2line;
  public static final int design_textinput_caption_translate_y =
      R.dimen.design_textinput_caption_translate_y;
  public static final int disabled_alpha_material_dark =
      R.dimen.disabled_alpha_material_dark;
  public static final int disabled_alpha_material_light =
      R.dimen.disabled_alpha_material_light;
  public static final int ev_chargers_available_horizontal_padding =
      R.dimen.ev_chargers_available_horizontal_padding;
  public static final int ev_chargers_available_vertical_padding =
      R.dimen.ev_chargers_available_vertical_padding;
  public static final int fab_margin = R.dimen.fab_margin;
  public static final int fastscroll_default_thickness =
      R.dimen.fastscroll_default_thickness;
  public static final int fastscroll_margin = R.dimen.fastscroll_margin;
  public static final int fastscroll_minimum_range =
      R.dimen.fastscroll_minimum_range;
  /**
   * Names ending in numbers with the same digit count, such as 14, 18, 24 and 32, happen to sort
   * the same way textually and numerically.
   */
  public static final int gmp_ref_measurement_icon_size_14 =
      R.dimen.gmp_ref_measurement_icon_size_14;
  public static final int gmp_ref_measurement_icon_size_18 =
      R.dimen.gmp_ref_measurement_icon_size_18;
  public static final int gmp_ref_measurement_icon_size_24 =
      R.dimen.gmp_ref_measurement_icon_size_24;
  public static final int gmp_ref_measurement_icon_size_32 =
      R.dimen.gmp_ref_measurement_icon_size_32;
  public static final int gmp_ref_measurement_spacing_12 =
      R.dimen.gmp_ref_measurement_spacing_12;
  public static final int gmp_ref_measurement_spacing_16 =
      R.dimen.gmp_ref_measurement_spacing_16;
  public static final int gmp_ref_measurement_spacing_20 =
      R.dimen.gmp_ref_measurement_spacing_20;
  public static final int gmp_ref_measurement_spacing_24 =
      R.dimen.gmp_ref_measurement_spacing_24;
  /**
   * spacing_4 and spacing_8 follow spacing_24, because only the first differing character counts:
   * '4' sorts above '2'. Here the textual order differs from the numeric order 4, 8, 12, 16, 20,
   * 24.
   */
  public static final int gmp_ref_measurement_spacing_4 =
      R.dimen.gmp_ref_measurement_spacing_4;
  public static final int gmp_ref_measurement_spacing_8 =
      R.dimen.gmp_ref_measurement_spacing_8;
  public static final int gmp_sys_measurement_gutter =
      R.dimen.gmp_sys_measurement_gutter;
  public static final int gmp_sys_measurement_horizontal_margin =
      R.dimen.gmp_sys_measurement_horizontal_margin;
  public static final int gmp_sys_measurement_icon_size_extra_small =
      R.dimen.gmp_sys_measurement_icon_size_extra_small;
  public static final int gmp_sys_measurement_icon_size_large =
      R.dimen.gmp_sys_measurement_icon_size_large;
  public static final int gmp_sys_measurement_icon_size_medium =
      R.dimen.gmp_sys_measurement_icon_size_medium;
  public static final int gmp_sys_measurement_icon_size_small =
      R.dimen.gmp_sys_measurement_icon_size_small;
  public static final int gmp_sys_measurement_keyline =
      R.dimen.gmp_sys_measurement_keyline;
  public static final int gmp_sys_measurement_spacing_extra_large =
      R.dimen.gmp_sys_measurement_spacing_extra_large;
  public static final int gmp_sys_measurement_spacing_extra_small =
      R.dimen.gmp_sys_measurement_spacing_extra_small;
  public static final int gmp_sys_measurement_spacing_large =
      R.dimen.gmp_sys_measurement_spacing_large;
  public static final int gmp_sys_measurement_spacing_medium =
      R.dimen.gmp_sys_measurement_spacing_medium;
  public static final int gmp_sys_measurement_spacing_small =
      R.dimen.gmp_sys_measurement_spacing_small;
  public static final int gmp_sys_measurement_spacing_two_extra_large =
      R.dimen.gmp_sys_measurement_spacing_two_extra_large;
  public static final int gmp_sys_measurement_tap_target =
      R.dimen.gmp_sys_measurement_tap_target;
  public static final int gmp_sys_shape_corner_extra_large_corner_size =
      R.dimen.gmp_sys_shape_corner_extra_large_corner_size;
  public static final int gmp_sys_shape_corner_extra_small_corner_size =
      R.dimen.gmp_sys_shape_corner_extra_small_corner_size;
  public static final int gmp_sys_shape_corner_large_corner_size =
      R.dimen.gmp_sys_shape_corner_large_corner_size;
  public static final int gmp_sys_shape_corner_medium_corner_size =
      R.dimen.gmp_sys_shape_corner_medium_corner_size;
  public static final int gmp_sys_shape_corner_none_corner_size =
      R.dimen.gmp_sys_shape_corner_none_corner_size;
  public static final int gmp_sys_shape_corner_small_corner_size =
      R.dimen.gmp_sys_shape_corner_small_corner_size;
  public static final int highlight_alpha_material_colored =
      R.dimen.highlight_alpha_material_colored;
  public static final int highlight_alpha_material_dark =
      R.dimen.highlight_alpha_material_dark;
  public static final int highlight_alpha_material_light =
      R.dimen.highlight_alpha_material_light;
  public static final int hint_alpha_material_dark =
      R.dimen.hint_alpha_material_dark;
  public static final int hint_alpha_material_light =
      R.dimen.hint_alpha_material_light;
  public static final int hint_pressed_alpha_material_dark =
      R.dimen.hint_pressed_alpha_material_dark;
  public static final int hint_pressed_alpha_material_light =
      R.dimen.hint_pressed_alpha_material_light;
  /**
   * A name that is a prefix of a longer name sorts first, so history_bar_duration_txt_size
   * precedes history_bar_duration_txt_size_new.
   */
  public static final int history_bar_duration_txt_size =
      R.dimen.history_bar_duration_txt_size;
  public static final int history_bar_duration_txt_size_new =
      R.dimen.history_bar_duration_txt_size_new;
  /**
   * The four history_bar_height names show the prefix rule and the letter rule together. The bare
   * name comes first, then the suffixes _new, _stage_two and _temp in the order of their first
   * letters n, s, t.
   */
  public static final int history_bar_height = R.dimen.history_bar_height;
  public static final int history_bar_height_new = R.dimen.history_bar_height_new;
  public static final int history_bar_height_stage_two =
      R.dimen.history_bar_height_stage_two;
  public static final int history_bar_height_temp =
      R.dimen.history_bar_height_temp;
  public static final int history_bar_hrs_txt_size =
      R.dimen.history_bar_hrs_txt_size;
  public static final int history_bar_tool_tip_txt_size =
      R.dimen.history_bar_tool_tip_txt_size;
  public static final int history_bubble_txt_height =
      R.dimen.history_bubble_txt_height;
  public static final int ic_clear_margin = R.dimen.ic_clear_margin;
  public static final int icon_padding_for_min_touch_target_18dp_icon =
      R.dimen.icon_padding_for_min_touch_target_18dp_icon;
  public static final int icon_padding_for_min_touch_target_24dp_icon =
      R.dimen.icon_padding_for_min_touch_target_24dp_icon;
  public static final int image_loading_error_icon_size =
      R.dimen.image_loading_error_icon_size;
  public static final int item_touch_helper_max_drag_scroll_per_frame =
      R.dimen.item_touch_helper_max_drag_scroll_per_frame;
  public static final int item_touch_helper_swipe_escape_max_velocity =
      R.dimen.item_touch_helper_swipe_escape_max_velocity;
  public static final int item_touch_helper_swipe_escape_velocity =
      R.dimen.item_touch_helper_swipe_escape_velocity;
  public static final int lightbox_bottom_gradient_height =
      R.dimen.lightbox_bottom_gradient_height;
  public static final int lightbox_hint_chip_horizontal_margin =
      R.dimen.lightbox_hint_chip_horizontal_margin;
  public static final int lightbox_hint_chip_icon_margin_end =
      R.dimen.lightbox_hint_chip_icon_margin_end;
  public static final int lightbox_hint_chip_vertical_margin =
      R.dimen.lightbox_hint_chip_vertical_margin;
  public static final int lightbox_top_gradient_height =
      R.dimen.lightbox_top_gradient_height;
  /**
   * list_item_spacing precedes list_item_spacing_half for the same prefix reason.
   */
  public static final int list_item_spacing = R.dimen.list_item_spacing;
  public static final int list_item_spacing_half = R.dimen.list_item_spacing_half;
  /**
   * The m3_ names come before margin_ and material_ because at the second character '3' (0x33)
   * sorts below 'a'.
   */
  public static final int m3_alert_dialog_action_bottom_padding =
      R.dimen.m3_alert_dialog_action_bottom_padding;
  public static final int m3_alert_dialog_action_top_padding =
      R.dimen.m3_alert_dialog_action_top_padding;
  public static final int m3_alert_dialog_corner_size =
      R.dimen.m3_alert_dialog_corner_size;
  public static final int m3_alert_dialog_elevation =
      R.dimen.m3_alert_dialog_elevation;
  public static final int m3_alert_dialog_icon_margin =
      R.dimen.m3_alert_dialog_icon_margin;
  public static final int m3_alert_dialog_icon_size =
      R.dimen.m3_alert_dialog_icon_size;
  public static final int m3_alert_dialog_title_bottom_margin =
      R.dimen.m3_alert_dialog_title_bottom_margin;
  public static final int m3_appbar_expanded_title_margin_bottom =
      R.dimen.m3_appbar_expanded_title_margin_bottom;
  public static final int m3_appbar_expanded_title_margin_horizontal =
      R.dimen.m3_appbar_expanded_title_margin_horizontal;
  public static final int m3_appbar_scrim_height_trigger =
      R.dimen.m3_appbar_scrim_height_trigger;
  public static final int m3_appbar_scrim_height_trigger_large =
      R.dimen.m3_appbar_scrim_height_trigger_large;
  public static final int m3_appbar_scrim_height_trigger_medium =
      R.dimen.m3_appbar_scrim_height_trigger_medium;
  public static final int m3_appbar_size_compact =
      R.dimen.m3_appbar_size_compact;
  public static final int m3_appbar_size_large = R.dimen.m3_appbar_size_large;
  public static final int m3_appbar_size_large_with_subtitle =
      R.dimen.m3_appbar_size_large_with_subtitle;
  public static final int m3_appbar_size_medium =
      R.dimen.m3_appbar_size_medium;
  public static final int m3_appbar_size_medium_with_subtitle =
      R.dimen.m3_appbar_size_medium_with_subtitle;
  public static final int m3_back_progress_bottom_container_max_scale_x_distance =
      R.dimen.m3_back_progress_bottom_container_max_scale_x_distance;
  public static final int m3_back_progress_bottom_container_max_scale_y_distance =
      R.dimen.m3_back_progress_bottom_container_max_scale_y_distance;
  public static final int m3_back_progress_main_container_max_translation_y =
      R.dimen.m3_back_progress_main_container_max_translation_y;
  public static final int m3_back_progress_main_container_min_edge_gap =
      R.dimen.m3_back_progress_main_container_min_edge_gap;
  public static final int m3_back_progress_side_container_max_scale_x_distance_grow =
      R.dimen.m3_back_progress_side_container_max_scale_x_distance_grow;
  public static final int m3_back_progress_side_container_max_scale_x_distance_shrink =
      R.dimen.m3_back_progress_side_container_max_scale_x_distance_shrink;
  public static final int m3_back_progress_side_container_max_scale_y_distance =
      R.dimen.m3_back_progress_side_container_max_scale_y_distance;
  public static final int m3_badge_horizontal_offset =
      R.dimen.m3_badge_horizontal_offset;
  /**
   * m3_badge_offset falls between m3_badge_horizontal_offset and m3_badge_size because 'o' sorts
   * above 'h' and below 's' at the first differing character.
   */
  public static final int m3_badge_offset = R.dimen.m3_badge_offset;
  public static final int m3_badge_size = R.dimen.m3_badge_size;
  public static final int m3_badge_vertical_offset =
      R.dimen.m3_badge_vertical_offset;
  public static final int m3_badge_with_text_horizontal_offset =
      R.dimen.m3_badge_with_text_horizontal_offset;
  public static final int m3_badge_with_text_offset =
      R.dimen.m3_badge_with_text_offset;
  public static final int m3_badge_with_text_size =
      R.dimen.m3_badge_with_text_size;
  public static final int m3_badge_with_text_vertical_offset =
      R.dimen.m3_badge_with_text_vertical_offset;
  public static final int m3_badge_with_text_vertical_padding =
      R.dimen.m3_badge_with_text_vertical_padding;
  public static final int m3_bottom_nav_item_active_indicator_height =
      R.dimen.m3_bottom_nav_item_active_indicator_height;
  public static final int m3_bottom_nav_item_active_indicator_margin_horizontal =
      R.dimen.m3_bottom_nav_item_active_indicator_margin_horizontal;
  public static final int m3_bottom_nav_item_active_indicator_width =
      R.dimen.m3_bottom_nav_item_active_indicator_width;
  public static final int m3_bottom_nav_item_expanded_active_indicator_height =
      R.dimen.m3_bottom_nav_item_expanded_active_indicator_height;
  public static final int m3_bottom_nav_item_padding_bottom =
      R.dimen.m3_bottom_nav_item_padding_bottom;
  public static final int m3_bottom_nav_item_padding_top =
      R.dimen.m3_bottom_nav_item_padding_top;
  public static final int m3_bottom_nav_min_height =
      R.dimen.m3_bottom_nav_min_height;
  public static final int m3_bottom_sheet_drag_handle_bottom_padding =
      R.dimen.m3_bottom_sheet_drag_handle_bottom_padding;
  public static final int m3_bottom_sheet_elevation =
      R.dimen.m3_bottom_sheet_elevation;
  public static final int m3_bottom_sheet_modal_elevation =
      R.dimen.m3_bottom_sheet_modal_elevation;
  public static final int m3_bottomappbar_fab_cradle_margin =
      R.dimen.m3_bottomappbar_fab_cradle_margin;
  public static final int m3_bottomappbar_fab_cradle_rounded_corner_radius =
      R.dimen.m3_bottomappbar_fab_cradle_rounded_corner_radius;
  public static final int m3_bottomappbar_fab_cradle_vertical_offset =
      R.dimen.m3_bottomappbar_fab_cradle_vertical_offset;
  public static final int m3_bottomappbar_fab_end_margin =
      R.dimen.m3_bottomappbar_fab_end_margin;
  public static final int m3_bottomappbar_height =
      R.dimen.m3_bottomappbar_height;
  public static final int m3_bottomappbar_horizontal_padding =
      R.dimen.m3_bottomappbar_horizontal_padding;
  public static final int m3_btn_dialog_btn_min_width =
      R.dimen.m3_btn_dialog_btn_min_width;
  public static final int m3_btn_dialog_btn_spacing =
      R.dimen.m3_btn_dialog_btn_spacing;
  public static final int m3_btn_disabled_elevation =
      R.dimen.m3_btn_disabled_elevation;
  public static final int m3_btn_disabled_translation_z =
      R.dimen.m3_btn_disabled_translation_z;
  public static final int m3_btn_elevated_translation_z_hovered =
      R.dimen.m3_btn_elevated_translation_z_hovered;
  public static final int m3_btn_elevation = R.dimen.m3_btn_elevation;
  public static final int m3_btn_icon_btn_padding_left =
      R.dimen.m3_btn_icon_btn_padding_left;
  public static final int m3_btn_icon_btn_padding_right =
      R.dimen.m3_btn_icon_btn_padding_right;
  public static final int m3_btn_icon_only_default_padding =
      R.dimen.m3_btn_icon_only_default_padding;
  public static final int m3_btn_icon_only_default_size =
      R.dimen.m3_btn_icon_only_default_size;
  public static final int m3_btn_icon_only_icon_padding =
      R.dimen.m3_btn_icon_only_icon_padding;
  public static final int m3_btn_icon_only_min_width =
      R.dimen.m3_btn_icon_only_min_width;
  public static final int m3_btn_inset = R.dimen.m3_btn_inset;
  public static final int m3_btn_max_width = R.dimen.m3_btn_max_width;
  public static final int m3_btn_padding_bottom = R.dimen.m3_btn_padding_bottom;
  public static final int m3_btn_padding_left = R.dimen.m3_btn_padding_left;
  public static final int m3_btn_padding_right = R.dimen.m3_btn_padding_right;
  public static final int m3_btn_padding_top = R.dimen.m3_btn_padding_top;
  public static final int m3_btn_stroke_size = R.dimen.m3_btn_stroke_size;
  public static final int m3_btn_text_btn_icon_padding_left =
      R.dimen.m3_btn_text_btn_icon_padding_left;
  public static final int m3_btn_text_btn_icon_padding_right =
      R.dimen.m3_btn_text_btn_icon_padding_right;
  public static final int m3_btn_text_btn_padding_left =
      R.dimen.m3_btn_text_btn_padding_left;
  public static final int m3_btn_text_btn_padding_right =
      R.dimen.m3_btn_text_btn_padding_right;
  public static final int m3_btn_translation_z_base =
      R.dimen.m3_btn_translation_z_base;
  public static final int m3_btn_translation_z_hovered =
      R.dimen.m3_btn_translation_z_hovered;
  public static final int m3_card_disabled_z = R.dimen.m3_card_disabled_z;
  public static final int m3_card_dragged_z = R.dimen.m3_card_dragged_z;
  public static final int m3_card_elevated_disabled_z =
      R.dimen.m3_card_elevated_disabled_z;
  public static final int m3_card_elevated_dragged_z =
      R.dimen.m3_card_elevated_dragged_z;
  public static final int m3_card_elevated_elevation =
      R.dimen.m3_card_elevated_elevation;
  public static final int m3_card_elevated_hovered_z =
      R.dimen.m3_card_elevated_hovered_z;
  public static final int m3_card_elevation = R.dimen.m3_card_elevation;
  public static final int m3_card_hovered_z = R.dimen.m3_card_hovered_z;
  public static final int m3_card_stroke_width = R.dimen.m3_card_stroke_width;
  public static final int m3_carousel_debug_keyline_width =
      R.dimen.m3_carousel_debug_keyline_width;
  public static final int m3_carousel_extra_small_item_size =
      R.dimen.m3_carousel_extra_small_item_size;
  public static final int m3_carousel_gone_size =
      R.dimen.m3_carousel_gone_size;
  public static final int m3_carousel_small_item_default_corner_size =
      R.dimen.m3_carousel_small_item_default_corner_size;
  public static final int m3_carousel_small_item_size_max =
      R.dimen.m3_carousel_small_item_size_max;
  public static final int m3_carousel_small_item_size_min =
      R.dimen.m3_carousel_small_item_size_min;
  public static final int m3_chip_checked_hovered_translation_z =
      R.dimen.m3_chip_checked_hovered_translation_z;
  public static final int m3_chip_corner_size = R.dimen.m3_chip_corner_size;
  public static final int m3_chip_disabled_translation_z =
      R.dimen.m3_chip_disabled_translation_z;
  public static final int m3_chip_dragged_translation_z =
      R.dimen.m3_chip_dragged_translation_z;
  public static final int m3_chip_elevated_elevation =
      R.dimen.m3_chip_elevated_elevation;
  public static final int m3_chip_hovered_translation_z =
      R.dimen.m3_chip_hovered_translation_z;
  public static final int m3_chip_icon_size = R.dimen.m3_chip_icon_size;
  public static final int m3_comp_app_bar_container_elevation =
      R.dimen.m3_comp_app_bar_container_elevation;
  public static final int m3_comp_app_bar_large_container_height =
      R.dimen.m3_comp_app_bar_large_container_height;
  public static final int m3_comp_app_bar_large_flexible_container_height =
      R.dimen.m3_comp_app_bar_large_flexible_container_height;
  public static final int m3_comp_app_bar_medium_container_height =
      R.dimen.m3_comp_app_bar_medium_container_height;
  public static final int m3_comp_app_bar_medium_flexible_container_height =
      R.dimen.m3_comp_app_bar_medium_flexible_container_height;
  public static final int m3_comp_app_bar_on_scroll_container_elevation =
      R.dimen.m3_comp_app_bar_on_scroll_container_elevation;
  public static final int m3_comp_app_bar_small_container_height =
      R.dimen.m3_comp_app_bar_small_container_height;
  public static final int m3_comp_assist_chip_container_height =
      R.dimen.m3_comp_assist_chip_container_height;
  public static final int m3_comp_assist_chip_elevated_container_elevation =
      R.dimen.m3_comp_assist_chip_elevated_container_elevation;
  public static final int m3_comp_assist_chip_flat_container_elevation =
      R.dimen.m3_comp_assist_chip_flat_container_elevation;
  public static final int m3_comp_assist_chip_flat_outline_width =
      R.dimen.m3_comp_assist_chip_flat_outline_width;
  public static final int m3_comp_assist_chip_with_icon_icon_size =
      R.dimen.m3_comp_assist_chip_with_icon_icon_size;
  public static final int m3_comp_badge_large_size =
      R.dimen.m3_comp_badge_large_size;
  public static final int m3_comp_badge_size = R.dimen.m3_comp_badge_size;
  public static final int m3_comp_bottom_app_bar_container_elevation =
      R.dimen.m3_comp_bottom_app_bar_container_elevation;
  public static final int m3_comp_bottom_app_bar_container_height =
      R.dimen.m3_comp_bottom_app_bar_container_height;
  public static final int m3_comp_button_elevated_container_elevation =
      R.dimen.m3_comp_button_elevated_container_elevation;
  public static final int m3_comp_button_elevated_disabled_container_elevation =
      R.dimen.m3_comp_button_elevated_disabled_container_elevation;
  public static final int m3_comp_button_filled_container_elevation =
      R.dimen.m3_comp_button_filled_container_elevation;
  public static final int m3_comp_button_filled_disabled_container_elevation =
      R.dimen.m3_comp_button_filled_disabled_container_elevation;
  public static final int m3_comp_button_group_connected_small_between_space =
      R.dimen.m3_comp_button_group_connected_small_between_space;
  public static final int m3_comp_button_group_standard_small_between_space =
      R.dimen.m3_comp_button_group_standard_small_between_space;
  public static final int m3_comp_button_large_icon_label_space =
      R.dimen.m3_comp_button_large_icon_label_space;
  public static final int m3_comp_button_large_icon_size =
      R.dimen.m3_comp_button_large_icon_size;
  public static final int m3_comp_button_large_leading_space =
      R.dimen.m3_comp_button_large_leading_space;
  public static final int m3_comp_button_large_outlined_outline_width =
      R.dimen.m3_comp_button_large_outlined_outline_width;
  public static final int m3_comp_button_large_trailing_space =
      R.dimen.m3_comp_button_large_trailing_space;
  public static final int m3_comp_button_medium_icon_label_space =
      R.dimen.m3_comp_button_medium_icon_label_space;
  public static final int m3_comp_button_medium_icon_size =
      R.dimen.m3_comp_button_medium_icon_size;
  public static final int m3_comp_button_medium_leading_space =
      R.dimen.m3_comp_button_medium_leading_space;
  public static final int m3_comp_button_medium_outlined_outline_width =
      R.dimen.m3_comp_button_medium_outlined_outline_width;
  public static final int m3_comp_button_medium_trailing_space =
      R.dimen.m3_comp_button_medium_trailing_space;
  public static final int m3_comp_button_outlined_focused_state_layer_opacity =
      R.dimen.m3_comp_button_outlined_focused_state_layer_opacity;
  public static final int m3_comp_button_outlined_hovered_state_layer_opacity =
      R.dimen.m3_comp_button_outlined_hovered_state_layer_opacity;
  public static final int m3_comp_button_outlined_pressed_state_layer_opacity =
      R.dimen.m3_comp_button_outlined_pressed_state_layer_opacity;
  public static final int m3_comp_button_small_icon_label_space =
      R.dimen.m3_comp_button_small_icon_label_space;
  public static final int m3_comp_button_small_icon_size =
      R.dimen.m3_comp_button_small_icon_size;
  public static final int m3_comp_button_small_leading_space =
      R.dimen.m3_comp_button_small_leading_space;
  public static final int m3_comp_button_small_outlined_outline_width =
      R.dimen.m3_comp_button_small_outlined_outline_width;
  public static final int m3_comp_button_small_trailing_space =
      R.dimen.m3_comp_button_small_trailing_space;
  public static final int m3_comp_button_text_focused_state_layer_opacity =
      R.dimen.m3_comp_button_text_focused_state_layer_opacity;
  public static final int m3_comp_button_text_hovered_state_layer_opacity =
      R.dimen.m3_comp_button_text_hovered_state_layer_opacity;
  public static final int m3_comp_button_text_pressed_state_layer_opacity =
      R.dimen.m3_comp_button_text_pressed_state_layer_opacity;
  public static final int m3_comp_button_tonal_container_elevation =
      R.dimen.m3_comp_button_tonal_container_elevation;
  public static final int m3_comp_button_xlarge_icon_label_space =
      R.dimen.m3_comp_button_xlarge_icon_label_space;
  public static final int m3_comp_button_xlarge_icon_size =
      R.dimen.m3_comp_button_xlarge_icon_size;
  public static final int m3_comp_button_xlarge_leading_space =
      R.dimen.m3_comp_button_xlarge_leading_space;
  public static final int m3_comp_button_xlarge_outlined_outline_width =
      R.dimen.m3_comp_button_xlarge_outlined_outline_width;
  public static final int m3_comp_button_xlarge_trailing_space =
      R.dimen.m3_comp_button_xlarge_trailing_space;
  public static final int m3_comp_button_xsmall_icon_label_space =
      R.dimen.m3_comp_button_xsmall_icon_label_space;
  public static final int m3_comp_button_xsmall_icon_size =
      R.dimen.m3_comp_button_xsmall_icon_size;
  public static final int m3_comp_button_xsmall_leading_space =
      R.dimen.m3_comp_button_xsmall_leading_space;
  public static final int m3_comp_button_xsmall_outlined_outline_width =
      R.dimen.m3_comp_button_xsmall_outlined_outline_width;
  public static final int m3_comp_button_xsmall_trailing_space =
      R.dimen.m3_comp_button_xsmall_trailing_space;
  public static final int m3_comp_checkbox_selected_disabled_container_opacity =
      R.dimen.m3_comp_checkbox_selected_disabled_container_opacity;
  public static final int m3_comp_date_picker_modal_date_today_container_outline_width =
      R.dimen.m3_comp_date_picker_modal_date_today_container_outline_width;
  public static final int m3_comp_date_picker_modal_header_container_height =
      R.dimen.m3_comp_date_picker_modal_header_container_height;
  public static final int m3_comp_date_picker_modal_range_selection_header_container_height =
      R.dimen.m3_comp_date_picker_modal_range_selection_header_container_height;
  public static final int m3_comp_divider_thickness =
      R.dimen.m3_comp_divider_thickness;
  public static final int m3_comp_elevated_card_container_elevation =
      R.dimen.m3_comp_elevated_card_container_elevation;
  public static final int m3_comp_elevated_card_icon_size =
      R.dimen.m3_comp_elevated_card_icon_size;
  public static final int m3_comp_extended_fab_large_container_height =
      R.dimen.m3_comp_extended_fab_large_container_height;
  public static final int m3_comp_extended_fab_large_icon_label_space =
      R.dimen.m3_comp_extended_fab_large_icon_label_space;
  public static final int m3_comp_extended_fab_large_icon_size =
      R.dimen.m3_comp_extended_fab_large_icon_size;
  public static final int m3_comp_extended_fab_large_leading_space =
      R.dimen.m3_comp_extended_fab_large_leading_space;
  public static final int m3_comp_extended_fab_large_trailing_space =
      R.dimen.m3_comp_extended_fab_large_trailing_space;
  public static final int m3_comp_extended_fab_medium_container_height =
      R.dimen.m3_comp_extended_fab_medium_container_height;
  public static final int m3_comp_extended_fab_medium_icon_label_space =
      R.dimen.m3_comp_extended_fab_medium_icon_label_space;
  public static final int m3_comp_extended_fab_medium_icon_size =
      R.dimen.m3_comp_extended_fab_medium_icon_size;
  public static final int m3_comp_extended_fab_medium_leading_space =
      R.dimen.m3_comp_extended_fab_medium_leading_space;
  public static final int m3_comp_extended_fab_medium_trailing_space =
      R.dimen.m3_comp_extended_fab_medium_trailing_space;
  public static final int m3_comp_extended_fab_primary_container_container_elevation =
      R.dimen.m3_comp_extended_fab_primary_container_container_elevation;
  public static final int m3_comp_extended_fab_primary_container_focused_container_elevation =
      R.dimen.m3_comp_extended_fab_primary_container_focused_container_elevation;
  public static final int m3_comp_extended_fab_primary_container_focused_state_layer_opacity =
      R.dimen.m3_comp_extended_fab_primary_container_focused_state_layer_opacity;
  public static final int m3_comp_extended_fab_primary_container_hovered_container_elevation =
      R.dimen.m3_comp_extended_fab_primary_container_hovered_container_elevation;
  public static final int m3_comp_extended_fab_primary_container_hovered_state_layer_opacity =
      R.dimen.m3_comp_extended_fab_primary_container_hovered_state_layer_opacity;
  public static final int m3_comp_extended_fab_primary_container_pressed_container_elevation =
      R.dimen.m3_comp_extended_fab_primary_container_pressed_container_elevation;
  public static final int m3_comp_extended_fab_primary_container_pressed_state_layer_opacity =
      R.dimen.m3_comp_extended_fab_primary_container_pressed_state_layer_opacity;
  public static final int m3_comp_extended_fab_small_container_height =
      R.dimen.m3_comp_extended_fab_small_container_height;
  public static final int m3_comp_extended_fab_small_icon_label_space =
      R.dimen.m3_comp_extended_fab_small_icon_label_space;
  public static final int m3_comp_extended_fab_small_icon_size =
      R.dimen.m3_comp_extended_fab_small_icon_size;
  public static final int m3_comp_extended_fab_small_leading_space =
      R.dimen.m3_comp_extended_fab_small_leading_space;
  public static final int m3_comp_extended_fab_small_trailing_space =
      R.dimen.m3_comp_extended_fab_small_trailing_space;
  public static final int m3_comp_fab_container_height =
      R.dimen.m3_comp_fab_container_height;
  public static final int m3_comp_fab_icon_size = R.dimen.m3_comp_fab_icon_size;
  public static final int m3_comp_fab_large_container_height =
      R.dimen.m3_comp_fab_large_container_height;
  public static final int m3_comp_fab_large_icon_size =
      R.dimen.m3_comp_fab_large_icon_size;
  public static final int m3_comp_fab_medium_container_height =
      R.dimen.m3_comp_fab_medium_container_height;
  public static final int m3_comp_fab_medium_icon_size =
      R.dimen.m3_comp_fab_medium_icon_size;
  public static final int m3_comp_fab_primary_container_container_elevation =
      R.dimen.m3_comp_fab_primary_container_container_elevation;
  public static final int m3_comp_fab_primary_container_focused_container_elevation =
      R.dimen.m3_comp_fab_primary_container_focused_container_elevation;
  public static final int m3_comp_fab_primary_container_focused_state_layer_opacity =
      R.dimen.m3_comp_fab_primary_container_focused_state_layer_opacity;
  public static final int m3_comp_fab_primary_container_hovered_container_elevation =
      R.dimen.m3_comp_fab_primary_container_hovered_container_elevation;
  public static final int m3_comp_fab_primary_container_hovered_state_layer_opacity =
      R.dimen.m3_comp_fab_primary_container_hovered_state_layer_opacity;
  public static final int m3_comp_fab_primary_container_pressed_container_elevation =
      R.dimen.m3_comp_fab_primary_container_pressed_container_elevation;
  public static final int m3_comp_fab_primary_container_pressed_state_layer_opacity =
      R.dimen.m3_comp_fab_primary_container_pressed_state_layer_opacity;
  public static final int m3_comp_fab_small_container_height =
      R.dimen.m3_comp_fab_small_container_height;
  public static final int m3_comp_fab_small_icon_size =
      R.dimen.m3_comp_fab_small_icon_size;
  public static final int m3_comp_filled_autocomplete_menu_container_elevation =
      R.dimen.m3_comp_filled_autocomplete_menu_container_elevation;
  public static final int m3_comp_filled_card_container_elevation =
      R.dimen.m3_comp_filled_card_container_elevation;
  public static final int m3_comp_filled_card_dragged_state_layer_opacity =
      R.dimen.m3_comp_filled_card_dragged_state_layer_opacity;
  public static final int m3_comp_filled_card_focus_state_layer_opacity =
      R.dimen.m3_comp_filled_card_focus_state_layer_opacity;
  public static final int m3_comp_filled_card_hover_state_layer_opacity =
      R.dimen.m3_comp_filled_card_hover_state_layer_opacity;
  public static final int m3_comp_filled_card_icon_size =
      R.dimen.m3_comp_filled_card_icon_size;
  public static final int m3_comp_filled_card_pressed_state_layer_opacity =
      R.dimen.m3_comp_filled_card_pressed_state_layer_opacity;
  public static final int m3_comp_filled_text_field_disabled_active_indicator_opacity =
      R.dimen.m3_comp_filled_text_field_disabled_active_indicator_opacity;
  public static final int m3_comp_filter_chip_container_height =
      R.dimen.m3_comp_filter_chip_container_height;
  public static final int m3_comp_filter_chip_elevated_container_elevation =
      R.dimen.m3_comp_filter_chip_elevated_container_elevation;
  public static final int m3_comp_filter_chip_flat_container_elevation =
      R.dimen.m3_comp_filter_chip_flat_container_elevation;
  public static final int m3_comp_filter_chip_flat_unselected_outline_width =
      R.dimen.m3_comp_filter_chip_flat_unselected_outline_width;
  public static final int m3_comp_filter_chip_with_icon_icon_size =
      R.dimen.m3_comp_filter_chip_with_icon_icon_size;
  public static final int m3_comp_icon_button_large_default_leading_space =
      R.dimen.m3_comp_icon_button_large_default_leading_space;
  public static final int m3_comp_icon_button_large_default_trailing_space =
      R.dimen.m3_comp_icon_button_large_default_trailing_space;
  public static final int m3_comp_icon_button_large_icon_size =
      R.dimen.m3_comp_icon_button_large_icon_size;
  public static final int m3_comp_icon_button_large_narrow_leading_space =
      R.dimen.m3_comp_icon_button_large_narrow_leading_space;
  public static final int m3_comp_icon_button_large_narrow_trailing_space =
      R.dimen.m3_comp_icon_button_large_narrow_trailing_space;
  public static final int m3_comp_icon_button_large_outlined_outline_width =
      R.dimen.m3_comp_icon_button_large_outlined_outline_width;
  public static final int m3_comp_icon_button_large_wide_leading_space =
      R.dimen.m3_comp_icon_button_large_wide_leading_space;
  public static final int m3_comp_icon_button_large_wide_trailing_space =
      R.dimen.m3_comp_icon_button_large_wide_trailing_space;
  public static final int m3_comp_icon_button_medium_default_leading_space =
      R.dimen.m3_comp_icon_button_medium_default_leading_space;
  public static final int m3_comp_icon_button_medium_default_trailing_space =
      R.dimen.m3_comp_icon_button_medium_default_trailing_space;
  public static final int m3_comp_icon_button_medium_icon_size =
      R.dimen.m3_comp_icon_button_medium_icon_size;
  public static final int m3_comp_icon_button_medium_narrow_leading_space =
      R.dimen.m3_comp_icon_button_medium_narrow_leading_space;
  public static final int m3_comp_icon_button_medium_narrow_trailing_space =
      R.dimen.m3_comp_icon_button_medium_narrow_trailing_space;
  public static final int m3_comp_icon_button_medium_outlined_outline_width =
      R.dimen.m3_comp_icon_button_medium_outlined_outline_width;
  public static final int m3_comp_icon_button_medium_wide_leading_space =
      R.dimen.m3_comp_icon_button_medium_wide_leading_space;
  public static final int m3_comp_icon_button_medium_wide_trailing_space =
      R.dimen.m3_comp_icon_button_medium_wide_trailing_space;
  public static final int m3_comp_icon_button_small_default_leading_space =
      R.dimen.m3_comp_icon_button_small_default_leading_space;
  public static final int m3_comp_icon_button_small_default_trailing_space =
      R.dimen.m3_comp_icon_button_small_default_trailing_space;
  public static final int m3_comp_icon_button_small_icon_size =
      R.dimen.m3_comp_icon_button_small_icon_size;
  public static final int m3_comp_icon_button_small_narrow_leading_space =
      R.dimen.m3_comp_icon_button_small_narrow_leading_space;
  public static final int m3_comp_icon_button_small_narrow_trailing_space =
      R.dimen.m3_comp_icon_button_small_narrow_trailing_space;
  public static final int m3_comp_icon_button_small_outlined_outline_width =
      R.dimen.m3_comp_icon_button_small_outlined_outline_width;
  public static final int m3_comp_icon_button_small_wide_leading_space =
      R.dimen.m3_comp_icon_button_small_wide_leading_space;
  public static final int m3_comp_icon_button_small_wide_trailing_space =
      R.dimen.m3_comp_icon_button_small_wide_trailing_space;
  public static final int m3_comp_icon_button_xlarge_default_leading_space =
      R.dimen.m3_comp_icon_button_xlarge_default_leading_space;
  public static final int m3_comp_icon_button_xlarge_default_trailing_space =
      R.dimen.m3_comp_icon_button_xlarge_default_trailing_space;
  public static final int m3_comp_icon_button_xlarge_icon_size =
      R.dimen.m3_comp_icon_button_xlarge_icon_size;
  public static final int m3_comp_icon_button_xlarge_narrow_leading_space =
      R.dimen.m3_comp_icon_button_xlarge_narrow_leading_space;
  public static final int m3_comp_icon_button_xlarge_narrow_trailing_space =
      R.dimen.m3_comp_icon_button_xlarge_narrow_trailing_space;
  public static final int m3_comp_icon_button_xlarge_outlined_outline_width =
      R.dimen.m3_comp_icon_button_xlarge_outlined_outline_width;
  public static final int m3_comp_icon_button_xlarge_wide_leading_space =
      R.dimen.m3_comp_icon_button_xlarge_wide_leading_space;
  public static final int m3_comp_icon_button_xlarge_wide_trailing_space =
      R.dimen.m3_comp_icon_button_xlarge_wide_trailing_space;
  public static final int m3_comp_icon_button_xsmall_default_leading_space =
      R.dimen.m3_comp_icon_button_xsmall_default_leading_space;
  public static final int m3_comp_icon_button_xsmall_default_trailing_space =
      R.dimen.m3_comp_icon_button_xsmall_default_trailing_space;
  public static final int m3_comp_icon_button_xsmall_icon_size =
      R.dimen.m3_comp_icon_button_xsmall_icon_size;
  public static final int m3_comp_icon_button_xsmall_narrow_leading_space =
      R.dimen.m3_comp_icon_button_xsmall_narrow_leading_space;
  public static final int m3_comp_icon_button_xsmall_narrow_trailing_space =
      R.dimen.m3_comp_icon_button_xsmall_narrow_trailing_space;
  public static final int m3_comp_icon_button_xsmall_outlined_outline_width =
      R.dimen.m3_comp_icon_button_xsmall_outlined_outline_width;
  public static final int m3_comp_icon_button_xsmall_wide_leading_space =
      R.dimen.m3_comp_icon_button_xsmall_wide_leading_space;
  public static final int m3_comp_icon_button_xsmall_wide_trailing_space =
      R.dimen.m3_comp_icon_button_xsmall_wide_trailing_space;
  public static final int m3_comp_input_chip_container_elevation =
      R.dimen.m3_comp_input_chip_container_elevation;
  public static final int m3_comp_input_chip_container_height =
      R.dimen.m3_comp_input_chip_container_height;
  public static final int m3_comp_input_chip_unselected_outline_width =
      R.dimen.m3_comp_input_chip_unselected_outline_width;
  public static final int m3_comp_input_chip_with_avatar_avatar_size =
      R.dimen.m3_comp_input_chip_with_avatar_avatar_size;
  public static final int m3_comp_input_chip_with_leading_icon_leading_icon_size =
      R.dimen.m3_comp_input_chip_with_leading_icon_leading_icon_size;
  public static final int m3_comp_loading_indicator_container_height =
      R.dimen.m3_comp_loading_indicator_container_height;
  public static final int m3_comp_loading_indicator_container_width =
      R.dimen.m3_comp_loading_indicator_container_width;
  public static final int m3_comp_menu_container_elevation =
      R.dimen.m3_comp_menu_container_elevation;
  public static final int m3_comp_nav_bar_container_elevation =
      R.dimen.m3_comp_nav_bar_container_elevation;
  public static final int m3_comp_nav_bar_container_height =
      R.dimen.m3_comp_nav_bar_container_height;
  public static final int m3_comp_nav_bar_item_active_indicator_icon_label_space =
      R.dimen.m3_comp_nav_bar_item_active_indicator_icon_label_space;
  public static final int m3_comp_nav_bar_item_horizontal_active_indicator_height =
      R.dimen.m3_comp_nav_bar_item_horizontal_active_indicator_height;
  public static final int m3_comp_nav_bar_item_icon_size =
      R.dimen.m3_comp_nav_bar_item_icon_size;
  public static final int m3_comp_nav_bar_item_vertical_active_indicator_height =
      R.dimen.m3_comp_nav_bar_item_vertical_active_indicator_height;
  public static final int m3_comp_nav_bar_item_vertical_active_indicator_width =
      R.dimen.m3_comp_nav_bar_item_vertical_active_indicator_width;
  public static final int m3_comp_nav_bar_item_vertical_container_between_space =
      R.dimen.m3_comp_nav_bar_item_vertical_container_between_space;
  public static final int m3_comp_nav_rail_collapsed_container_elevation =
      R.dimen.m3_comp_nav_rail_collapsed_container_elevation;
  public static final int m3_comp_nav_rail_collapsed_container_width =
      R.dimen.m3_comp_nav_rail_collapsed_container_width;
  public static final int m3_comp_nav_rail_collapsed_item_vertical_space =
      R.dimen.m3_comp_nav_rail_collapsed_item_vertical_space;
  public static final int m3_comp_nav_rail_collapsed_narrow_container_width =
      R.dimen.m3_comp_nav_rail_collapsed_narrow_container_width;
  public static final int m3_comp_nav_rail_collapsed_top_space =
      R.dimen.m3_comp_nav_rail_collapsed_top_space;
  public static final int m3_comp_nav_rail_expanded_container_width_maximum =
      R.dimen.m3_comp_nav_rail_expanded_container_width_maximum;
  public static final int m3_comp_nav_rail_expanded_container_width_minimum =
      R.dimen.m3_comp_nav_rail_expanded_container_width_minimum;
  public static final int m3_comp_nav_rail_item_active_focused_state_layer_opacity =
      R.dimen.m3_comp_nav_rail_item_active_focused_state_layer_opacity;
  public static final int m3_comp_nav_rail_item_active_hovered_state_layer_opacity =
      R.dimen.m3_comp_nav_rail_item_active_hovered_state_layer_opacity;
  public static final int m3_comp_nav_rail_item_active_pressed_state_layer_opacity =
      R.dimen.m3_comp_nav_rail_item_active_pressed_state_layer_opacity;
  public static final int m3_comp_nav_rail_item_container_height =
      R.dimen.m3_comp_nav_rail_item_container_height;
  public static final int m3_comp_nav_rail_item_container_vertical_space =
      R.dimen.m3_comp_nav_rail_item_container_vertical_space;
  public static final int m3_comp_nav_rail_item_header_space_minimum =
      R.dimen.m3_comp_nav_rail_item_header_space_minimum;
  public static final int m3_comp_nav_rail_item_horizontal_active_indicator_height =
      R.dimen.m3_comp_nav_rail_item_horizontal_active_indicator_height;
  public static final int m3_comp_nav_rail_item_horizontal_full_width_leading_space =
      R.dimen.m3_comp_nav_rail_item_horizontal_full_width_leading_space;
  public static final int m3_comp_nav_rail_item_horizontal_full_width_trailing_space =
      R.dimen.m3_comp_nav_rail_item_horizontal_full_width_trailing_space;
  public static final int m3_comp_nav_rail_item_horizontal_icon_label_space =
      R.dimen.m3_comp_nav_rail_item_horizontal_icon_label_space;
  public static final int m3_comp_nav_rail_item_icon_size =
      R.dimen.m3_comp_nav_rail_item_icon_size;
  public static final int m3_comp_nav_rail_item_short_container_height =
      R.dimen.m3_comp_nav_rail_item_short_container_height;
  public static final int m3_comp_nav_rail_item_vertical_active_indicator_height =
      R.dimen.m3_comp_nav_rail_item_vertical_active_indicator_height;
  public static final int m3_comp_nav_rail_item_vertical_active_indicator_width =
      R.dimen.m3_comp_nav_rail_item_vertical_active_indicator_width;
  public static final int m3_comp_nav_rail_item_vertical_icon_label_space =
      R.dimen.m3_comp_nav_rail_item_vertical_icon_label_space;
  public static final int m3_comp_nav_rail_item_vertical_leading_space =
      R.dimen.m3_comp_nav_rail_item_vertical_leading_space;
  public static final int m3_comp_nav_rail_item_vertical_trailing_space =
      R.dimen.m3_comp_nav_rail_item_vertical_trailing_space;
  public static final int m3_comp_navigation_drawer_container_width =
      R.dimen.m3_comp_navigation_drawer_container_width;
  public static final int m3_comp_navigation_drawer_focus_state_layer_opacity =
      R.dimen.m3_comp_navigation_drawer_focus_state_layer_opacity;
  public static final int m3_comp_navigation_drawer_hover_state_layer_opacity =
      R.dimen.m3_comp_navigation_drawer_hover_state_layer_opacity;
  public static final int m3_comp_navigation_drawer_icon_size =
      R.dimen.m3_comp_navigation_drawer_icon_size;
  public static final int m3_comp_navigation_drawer_modal_container_elevation =
      R.dimen.m3_comp_navigation_drawer_modal_container_elevation;
  public static final int m3_comp_navigation_drawer_pressed_state_layer_opacity =
      R.dimen.m3_comp_navigation_drawer_pressed_state_layer_opacity;
  public static final int m3_comp_navigation_drawer_standard_container_elevation =
      R.dimen.m3_comp_navigation_drawer_standard_container_elevation;
  public static final int m3_comp_outlined_autocomplete_menu_container_elevation =
      R.dimen.m3_comp_outlined_autocomplete_menu_container_elevation;
  public static final int m3_comp_outlined_card_container_elevation =
      R.dimen.m3_comp_outlined_card_container_elevation;
  public static final int m3_comp_outlined_card_disabled_outline_opacity =
      R.dimen.m3_comp_outlined_card_disabled_outline_opacity;
  public static final int m3_comp_outlined_card_icon_size =
      R.dimen.m3_comp_outlined_card_icon_size;
  public static final int m3_comp_outlined_card_outline_width =
      R.dimen.m3_comp_outlined_card_outline_width;
  public static final int m3_comp_outlined_text_field_disabled_input_text_opacity =
      R.dimen.m3_comp_outlined_text_field_disabled_input_text_opacity;
  public static final int m3_comp_outlined_text_field_disabled_label_text_opacity =
      R.dimen.m3_comp_outlined_text_field_disabled_label_text_opacity;
  public static final int m3_comp_outlined_text_field_disabled_supporting_text_opacity =
      R.dimen.m3_comp_outlined_text_field_disabled_supporting_text_opacity;
  public static final int m3_comp_outlined_text_field_focus_outline_width =
      R.dimen.m3_comp_outlined_text_field_focus_outline_width;
  public static final int m3_comp_outlined_text_field_outline_width =
      R.dimen.m3_comp_outlined_text_field_outline_width;
  public static final int m3_comp_primary_navigation_tab_active_focus_state_layer_opacity =
      R.dimen.m3_comp_primary_navigation_tab_active_focus_state_layer_opacity;
  public static final int m3_comp_primary_navigation_tab_active_hover_state_layer_opacity =
      R.dimen.m3_comp_primary_navigation_tab_active_hover_state_layer_opacity;
  public static final int m3_comp_primary_navigation_tab_active_indicator_height =
      R.dimen.m3_comp_primary_navigation_tab_active_indicator_height;
  public static final int m3_comp_primary_navigation_tab_active_pressed_state_layer_opacity =
      R.dimen.m3_comp_primary_navigation_tab_active_pressed_state_layer_opacity;
  public static final int m3_comp_primary_navigation_tab_inactive_focus_state_layer_opacity =
      R.dimen.m3_comp_primary_navigation_tab_inactive_focus_state_layer_opacity;
  public static final int m3_comp_primary_navigation_tab_inactive_hover_state_layer_opacity =
      R.dimen.m3_comp_primary_navigation_tab_inactive_hover_state_layer_opacity;
  public static final int m3_comp_primary_navigation_tab_inactive_pressed_state_layer_opacity =
      R.dimen.m3_comp_primary_navigation_tab_inactive_pressed_state_layer_opacity;
  public static final int m3_comp_primary_navigation_tab_with_icon_icon_size =
      R.dimen.m3_comp_primary_navigation_tab_with_icon_icon_size;
  public static final int m3_comp_progress_indicator_circular_active_indicator_wave_amplitude =
      R.dimen.m3_comp_progress_indicator_circular_active_indicator_wave_amplitude;
  public static final int m3_comp_progress_indicator_circular_active_indicator_wave_wavelength =
      R.dimen.m3_comp_progress_indicator_circular_active_indicator_wave_wavelength;
  public static final int m3_comp_progress_indicator_circular_size =
      R.dimen.m3_comp_progress_indicator_circular_size;
  public static final int m3_comp_progress_indicator_circular_track_active_indicator_space =
      R.dimen.m3_comp_progress_indicator_circular_track_active_indicator_space;
  public static final int m3_comp_progress_indicator_circular_track_thickness =
      R.dimen.m3_comp_progress_indicator_circular_track_thickness;
  public static final int m3_comp_progress_indicator_circular_with_wave_size =
      R.dimen.m3_comp_progress_indicator_circular_with_wave_size;
  public static final int m3_comp_progress_indicator_linear_active_indicator_wave_amplitude =
      R.dimen.m3_comp_progress_indicator_linear_active_indicator_wave_amplitude;
  public static final int m3_comp_progress_indicator_linear_active_indicator_wave_wavelength =
      R.dimen.m3_comp_progress_indicator_linear_active_indicator_wave_wavelength;
  public static final int m3_comp_progress_indicator_linear_indeterminate_active_indicator_wave_wavelength =
      R.dimen.m3_comp_progress_indicator_linear_indeterminate_active_indicator_wave_wavelength;
  public static final int m3_comp_progress_indicator_linear_stop_indicator_size =
      R.dimen.m3_comp_progress_indicator_linear_stop_indicator_size;
  public static final int m3_comp_progress_indicator_linear_track_active_indicator_space =
      R.dimen.m3_comp_progress_indicator_linear_track_active_indicator_space;
  public static final int m3_comp_progress_indicator_linear_track_thickness =
      R.dimen.m3_comp_progress_indicator_linear_track_thickness;
  public static final int m3_comp_radio_button_disabled_selected_icon_opacity =
      R.dimen.m3_comp_radio_button_disabled_selected_icon_opacity;
  public static final int m3_comp_radio_button_disabled_unselected_icon_opacity =
      R.dimen.m3_comp_radio_button_disabled_unselected_icon_opacity;
  public static final int m3_comp_radio_button_selected_focus_state_layer_opacity =
      R.dimen.m3_comp_radio_button_selected_focus_state_layer_opacity;
  public static final int m3_comp_radio_button_selected_hover_state_layer_opacity =
      R.dimen.m3_comp_radio_button_selected_hover_state_layer_opacity;
  public static final int m3_comp_radio_button_selected_pressed_state_layer_opacity =
      R.dimen.m3_comp_radio_button_selected_pressed_state_layer_opacity;
  public static final int m3_comp_radio_button_unselected_focus_state_layer_opacity =
      R.dimen.m3_comp_radio_button_unselected_focus_state_layer_opacity;
  public static final int m3_comp_radio_button_unselected_hover_state_layer_opacity =
      R.dimen.m3_comp_radio_button_unselected_hover_state_layer_opacity;
  public static final int m3_comp_radio_button_unselected_pressed_state_layer_opacity =
      R.dimen.m3_comp_radio_button_unselected_pressed_state_layer_opacity;
  public static final int m3_comp_scrim_container_opacity =
      R.dimen.m3_comp_scrim_container_opacity;
  public static final int m3_comp_search_bar_avatar_size =
      R.dimen.m3_comp_search_bar_avatar_size;
  public static final int m3_comp_search_bar_container_elevation =
      R.dimen.m3_comp_search_bar_container_elevation;
  public static final int m3_comp_search_bar_container_height =
      R.dimen.m3_comp_search_bar_container_height;
  public static final int m3_comp_search_bar_hover_state_layer_opacity =
      R.dimen.m3_comp_search_bar_hover_state_layer_opacity;
  public static final int m3_comp_search_bar_pressed_state_layer_opacity =
      R.dimen.m3_comp_search_bar_pressed_state_layer_opacity;
  public static final int m3_comp_search_view_container_elevation =
      R.dimen.m3_comp_search_view_container_elevation;
  public static final int m3_comp_search_view_docked_header_container_height =
      R.dimen.m3_comp_search_view_docked_header_container_height;
  public static final int m3_comp_search_view_full_screen_header_container_height =
      R.dimen.m3_comp_search_view_full_screen_header_container_height;
  public static final int m3_comp_secondary_navigation_tab_active_indicator_height =
      R.dimen.m3_comp_secondary_navigation_tab_active_indicator_height;
  public static final int m3_comp_secondary_navigation_tab_focus_state_layer_opacity =
      R.dimen.m3_comp_secondary_navigation_tab_focus_state_layer_opacity;
  public static final int m3_comp_secondary_navigation_tab_hover_state_layer_opacity =
      R.dimen.m3_comp_secondary_navigation_tab_hover_state_layer_opacity;
  public static final int m3_comp_secondary_navigation_tab_pressed_state_layer_opacity =
      R.dimen.m3_comp_secondary_navigation_tab_pressed_state_layer_opacity;
  public static final int m3_comp_sheet_bottom_docked_drag_handle_height =
      R.dimen.m3_comp_sheet_bottom_docked_drag_handle_height;
  public static final int m3_comp_sheet_bottom_docked_drag_handle_width =
      R.dimen.m3_comp_sheet_bottom_docked_drag_handle_width;
  public static final int m3_comp_sheet_bottom_docked_modal_container_elevation =
      R.dimen.m3_comp_sheet_bottom_docked_modal_container_elevation;
  public static final int m3_comp_sheet_bottom_docked_standard_container_elevation =
      R.dimen.m3_comp_sheet_bottom_docked_standard_container_elevation;
  public static final int m3_comp_sheet_side_docked_container_width =
      R.dimen.m3_comp_sheet_side_docked_container_width;
  public static final int m3_comp_sheet_side_docked_modal_container_elevation =
      R.dimen.m3_comp_sheet_side_docked_modal_container_elevation;
  public static final int m3_comp_sheet_side_docked_standard_container_elevation =
      R.dimen.m3_comp_sheet_side_docked_standard_container_elevation;
  public static final int m3_comp_slider_active_handle_height =
      R.dimen.m3_comp_slider_active_handle_height;
  public static final int m3_comp_slider_active_handle_leading_space =
      R.dimen.m3_comp_slider_active_handle_leading_space;
  public static final int m3_comp_slider_active_handle_width =
      R.dimen.m3_comp_slider_active_handle_width;
  public static final int m3_comp_slider_active_stop_indicator_container_opacity =
      R.dimen.m3_comp_slider_active_stop_indicator_container_opacity;
  public static final int m3_comp_slider_disabled_active_track_opacity =
      R.dimen.m3_comp_slider_disabled_active_track_opacity;
  public static final int m3_comp_slider_disabled_handle_opacity =
      R.dimen.m3_comp_slider_disabled_handle_opacity;
  public static final int m3_comp_slider_disabled_inactive_track_opacity =
      R.dimen.m3_comp_slider_disabled_inactive_track_opacity;
  public static final int m3_comp_slider_inactive_stop_indicator_container_opacity =
      R.dimen.m3_comp_slider_inactive_stop_indicator_container_opacity;
  public static final int m3_comp_slider_inactive_track_height =
      R.dimen.m3_comp_slider_inactive_track_height;
  public static final int m3_comp_slider_large_active_handle_height =
      R.dimen.m3_comp_slider_large_active_handle_height;
  public static final int m3_comp_slider_large_active_track_height =
      R.dimen.m3_comp_slider_large_active_track_height;
  public static final int m3_comp_slider_large_active_track_shape_leading =
      R.dimen.m3_comp_slider_large_active_track_shape_leading;
  public static final int m3_comp_slider_large_icon_size =
      R.dimen.m3_comp_slider_large_icon_size;
  public static final int m3_comp_slider_medium_active_handle_height =
      R.dimen.m3_comp_slider_medium_active_handle_height;
  public static final int m3_comp_slider_medium_active_track_height =
      R.dimen.m3_comp_slider_medium_active_track_height;
  public static final int m3_comp_slider_medium_active_track_shape_leading =
      R.dimen.m3_comp_slider_medium_active_track_shape_leading;
  public static final int m3_comp_slider_medium_icon_size =
      R.dimen.m3_comp_slider_medium_icon_size;
  public static final int m3_comp_slider_small_active_handle_height =
      R.dimen.m3_comp_slider_small_active_handle_height;
  public static final int m3_comp_slider_small_active_track_height =
      R.dimen.m3_comp_slider_small_active_track_height;
  public static final int m3_comp_slider_small_active_track_shape_leading =
      R.dimen.m3_comp_slider_small_active_track_shape_leading;
  public static final int m3_comp_slider_stop_indicator_size =
      R.dimen.m3_comp_slider_stop_indicator_size;
  public static final int m3_comp_slider_value_indicator_active_bottom_space =
      R.dimen.m3_comp_slider_value_indicator_active_bottom_space;
  public static final int m3_comp_slider_xlarge_active_handle_height =
      R.dimen.m3_comp_slider_xlarge_active_handle_height;
  public static final int m3_comp_slider_xlarge_active_track_height =
      R.dimen.m3_comp_slider_xlarge_active_track_height;
  public static final int m3_comp_slider_xlarge_active_track_shape_leading =
      R.dimen.m3_comp_slider_xlarge_active_track_shape_leading;
  public static final int m3_comp_slider_xlarge_icon_size =
      R.dimen.m3_comp_slider_xlarge_icon_size;
  public static final int m3_comp_slider_xsmall_active_handle_height =
      R.dimen.m3_comp_slider_xsmall_active_handle_height;
  public static final int m3_comp_slider_xsmall_active_track_height =
      R.dimen.m3_comp_slider_xsmall_active_track_height;
  public static final int m3_comp_slider_xsmall_active_track_shape_leading =
      R.dimen.m3_comp_slider_xsmall_active_track_shape_leading;
  public static final int m3_comp_snackbar_container_elevation =
      R.dimen.m3_comp_snackbar_container_elevation;
  public static final int m3_comp_split_button_large_leading_button_leading_space =
      R.dimen.m3_comp_split_button_large_leading_button_leading_space;
  public static final int m3_comp_split_button_large_leading_button_trailing_space =
      R.dimen.m3_comp_split_button_large_leading_button_trailing_space;
  public static final int m3_comp_split_button_large_trailing_button_icon_size =
      R.dimen.m3_comp_split_button_large_trailing_button_icon_size;
  public static final int m3_comp_split_button_large_trailing_button_leading_space =
      R.dimen.m3_comp_split_button_large_trailing_button_leading_space;
  public static final int m3_comp_split_button_large_trailing_button_trailing_space =
      R.dimen.m3_comp_split_button_large_trailing_button_trailing_space;
  public static final int m3_comp_split_button_medium_leading_button_leading_space =
      R.dimen.m3_comp_split_button_medium_leading_button_leading_space;
  public static final int m3_comp_split_button_medium_leading_button_trailing_space =
      R.dimen.m3_comp_split_button_medium_leading_button_trailing_space;
  public static final int m3_comp_split_button_medium_trailing_button_icon_size =
      R.dimen.m3_comp_split_button_medium_trailing_button_icon_size;
  public static final int m3_comp_split_button_medium_trailing_button_leading_space =
      R.dimen.m3_comp_split_button_medium_trailing_button_leading_space;
  public static final int m3_comp_split_button_medium_trailing_button_trailing_space =
      R.dimen.m3_comp_split_button_medium_trailing_button_trailing_space;
  public static final int m3_comp_split_button_small_leading_button_leading_space =
      R.dimen.m3_comp_split_button_small_leading_button_leading_space;
  public static final int m3_comp_split_button_small_leading_button_trailing_space =
      R.dimen.m3_comp_split_button_small_leading_button_trailing_space;
  public static final int m3_comp_split_button_small_trailing_button_icon_size =
      R.dimen.m3_comp_split_button_small_trailing_button_icon_size;
  public static final int m3_comp_split_button_small_trailing_button_leading_space =
      R.dimen.m3_comp_split_button_small_trailing_button_leading_space;
  public static final int m3_comp_split_button_small_trailing_button_trailing_space =
      R.dimen.m3_comp_split_button_small_trailing_button_trailing_space;
  public static final int m3_comp_split_button_xlarge_leading_button_leading_space =
      R.dimen.m3_comp_split_button_xlarge_leading_button_leading_space;
  public static final int m3_comp_split_button_xlarge_leading_button_trailing_space =
      R.dimen.m3_comp_split_button_xlarge_leading_button_trailing_space;
  public static final int m3_comp_split_button_xlarge_trailing_button_icon_size =
      R.dimen.m3_comp_split_button_xlarge_trailing_button_icon_size;
  public static final int m3_comp_split_button_xlarge_trailing_button_leading_space =
      R.dimen.m3_comp_split_button_xlarge_trailing_button_leading_space;
  public static final int m3_comp_split_button_xlarge_trailing_button_trailing_space =
      R.dimen.m3_comp_split_button_xlarge_trailing_button_trailing_space;
  public static final int m3_comp_split_button_xsmall_leading_button_leading_space =
      R.dimen.m3_comp_split_button_xsmall_leading_button_leading_space;
  public static final int m3_comp_split_button_xsmall_leading_button_trailing_space =
      R.dimen.m3_comp_split_button_xsmall_leading_button_trailing_space;
  public static final int m3_comp_split_button_xsmall_trailing_button_icon_size =
      R.dimen.m3_comp_split_button_xsmall_trailing_button_icon_size;
  public static final int m3_comp_split_button_xsmall_trailing_button_leading_space =
      R.dimen.m3_comp_split_button_xsmall_trailing_button_leading_space;
  public static final int m3_comp_split_button_xsmall_trailing_button_trailing_space =
      R.dimen.m3_comp_split_button_xsmall_trailing_button_trailing_space;
  public static final int m3_comp_suggestion_chip_container_height =
      R.dimen.m3_comp_suggestion_chip_container_height;
  public static final int m3_comp_suggestion_chip_elevated_container_elevation =
      R.dimen.m3_comp_suggestion_chip_elevated_container_elevation;
  public static final int m3_comp_suggestion_chip_flat_container_elevation =
      R.dimen.m3_comp_suggestion_chip_flat_container_elevation;
  public static final int m3_comp_suggestion_chip_flat_outline_width =
      R.dimen.m3_comp_suggestion_chip_flat_outline_width;
  public static final int m3_comp_suggestion_chip_with_leading_icon_leading_icon_size =
      R.dimen.m3_comp_suggestion_chip_with_leading_icon_leading_icon_size;
  public static final int m3_comp_switch_disabled_selected_handle_opacity =
      R.dimen.m3_comp_switch_disabled_selected_handle_opacity;
  public static final int m3_comp_switch_disabled_selected_icon_opacity =
      R.dimen.m3_comp_switch_disabled_selected_icon_opacity;
  public static final int m3_comp_switch_disabled_track_opacity =
      R.dimen.m3_comp_switch_disabled_track_opacity;
  public static final int m3_comp_switch_disabled_unselected_handle_opacity =
      R.dimen.m3_comp_switch_disabled_unselected_handle_opacity;
  public static final int m3_comp_switch_disabled_unselected_icon_opacity =
      R.dimen.m3_comp_switch_disabled_unselected_icon_opacity;
  public static final int m3_comp_switch_selected_focus_state_layer_opacity =
      R.dimen.m3_comp_switch_selected_focus_state_layer_opacity;
  public static final int m3_comp_switch_selected_hover_state_layer_opacity =
      R.dimen.m3_comp_switch_selected_hover_state_layer_opacity;
  public static final int m3_comp_switch_selected_pressed_state_layer_opacity =
      R.dimen.m3_comp_switch_selected_pressed_state_layer_opacity;
  public static final int m3_comp_switch_track_height =
      R.dimen.m3_comp_switch_track_height;
  public static final int m3_comp_switch_track_width =
      R.dimen.m3_comp_switch_track_width;
  public static final int m3_comp_switch_unselected_focus_state_layer_opacity =
      R.dimen.m3_comp_switch_unselected_focus_state_layer_opacity;
  public static final int m3_comp_switch_unselected_hover_state_layer_opacity =
      R.dimen.m3_comp_switch_unselected_hover_state_layer_opacity;
  public static final int m3_comp_switch_unselected_pressed_state_layer_opacity =
      R.dimen.m3_comp_switch_unselected_pressed_state_layer_opacity;
  public static final int m3_comp_time_input_time_input_field_focus_outline_width =
      R.dimen.m3_comp_time_input_time_input_field_focus_outline_width;
  public static final int m3_comp_time_picker_container_elevation =
      R.dimen.m3_comp_time_picker_container_elevation;
  public static final int m3_comp_time_picker_period_selector_focus_state_layer_opacity =
      R.dimen.m3_comp_time_picker_period_selector_focus_state_layer_opacity;
  public static final int m3_comp_time_picker_period_selector_hover_state_layer_opacity =
      R.dimen.m3_comp_time_picker_period_selector_hover_state_layer_opacity;
  public static final int m3_comp_time_picker_period_selector_outline_width =
      R.dimen.m3_comp_time_picker_period_selector_outline_width;
  public static final int m3_comp_time_picker_period_selector_pressed_state_layer_opacity =
      R.dimen.m3_comp_time_picker_period_selector_pressed_state_layer_opacity;
  public static final int m3_comp_time_picker_time_selector_focus_state_layer_opacity =
      R.dimen.m3_comp_time_picker_time_selector_focus_state_layer_opacity;
  public static final int m3_comp_time_picker_time_selector_hover_state_layer_opacity =
      R.dimen.m3_comp_time_picker_time_selector_hover_state_layer_opacity;
  public static final int m3_comp_time_picker_time_selector_pressed_state_layer_opacity =
      R.dimen.m3_comp_time_picker_time_selector_pressed_state_layer_opacity;
  public static final int m3_comp_toolbar_docked_container_height =
      R.dimen.m3_comp_toolbar_docked_container_height;
  public static final int m3_comp_toolbar_docked_container_leading_space =
      R.dimen.m3_comp_toolbar_docked_container_leading_space;
  public static final int m3_comp_toolbar_docked_container_trailing_space =
      R.dimen.m3_comp_toolbar_docked_container_trailing_space;
  public static final int m3_comp_toolbar_floating_container_elevation =
      R.dimen.m3_comp_toolbar_floating_container_elevation;
  public static final int m3_comp_toolbar_floating_container_leading_space =
      R.dimen.m3_comp_toolbar_floating_container_leading_space;
  public static final int m3_comp_toolbar_floating_container_trailing_space =
      R.dimen.m3_comp_toolbar_floating_container_trailing_space;
  public static final int m3_comp_toolbar_floating_horizontal_container_height =
      R.dimen.m3_comp_toolbar_floating_horizontal_container_height;
  public static final int m3_comp_toolbar_floating_vertical_container_width =
      R.dimen.m3_comp_toolbar_floating_vertical_container_width;
  public static final int m3_comp_toolbar_standard_disabled_icon_opacity =
      R.dimen.m3_comp_toolbar_standard_disabled_icon_opacity;
  public static final int m3_comp_toolbar_standard_disabled_label_text_opacity =
      R.dimen.m3_comp_toolbar_standard_disabled_label_text_opacity;
  public static final int m3_comp_toolbar_vibrant_disabled_icon_opacity =
      R.dimen.m3_comp_toolbar_vibrant_disabled_icon_opacity;
  public static final int m3_comp_toolbar_vibrant_disabled_label_text_opacity =
      R.dimen.m3_comp_toolbar_vibrant_disabled_label_text_opacity;
  public static final int m3_datepicker_elevation =
      R.dimen.m3_datepicker_elevation;
  public static final int m3_divider_heavy_thickness =
      R.dimen.m3_divider_heavy_thickness;
  public static final int m3_extended_fab_bottom_padding =
      R.dimen.m3_extended_fab_bottom_padding;
  public static final int m3_extended_fab_disabled_elevation =
      R.dimen.m3_extended_fab_disabled_elevation;
  public static final int m3_extended_fab_disabled_translation_z =
      R.dimen.m3_extended_fab_disabled_translation_z;
  public static final int m3_extended_fab_end_padding =
      R.dimen.m3_extended_fab_end_padding;
  public static final int m3_extended_fab_icon_padding =
      R.dimen.m3_extended_fab_icon_padding;
  public static final int m3_extended_fab_min_height =
      R.dimen.m3_extended_fab_min_height;
  public static final int m3_extended_fab_start_padding =
      R.dimen.m3_extended_fab_start_padding;
  public static final int m3_extended_fab_top_padding =
      R.dimen.m3_extended_fab_top_padding;
  public static final int m3_extended_fab_translation_z_base =
      R.dimen.m3_extended_fab_translation_z_base;
  public static final int m3_extended_fab_translation_z_focused =
      R.dimen.m3_extended_fab_translation_z_focused;
  public static final int m3_extended_fab_translation_z_hovered =
      R.dimen.m3_extended_fab_translation_z_hovered;
  public static final int m3_extended_fab_translation_z_pressed =
      R.dimen.m3_extended_fab_translation_z_pressed;
  public static final int m3_fab_border_width = R.dimen.m3_fab_border_width;
  public static final int m3_fab_corner_size = R.dimen.m3_fab_corner_size;
  public static final int m3_fab_disabled_elevation =
      R.dimen.m3_fab_disabled_elevation;
  public static final int m3_fab_disabled_translation_z =
      R.dimen.m3_fab_disabled_translation_z;
  public static final int m3_fab_translation_z_base =
      R.dimen.m3_fab_translation_z_base;
  public static final int m3_fab_translation_z_focused =
      R.dimen.m3_fab_translation_z_focused;
  public static final int m3_fab_translation_z_hovered =
      R.dimen.m3_fab_translation_z_hovered;
  public static final int m3_fab_translation_z_pressed =
      R.dimen.m3_fab_translation_z_pressed;
  public static final int m3_floatingtoolbar_min_height =
      R.dimen.m3_floatingtoolbar_min_height;
  public static final int m3_floatingtoolbar_min_width =
      R.dimen.m3_floatingtoolbar_min_width;
  public static final int m3_large_fab_max_image_size =
      R.dimen.m3_large_fab_max_image_size;
  public static final int m3_large_fab_size = R.dimen.m3_large_fab_size;
  public static final int m3_large_text_vertical_offset_adjustment =
      R.dimen.m3_large_text_vertical_offset_adjustment;
  public static final int m3_loading_indicator_container_size =
      R.dimen.m3_loading_indicator_container_size;
  public static final int m3_loading_indicator_shape_size =
      R.dimen.m3_loading_indicator_shape_size;
  public static final int m3_menu_elevation = R.dimen.m3_menu_elevation;
  public static final int m3_multiline_hint_filled_text_extra_space =
      R.dimen.m3_multiline_hint_filled_text_extra_space;
  public static final int m3_nav_badge_with_text_vertical_offset =
      R.dimen.m3_nav_badge_with_text_vertical_offset;
  public static final int m3_navigation_content_horizontal_margin =
      R.dimen.m3_navigation_content_horizontal_margin;
  public static final int m3_navigation_divider_bottom_margin =
      R.dimen.m3_navigation_divider_bottom_margin;
  public static final int m3_navigation_divider_top_margin =
      R.dimen.m3_navigation_divider_top_margin;
  public static final int m3_navigation_drawer_layout_corner_size =
      R.dimen.m3_navigation_drawer_layout_corner_size;
  public static final int m3_navigation_item_active_indicator_label_padding =
      R.dimen.m3_navigation_item_active_indicator_label_padding;
  public static final int m3_navigation_item_expanded_active_indicator_height_default =
      R.dimen.m3_navigation_item_expanded_active_indicator_height_default;
  public static final int m3_navigation_item_horizontal_padding =
      R.dimen.m3_navigation_item_horizontal_padding;
  public static final int m3_navigation_item_icon_padding =
      R.dimen.m3_navigation_item_icon_padding;
  public static final int m3_navigation_item_leading_trailing_space =
      R.dimen.m3_navigation_item_leading_trailing_space;
  public static final int m3_navigation_item_shape_inset_bottom =
      R.dimen.m3_navigation_item_shape_inset_bottom;
  public static final int m3_navigation_item_shape_inset_end =
      R.dimen.m3_navigation_item_shape_inset_end;
  public static final int m3_navigation_item_shape_inset_start =
      R.dimen.m3_navigation_item_shape_inset_start;
  public static final int m3_navigation_item_shape_inset_top =
      R.dimen.m3_navigation_item_shape_inset_top;
  public static final int m3_navigation_item_vertical_padding =
      R.dimen.m3_navigation_item_vertical_padding;
  public static final int m3_navigation_menu_divider_horizontal_padding =
      R.dimen.m3_navigation_menu_divider_horizontal_padding;
  public static final int m3_navigation_menu_headline_horizontal_padding =
      R.dimen.m3_navigation_menu_headline_horizontal_padding;
  public static final int m3_navigation_rail_default_width =
      R.dimen.m3_navigation_rail_default_width;
  public static final int m3_navigation_rail_elevation =
      R.dimen.m3_navigation_rail_elevation;
  public static final int m3_navigation_rail_expanded_active_indicator_height =
      R.dimen.m3_navigation_rail_expanded_active_indicator_height;
  public static final int m3_navigation_rail_expanded_item_spacing =
      R.dimen.m3_navigation_rail_expanded_item_spacing;
  public static final int m3_navigation_rail_expanded_leading_trailing_space =
      R.dimen.m3_navigation_rail_expanded_leading_trailing_space;
  public static final int m3_navigation_rail_icon_label_horizontal_padding =
      R.dimen.m3_navigation_rail_icon_label_horizontal_padding;
  public static final int m3_navigation_rail_icon_label_padding =
      R.dimen.m3_navigation_rail_icon_label_padding;
  public static final int m3_navigation_rail_icon_size =
      R.dimen.m3_navigation_rail_icon_size;
  public static final int m3_navigation_rail_item_active_indicator_height =
      R.dimen.m3_navigation_rail_item_active_indicator_height;
  public static final int m3_navigation_rail_item_active_indicator_margin_horizontal =
      R.dimen.m3_navigation_rail_item_active_indicator_margin_horizontal;
  public static final int m3_navigation_rail_item_active_indicator_width =
      R.dimen.m3_navigation_rail_item_active_indicator_width;
  public static final int m3_navigation_rail_item_min_height =
      R.dimen.m3_navigation_rail_item_min_height;
  public static final int m3_navigation_rail_item_padding_bottom =
      R.dimen.m3_navigation_rail_item_padding_bottom;
  public static final int m3_navigation_rail_item_padding_bottom_with_large_font =
      R.dimen.m3_navigation_rail_item_padding_bottom_with_large_font;
  public static final int m3_navigation_rail_item_padding_top =
      R.dimen.m3_navigation_rail_item_padding_top;
  public static final int m3_navigation_rail_item_padding_top_with_large_font =
      R.dimen.m3_navigation_rail_item_padding_top_with_large_font;
  public static final int m3_navigation_rail_label_padding_horizontal =
      R.dimen.m3_navigation_rail_label_padding_horizontal;
  public static final int m3_navigation_rail_max_expanded_width =
      R.dimen.m3_navigation_rail_max_expanded_width;
  public static final int m3_navigation_rail_min_expanded_width =
      R.dimen.m3_navigation_rail_min_expanded_width;
  public static final int m3_navigation_subheader_horizontal_padding =
      R.dimen.m3_navigation_subheader_horizontal_padding;
  public static final int m3_navigation_subheader_top_margin =
      R.dimen.m3_navigation_subheader_top_margin;
  public static final int m3_navigation_subheader_vertical_padding =
      R.dimen.m3_navigation_subheader_vertical_padding;
  public static final int m3_ripple_default_alpha =
      R.dimen.m3_ripple_default_alpha;
  public static final int m3_ripple_focused_alpha =
      R.dimen.m3_ripple_focused_alpha;
  public static final int m3_ripple_hovered_alpha =
      R.dimen.m3_ripple_hovered_alpha;
  public static final int m3_ripple_pressed_alpha =
      R.dimen.m3_ripple_pressed_alpha;
  public static final int m3_ripple_selectable_pressed_alpha =
      R.dimen.m3_ripple_selectable_pressed_alpha;
  public static final int m3_searchbar_elevation =
      R.dimen.m3_searchbar_elevation;
  public static final int m3_searchbar_height = R.dimen.m3_searchbar_height;
  public static final int m3_searchbar_margin_horizontal =
      R.dimen.m3_searchbar_margin_horizontal;
  public static final int m3_searchbar_margin_vertical =
      R.dimen.m3_searchbar_margin_vertical;
  public static final int m3_searchbar_outlined_stroke_width =
      R.dimen.m3_searchbar_outlined_stroke_width;
  public static final int m3_searchbar_padding_start =
      R.dimen.m3_searchbar_padding_start;
  public static final int m3_searchbar_text_margin_start_no_navigation_icon =
      R.dimen.m3_searchbar_text_margin_start_no_navigation_icon;
  public static final int m3_searchbar_text_size =
      R.dimen.m3_searchbar_text_size;
  public static final int m3_searchview_divider_size =
      R.dimen.m3_searchview_divider_size;
  public static final int m3_searchview_elevation =
      R.dimen.m3_searchview_elevation;
  public static final int m3_searchview_height = R.dimen.m3_searchview_height;
  public static final int m3_side_sheet_margin_detached =
      R.dimen.m3_side_sheet_margin_detached;
  public static final int m3_side_sheet_modal_elevation =
      R.dimen.m3_side_sheet_modal_elevation;
  public static final int m3_side_sheet_standard_elevation =
      R.dimen.m3_side_sheet_standard_elevation;
  public static final int m3_side_sheet_width = R.dimen.m3_side_sheet_width;
  public static final int m3_simple_item_color_hovered_alpha =
      R.dimen.m3_simple_item_color_hovered_alpha;
  public static final int m3_simple_item_color_selected_alpha =
      R.dimen.m3_simple_item_color_selected_alpha;
  public static final int m3_slider_thumb_elevation =
      R.dimen.m3_slider_thumb_elevation;
  public static final int m3_slider_track_icon_padding =
      R.dimen.m3_slider_track_icon_padding;
  public static final int m3_small_fab_max_image_size =
      R.dimen.m3_small_fab_max_image_size;
  public static final int m3_small_fab_size = R.dimen.m3_small_fab_size;
  public static final int m3_snackbar_action_text_color_alpha =
      R.dimen.m3_snackbar_action_text_color_alpha;
  public static final int m3_snackbar_margin = R.dimen.m3_snackbar_margin;
  /**
   * The elevation level names end in a single digit from 0 to 5, so textual and numeric order
   * agree for them.
   */
  public static final int m3_sys_elevation_level0 =
      R.dimen.m3_sys_elevation_level0;
  public static final int m3_sys_elevation_level1 =
      R.dimen.m3_sys_elevation_level1;
  public static final int m3_sys_elevation_level2 =
      R.dimen.m3_sys_elevation_level2;
  public static final int m3_sys_elevation_level3 =
      R.dimen.m3_sys_elevation_level3;
  public static final int m3_sys_elevation_level4 =
      R.dimen.m3_sys_elevation_level4;
  public static final int m3_sys_elevation_level5 =
      R.dimen.m3_sys_elevation_level5;
  public static final int m3_sys_motion_easing_emphasized_accelerate_control_x1 =
      R.dimen.m3_sys_motion_easing_emphasized_accelerate_control_x1;
  public static final int m3_sys_motion_easing_emphasized_accelerate_control_x2 =
      R.dimen.m3_sys_motion_easing_emphasized_accelerate_control_x2;
  public static final int m3_sys_motion_easing_emphasized_accelerate_control_y1 =
      R.dimen.m3_sys_motion_easing_emphasized_accelerate_control_y1;
  public static final int m3_sys_motion_easing_emphasized_accelerate_control_y2 =
      R.dimen.m3_sys_motion_easing_emphasized_accelerate_control_y2;
  public static final int m3_sys_motion_easing_emphasized_decelerate_control_x1 =
      R.dimen.m3_sys_motion_easing_emphasized_decelerate_control_x1;
  public static final int m3_sys_motion_easing_emphasized_decelerate_control_x2 =
      R.dimen.m3_sys_motion_easing_emphasized_decelerate_control_x2;
  public static final int m3_sys_motion_easing_emphasized_decelerate_control_y1 =
      R.dimen.m3_sys_motion_easing_emphasized_decelerate_control_y1;
  public static final int m3_sys_motion_easing_emphasized_decelerate_control_y2 =
      R.dimen.m3_sys_motion_easing_emphasized_decelerate_control_y2;
  public static final int m3_sys_motion_easing_legacy_accelerate_control_x1 =
      R.dimen.m3_sys_motion_easing_legacy_accelerate_control_x1;
  public static final int m3_sys_motion_easing_legacy_accelerate_control_x2 =
      R.dimen.m3_sys_motion_easing_legacy_accelerate_control_x2;
  public static final int m3_sys_motion_easing_legacy_accelerate_control_y1 =
      R.dimen.m3_sys_motion_easing_legacy_accelerate_control_y1;
  public static final int m3_sys_motion_easing_legacy_accelerate_control_y2 =
      R.dimen.m3_sys_motion_easing_legacy_accelerate_control_y2;
  public static final int m3_sys_motion_easing_legacy_control_x1 =
      R.dimen.m3_sys_motion_easing_legacy_control_x1;
  public static final int m3_sys_motion_easing_legacy_control_x2 =
      R.dimen.m3_sys_motion_easing_legacy_control_x2;
  public static final int m3_sys_motion_easing_legacy_control_y1 =
      R.dimen.m3_sys_motion_easing_legacy_control_y1;
  public static final int m3_sys_motion_easing_legacy_control_y2 =
      R.dimen.m3_sys_motion_easing_legacy_control_y2;
  public static final int m3_sys_motion_easing_legacy_decelerate_control_x1 =
      R.dimen.m3_sys_motion_easing_legacy_decelerate_control_x1;
  public static final int m3_sys_motion_easing_legacy_decelerate_control_x2 =
      R.dimen.m3_sys_motion_easing_legacy_decelerate_control_x2;
  public static final int m3_sys_motion_easing_legacy_decelerate_control_y1 =
      R.dimen.m3_sys_motion_easing_legacy_decelerate_control_y1;
  public static final int m3_sys_motion_easing_legacy_decelerate_control_y2 =
      R.dimen.m3_sys_motion_easing_legacy_decelerate_control_y2;
  public static final int m3_sys_motion_easing_linear_control_x1 =
      R.dimen.m3_sys_motion_easing_linear_control_x1;
  public static final int m3_sys_motion_easing_linear_control_x2 =
      R.dimen.m3_sys_motion_easing_linear_control_x2;
  public static final int m3_sys_motion_easing_linear_control_y1 =
      R.dimen.m3_sys_motion_easing_linear_control_y1;
  public static final int m3_sys_motion_easing_linear_control_y2 =
      R.dimen.m3_sys_motion_easing_linear_control_y2;
  public static final int m3_sys_motion_easing_standard_accelerate_control_x1 =
      R.dimen.m3_sys_motion_easing_standard_accelerate_control_x1;
  public static final int m3_sys_motion_easing_standard_accelerate_control_x2 =
      R.dimen.m3_sys_motion_easing_standard_accelerate_control_x2;
  public static final int m3_sys_motion_easing_standard_accelerate_control_y1 =
      R.dimen.m3_sys_motion_easing_standard_accelerate_control_y1;
  public static final int m3_sys_motion_easing_standard_accelerate_control_y2 =
      R.dimen.m3_sys_motion_easing_standard_accelerate_control_y2;
  public static final int m3_sys_motion_easing_standard_control_x1 =
      R.dimen.m3_sys_motion_easing_standard_control_x1;
  public static final int m3_sys_motion_easing_standard_control_x2 =
      R.dimen.m3_sys_motion_easing_standard_control_x2;
  public static final int m3_sys_motion_easing_standard_control_y1 =
      R.dimen.m3_sys_motion_easing_standard_control_y1;
  public static final int m3_sys_motion_easing_standard_control_y2 =
      R.dimen.m3_sys_motion_easing_standard_control_y2;
  public static final int m3_sys_motion_easing_standard_decelerate_control_x1 =
      R.dimen.m3_sys_motion_easing_standard_decelerate_control_x1;
  public static final int m3_sys_motion_easing_standard_decelerate_control_x2 =
      R.dimen.m3_sys_motion_easing_standard_decelerate_control_x2;
  public static final int m3_sys_motion_easing_standard_decelerate_control_y1 =
      R.dimen.m3_sys_motion_easing_standard_decelerate_control_y1;
  public static final int m3_sys_motion_easing_standard_decelerate_control_y2 =
      R.dimen.m3_sys_motion_easing_standard_decelerate_control_y2;
  public static final int m3_sys_motion_standard_spring_default_effects_damping =
      R.dimen.m3_sys_motion_standard_spring_default_effects_damping;
  public static final int m3_sys_motion_standard_spring_default_effects_stiffness =
      R.dimen.m3_sys_motion_standard_spring_default_effects_stiffness;
  public static final int m3_sys_motion_standard_spring_default_spatial_damping =
      R.dimen.m3_sys_motion_standard_spring_default_spatial_damping;
  public static final int m3_sys_motion_standard_spring_default_spatial_stiffness =
      R.dimen.m3_sys_motion_standard_spring_default_spatial_stiffness;
  public static final int m3_sys_motion_standard_spring_fast_effects_damping =
      R.dimen.m3_sys_motion_standard_spring_fast_effects_damping;
  public static final int m3_sys_motion_standard_spring_fast_effects_stiffness =
      R.dimen.m3_sys_motion_standard_spring_fast_effects_stiffness;
  public static final int m3_sys_motion_standard_spring_fast_spatial_damping =
      R.dimen.m3_sys_motion_standard_spring_fast_spatial_damping;
  public static final int m3_sys_motion_standard_spring_fast_spatial_stiffness =
      R.dimen.m3_sys_motion_standard_spring_fast_spatial_stiffness;
  public static final int m3_sys_motion_standard_spring_slow_effects_damping =
      R.dimen.m3_sys_motion_standard_spring_slow_effects_damping;
  public static final int m3_sys_motion_standard_spring_slow_effects_stiffness =
      R.dimen.m3_sys_motion_standard_spring_slow_effects_stiffness;
  public static final int m3_sys_motion_standard_spring_slow_spatial_damping =
      R.dimen.m3_sys_motion_standard_spring_slow_spatial_damping;
  public static final int m3_sys_motion_standard_spring_slow_spatial_stiffness =
      R.dimen.m3_sys_motion_standard_spring_slow_spatial_stiffness;
  public static final int m3_sys_shape_corner_value_extra_extra_large =
      R.dimen.m3_sys_shape_corner_value_extra_extra_large;
  public static final int m3_sys_shape_corner_value_extra_large =
      R.dimen.m3_sys_shape_corner_value_extra_large;
  public static final int m3_sys_shape_corner_value_extra_large_increased =
      R.dimen.m3_sys_shape_corner_value_extra_large_increased;
  public static final int m3_sys_shape_corner_value_extra_small =
      R.dimen.m3_sys_shape_corner_value_extra_small;
  public static final int m3_sys_shape_corner_value_large =
      R.dimen.m3_sys_shape_corner_value_large;
  public static final int m3_sys_shape_corner_value_large_increased =
      R.dimen.m3_sys_shape_corner_value_large_increased;
  public static final int m3_sys_shape_corner_value_medium =
      R.dimen.m3_sys_shape_corner_value_medium;
  public static final int m3_sys_shape_corner_value_none =
      R.dimen.m3_sys_shape_corner_value_none;
  public static final int m3_sys_shape_corner_value_small =
      R.dimen.m3_sys_shape_corner_value_small;
  public static final int m3_sys_state_dragged_state_layer_opacity =
      R.dimen.m3_sys_state_dragged_state_layer_opacity;
  public static final int m3_sys_state_focus_state_layer_opacity =
      R.dimen.m3_sys_state_focus_state_layer_opacity;
  public static final int m3_sys_state_hover_state_layer_opacity =
      R.dimen.m3_sys_state_hover_state_layer_opacity;
  public static final int m3_sys_state_pressed_state_layer_opacity =
      R.dimen.m3_sys_state_pressed_state_layer_opacity;
  public static final int m3_timepicker_display_stroke_width =
      R.dimen.m3_timepicker_display_stroke_width;
  public static final int m3_timepicker_window_elevation =
      R.dimen.m3_timepicker_window_elevation;
  public static final int m3_toolbar_text_size_title =
      R.dimen.m3_toolbar_text_size_title;
  /**
   * margin_with_18_dp precedes margin_with_18_sp because 'd' sorts below 's'. The names are kept
   * exactly as the resources spell them.
   */
  public static final int margin_tool_tip_top = R.dimen.margin_tool_tip_top;
  public static final int margin_with_12_dp = R.dimen.margin_with_12_dp;
  public static final int margin_with_16_dp = R.dimen.margin_with_16_dp;
  public static final int margin_with_18_dp = R.dimen.margin_with_18_dp;
  public static final int margin_with_18_sp = R.dimen.margin_with_18_sp;
  public static final int margin_with_20_dp = R.dimen.margin_with_20_dp;
  public static final int material_bottom_sheet_max_width =
      R.dimen.material_bottom_sheet_max_width;
  public static final int material_clock_display_height =
      R.dimen.material_clock_display_height;
  public static final int material_clock_display_padding =
      R.dimen.material_clock_display_padding;
  public static final int material_clock_display_width =
      R.dimen.material_clock_display_width;
  public static final int material_clock_face_margin_bottom =
      R.dimen.material_clock_face_margin_bottom;
  public static final int material_clock_face_margin_top =
      R.dimen.material_clock_face_margin_top;
  public static final int material_clock_hand_center_dot_radius =
      R.dimen.material_clock_hand_center_dot_radius;
  public static final int material_clock_hand_padding =
      R.dimen.material_clock_hand_padding;
  public static final int material_clock_hand_stroke_width =
      R.dimen.material_clock_hand_stroke_width;
  public static final int material_clock_number_text_size =
      R.dimen.material_clock_number_text_size;
  public static final int material_clock_period_toggle_height =
      R.dimen.material_clock_period_toggle_height;
  public static final int material_clock_period_toggle_horizontal_gap =
      R.dimen.material_clock_period_toggle_horizontal_gap;
  public static final int material_clock_period_toggle_vertical_gap =
      R.dimen.material_clock_period_toggle_vertical_gap;
  public static final int material_clock_period_toggle_width =
      R.dimen.material_clock_period_toggle_width;
  public static final int material_clock_size = R.dimen.material_clock_size;
  public static final int material_cursor_inset =
      R.dimen.material_cursor_inset;
  public static final int material_cursor_width =
      R.dimen.material_cursor_width;
  public static final int material_divider_thickness =
      R.dimen.material_divider_thickness;
  public static final int material_emphasis_disabled =
      R.dimen.material_emphasis_disabled;
  public static final int material_emphasis_disabled_background =
      R.dimen.material_emphasis_disabled_background;
  public static final int material_emphasis_high_type =
      R.dimen.material_emphasis_high_type;
  public static final int material_emphasis_medium =
      R.dimen.material_emphasis_medium;
  public static final int material_filled_edittext_font_1_3_padding_bottom =
      R.dimen.material_filled_edittext_font_1_3_padding_bottom;
  public static final int material_filled_edittext_font_1_3_padding_top =
      R.dimen.material_filled_edittext_font_1_3_padding_top;
  public static final int material_filled_edittext_font_2_0_padding_bottom =
      R.dimen.material_filled_edittext_font_2_0_padding_bottom;
  public static final int material_filled_edittext_font_2_0_padding_top =
      R.dimen.material_filled_edittext_font_2_0_padding_top;
  public static final int material_font_1_3_box_collapsed_padding_top =
      R.dimen.material_font_1_3_box_collapsed_padding_top;
  public static final int material_font_2_0_box_collapsed_padding_top =
      R.dimen.material_font_2_0_box_collapsed_padding_top;
  public static final int material_helper_text_default_padding_top =
      R.dimen.material_helper_text_default_padding_top;
  public static final int material_helper_text_font_1_3_padding_horizontal =
      R.dimen.material_helper_text_font_1_3_padding_horizontal;
  public static final int material_helper_text_font_1_3_padding_top =
      R.dimen.material_helper_text_font_1_3_padding_top;
  public static final int material_input_text_to_prefix_suffix_padding =
      R.dimen.material_input_text_to_prefix_suffix_padding;
  public static final int material_textinput_default_width =
      R.dimen.material_textinput_default_width;
  public static final int material_textinput_max_width =
      R.dimen.material_textinput_max_width;
  public static final int material_textinput_min_width =
      R.dimen.material_textinput_min_width;
  public static final int material_textinput_min_width_with_label =
      R.dimen.material_textinput_min_width_with_label;
  public static final int material_time_picker_minimum_screen_height =
      R.dimen.material_time_picker_minimum_screen_height;
  public static final int material_time_picker_minimum_screen_width =
      R.dimen.material_time_picker_minimum_screen_width;
  /**
   * mdtp_ names follow every material_ name because, at the second character, 'd' sorts above 'a'.
   * They are followed in turn by min_, ms__ and mtrl_, whose second letters i, s and t rise in the
   * same order.
   */
  public static final int mdtp_ampm_label_size =
      R.dimen.mdtp_ampm_label_size;
  public static final int mdtp_ampm_left_padding =
      R.dimen.mdtp_ampm_left_padding;
  public static final int mdtp_date_picker_component_width =
      R.dimen.mdtp_date_picker_component_width;
  public static final int mdtp_date_picker_component_width_v2 =
      R.dimen.mdtp_date_picker_component_width_v2;
  public static final int mdtp_date_picker_header_height =
      R.dimen.mdtp_date_picker_header_height;
  public static final int mdtp_date_picker_header_text_size =
      R.dimen.mdtp_date_picker_header_text_size;
  public static final int mdtp_date_picker_header_width =
      R.dimen.mdtp_date_picker_header_width;
  public static final int mdtp_date_picker_title_height =
      R.dimen.mdtp_date_picker_title_height;
  public static final int mdtp_date_picker_title_padding =
      R.dimen.mdtp_date_picker_title_padding;
  public static final int mdtp_date_picker_view_animator_height =
      R.dimen.mdtp_date_picker_view_animator_height;
  public static final int mdtp_date_picker_view_animator_height_v2 =
      R.dimen.mdtp_date_picker_view_animator_height_v2;
  public static final int mdtp_date_picker_view_animator_month_header_margin_v2 =
      R.dimen.mdtp_date_picker_view_animator_month_header_margin_v2;
  public static final int mdtp_date_picker_view_animator_padding =
      R.dimen.mdtp_date_picker_view_animator_padding;
  public static final int mdtp_date_picker_view_animator_padding_bottom_v2 =
      R.dimen.mdtp_date_picker_view_animator_padding_bottom_v2;
  public static final int mdtp_date_picker_view_animator_padding_v2 =
      R.dimen.mdtp_date_picker_view_animator_padding_v2;
  public static final int mdtp_datepicker_selection_text_size =
      R.dimen.mdtp_datepicker_selection_text_size;
  public static final int mdtp_datepicker_year_selection_text_size =
      R.dimen.mdtp_datepicker_year_selection_text_size;
  public static final int mdtp_day_highlight_circle_margin =
      R.dimen.mdtp_day_highlight_circle_margin;
  public static final int mdtp_day_highlight_circle_radius =
      R.dimen.mdtp_day_highlight_circle_radius;
  public static final int mdtp_day_number_select_circle_radius =
      R.dimen.mdtp_day_number_select_circle_radius;
  public static final int mdtp_day_number_select_circle_radius_v2 =
      R.dimen.mdtp_day_number_select_circle_radius_v2;
  public static final int mdtp_day_number_size =
      R.dimen.mdtp_day_number_size;
  public static final int mdtp_dialog_height =
      R.dimen.mdtp_dialog_height;
  public static final int mdtp_done_button_height =
      R.dimen.mdtp_done_button_height;
  public static final int mdtp_done_label_size =
      R.dimen.mdtp_done_label_size;
  public static final int mdtp_extra_time_label_margin =
      R.dimen.mdtp_extra_time_label_margin;
  public static final int mdtp_footer_height = R.dimen.mdtp_footer_height;
  public static final int mdtp_header_height = R.dimen.mdtp_header_height;
  public static final int mdtp_left_side_width =
      R.dimen.mdtp_left_side_width;
  public static final int mdtp_material_button_height =
      R.dimen.mdtp_material_button_height;
  public static final int mdtp_material_button_minwidth =
      R.dimen.mdtp_material_button_minwidth;
  public static final int mdtp_material_button_textpadding_horizontal =
      R.dimen.mdtp_material_button_textpadding_horizontal;
  public static final int mdtp_material_button_textsize =
      R.dimen.mdtp_material_button_textsize;
  public static final int mdtp_minimum_margin_sides =
      R.dimen.mdtp_minimum_margin_sides;
  public static final int mdtp_minimum_margin_top_bottom =
      R.dimen.mdtp_minimum_margin_top_bottom;
  public static final int mdtp_month_day_label_text_size =
      R.dimen.mdtp_month_day_label_text_size;
  public static final int mdtp_month_label_size =
      R.dimen.mdtp_month_label_size;
  public static final int mdtp_month_list_item_header_height =
      R.dimen.mdtp_month_list_item_header_height;
  public static final int mdtp_month_list_item_header_height_v2 =
      R.dimen.mdtp_month_list_item_header_height_v2;
  public static final int mdtp_month_list_item_padding =
      R.dimen.mdtp_month_list_item_padding;
  public static final int mdtp_month_list_item_size =
      R.dimen.mdtp_month_list_item_size;
  public static final int mdtp_month_select_circle_radius =
      R.dimen.mdtp_month_select_circle_radius;
  public static final int mdtp_picker_dimen = R.dimen.mdtp_picker_dimen;
  public static final int mdtp_selected_calendar_layout_height =
      R.dimen.mdtp_selected_calendar_layout_height;
  public static final int mdtp_selected_date_day_size =
      R.dimen.mdtp_selected_date_day_size;
  public static final int mdtp_selected_date_height =
      R.dimen.mdtp_selected_date_height;
  public static final int mdtp_selected_date_month_size =
      R.dimen.mdtp_selected_date_month_size;
  public static final int mdtp_selected_date_year_size =
      R.dimen.mdtp_selected_date_year_size;
  public static final int mdtp_separator_padding =
      R.dimen.mdtp_separator_padding;
  public static final int mdtp_time_label_right_padding =
      R.dimen.mdtp_time_label_right_padding;
  public static final int mdtp_time_label_shift =
      R.dimen.mdtp_time_label_shift;
  public static final int mdtp_time_label_size =
      R.dimen.mdtp_time_label_size;
  public static final int mdtp_time_label_subscript_size =
      R.dimen.mdtp_time_label_subscript_size;
  public static final int mdtp_time_picker_header_text_size =
      R.dimen.mdtp_time_picker_header_text_size;
  public static final int mdtp_time_picker_height =
      R.dimen.mdtp_time_picker_height;
  public static final int mdtp_year_label_height =
      R.dimen.mdtp_year_label_height;
  public static final int mdtp_year_label_text_size =
      R.dimen.mdtp_year_label_text_size;
  public static final int min_touch_target_size_for_a11y =
      R.dimen.min_touch_target_size_for_a11y;
  /**
   * The doubled underscore in the ms__ names is legal in Java, and the R.dimen member that each
   * one reads is spelled the same way.
   */
  public static final int ms__item_height = R.dimen.ms__item_height;
  public static final int ms__padding_left = R.dimen.ms__padding_left;
  public static final int ms__padding_top = R.dimen.ms__padding_top;
  public static final int ms__popup_padding_left =
      R.dimen.ms__popup_padding_left;
  public static final int ms__popup_padding_top =
      R.dimen.ms__popup_padding_top;
  public static final int mtrl_alert_dialog_background_inset_bottom =
      R.dimen.mtrl_alert_dialog_background_inset_bottom;
  public static final int mtrl_alert_dialog_background_inset_end =
      R.dimen.mtrl_alert_dialog_background_inset_end;
  public static final int mtrl_alert_dialog_background_inset_start =
      R.dimen.mtrl_alert_dialog_background_inset_start;
  public static final int mtrl_alert_dialog_background_inset_top =
      R.dimen.mtrl_alert_dialog_background_inset_top;
  public static final int mtrl_alert_dialog_picker_background_inset =
      R.dimen.mtrl_alert_dialog_picker_background_inset;
  public static final int mtrl_badge_horizontal_edge_offset =
      R.dimen.mtrl_badge_horizontal_edge_offset;
  public static final int mtrl_badge_long_text_horizontal_padding =
      R.dimen.mtrl_badge_long_text_horizontal_padding;
  public static final int mtrl_badge_size = R.dimen.mtrl_badge_size;
  public static final int mtrl_badge_text_horizontal_edge_offset =
      R.dimen.mtrl_badge_text_horizontal_edge_offset;
  public static final int mtrl_badge_text_size =
      R.dimen.mtrl_badge_text_size;
  public static final int mtrl_badge_toolbar_action_menu_item_horizontal_offset =
      R.dimen.mtrl_badge_toolbar_action_menu_item_horizontal_offset;
  public static final int mtrl_badge_toolbar_action_menu_item_vertical_offset =
      R.dimen.mtrl_badge_toolbar_action_menu_item_vertical_offset;
  public static final int mtrl_badge_with_text_size =
      R.dimen.mtrl_badge_with_text_size;
  /**
   * mtrl_bottomappbar_fabOffsetEndMode precedes mtrl_bottomappbar_fab_bottom_margin because, after
   * the shared fab, the capital 'O' (0x4F) sorts below '_' (0x5F).
   */
  public static final int mtrl_bottomappbar_fabOffsetEndMode =
      R.dimen.mtrl_bottomappbar_fabOffsetEndMode;
  public static final int mtrl_bottomappbar_fab_bottom_margin =
      R.dimen.mtrl_bottomappbar_fab_bottom_margin;
  public static final int mtrl_bottomappbar_fab_cradle_margin =
      R.dimen.mtrl_bottomappbar_fab_cradle_margin;
  public static final int mtrl_bottomappbar_fab_cradle_rounded_corner_radius =
      R.dimen.mtrl_bottomappbar_fab_cradle_rounded_corner_radius;
  public static final int mtrl_bottomappbar_fab_cradle_vertical_offset =
      R.dimen.mtrl_bottomappbar_fab_cradle_vertical_offset;
  public static final int mtrl_bottomappbar_height =
      R.dimen.mtrl_bottomappbar_height;
  public static final int mtrl_btn_corner_radius =
      R.dimen.mtrl_btn_corner_radius;
  public static final int mtrl_btn_dialog_btn_min_width =
      R.dimen.mtrl_btn_dialog_btn_min_width;
  public static final int mtrl_btn_disabled_elevation =
      R.dimen.mtrl_btn_disabled_elevation;
  public static final int mtrl_btn_disabled_z = R.dimen.mtrl_btn_disabled_z;
  public static final int mtrl_btn_elevation = R.dimen.mtrl_btn_elevation;
  public static final int mtrl_btn_focused_z = R.dimen.mtrl_btn_focused_z;
  public static final int mtrl_btn_hovered_z = R.dimen.mtrl_btn_hovered_z;
  public static final int mtrl_btn_icon_btn_padding_left =
      R.dimen.mtrl_btn_icon_btn_padding_left;
  public static final int mtrl_btn_icon_padding =
      R.dimen.mtrl_btn_icon_padding;
  public static final int mtrl_btn_inset = R.dimen.mtrl_btn_inset;
  public static final int mtrl_btn_letter_spacing =
      R.dimen.mtrl_btn_letter_spacing;
  public static final int mtrl_btn_max_width = R.dimen.mtrl_btn_max_width;
  public static final int mtrl_btn_padding_bottom =
      R.dimen.mtrl_btn_padding_bottom;
  public static final int mtrl_btn_padding_left =
      R.dimen.mtrl_btn_padding_left;
  public static final int mtrl_btn_padding_right =
      R.dimen.mtrl_btn_padding_right;
  public static final int mtrl_btn_padding_top = R.dimen.mtrl_btn_padding_top;
  public static final int mtrl_btn_pressed_z = R.dimen.mtrl_btn_pressed_z;
  public static final int mtrl_btn_snackbar_margin_horizontal =
      R.dimen.mtrl_btn_snackbar_margin_horizontal;
  public static final int mtrl_btn_stroke_size =
      R.dimen.mtrl_btn_stroke_size;
  public static final int mtrl_btn_text_btn_icon_padding =
      R.dimen.mtrl_btn_text_btn_icon_padding;
  public static final int mtrl_btn_text_btn_padding_left =
      R.dimen.mtrl_btn_text_btn_padding_left;
  public static final int mtrl_btn_text_btn_padding_right =
      R.dimen.mtrl_btn_text_btn_padding_right;
  public static final int mtrl_btn_text_size = R.dimen.mtrl_btn_text_size;
  public static final int mtrl_btn_z = R.dimen.mtrl_btn_z;
  public static final int mtrl_calendar_action_confirm_button_min_width =
      R.dimen.mtrl_calendar_action_confirm_button_min_width;
  public static final int mtrl_calendar_action_height =
      R.dimen.mtrl_calendar_action_height;
  public static final int mtrl_calendar_action_padding =
      R.dimen.mtrl_calendar_action_padding;
  public static final int mtrl_calendar_bottom_padding =
      R.dimen.mtrl_calendar_bottom_padding;
  public static final int mtrl_calendar_content_padding =
      R.dimen.mtrl_calendar_content_padding;
  public static final int mtrl_calendar_day_corner =
      R.dimen.mtrl_calendar_day_corner;
  public static final int mtrl_calendar_day_height =
      R.dimen.mtrl_calendar_day_height;
  public static final int mtrl_calendar_day_horizontal_padding =
      R.dimen.mtrl_calendar_day_horizontal_padding;
  public static final int mtrl_calendar_day_today_stroke =
      R.dimen.mtrl_calendar_day_today_stroke;
  public static final int mtrl_calendar_day_vertical_padding =
      R.dimen.mtrl_calendar_day_vertical_padding;
  public static final int mtrl_calendar_day_width =
      R.dimen.mtrl_calendar_day_width;
  public static final int mtrl_calendar_days_of_week_height =
      R.dimen.mtrl_calendar_days_of_week_height;
  public static final int mtrl_calendar_dialog_background_inset =
      R.dimen.mtrl_calendar_dialog_background_inset;
  public static final int mtrl_calendar_header_content_padding =
      R.dimen.mtrl_calendar_header_content_padding;
  public static final int mtrl_calendar_header_content_padding_fullscreen =
      R.dimen.mtrl_calendar_header_content_padding_fullscreen;
  public static final int mtrl_calendar_header_divider_thickness =
      R.dimen.mtrl_calendar_header_divider_thickness;
  public static final int mtrl_calendar_header_height =
      R.dimen.mtrl_calendar_header_height;
  public static final int mtrl_calendar_header_height_fullscreen =
      R.dimen.mtrl_calendar_header_height_fullscreen;
  public static final int mtrl_calendar_header_selection_line_height =
      R.dimen.mtrl_calendar_header_selection_line_height;
  public static final int mtrl_calendar_header_text_padding =
      R.dimen.mtrl_calendar_header_text_padding;
  public static final int mtrl_calendar_header_toggle_margin_bottom =
      R.dimen.mtrl_calendar_header_toggle_margin_bottom;
  public static final int mtrl_calendar_header_toggle_margin_top =
      R.dimen.mtrl_calendar_header_toggle_margin_top;
  public static final int mtrl_calendar_landscape_header_width =
      R.dimen.mtrl_calendar_landscape_header_width;
  public static final int mtrl_calendar_maximum_default_fullscreen_minor_axis =
      R.dimen.mtrl_calendar_maximum_default_fullscreen_minor_axis;
  public static final int mtrl_calendar_month_horizontal_padding =
      R.dimen.mtrl_calendar_month_horizontal_padding;
  public static final int mtrl_calendar_month_vertical_padding =
      R.dimen.mtrl_calendar_month_vertical_padding;
  public static final int mtrl_calendar_navigation_bottom_padding =
      R.dimen.mtrl_calendar_navigation_bottom_padding;
  public static final int mtrl_calendar_navigation_height =
      R.dimen.mtrl_calendar_navigation_height;
  public static final int mtrl_calendar_navigation_top_padding =
      R.dimen.mtrl_calendar_navigation_top_padding;
  public static final int mtrl_calendar_selection_baseline_to_top_fullscreen =
      R.dimen.mtrl_calendar_selection_baseline_to_top_fullscreen;
  public static final int mtrl_calendar_selection_text_baseline_to_bottom =
      R.dimen.mtrl_calendar_selection_text_baseline_to_bottom;
  public static final int mtrl_calendar_selection_text_baseline_to_bottom_fullscreen =
      R.dimen.mtrl_calendar_selection_text_baseline_to_bottom_fullscreen;
  public static final int mtrl_calendar_selection_text_baseline_to_top =
      R.dimen.mtrl_calendar_selection_text_baseline_to_top;
  public static final int mtrl_calendar_text_input_padding_top =
      R.dimen.mtrl_calendar_text_input_padding_top;
  public static final int mtrl_calendar_title_baseline_to_top =
      R.dimen.mtrl_calendar_title_baseline_to_top;
  public static final int mtrl_calendar_title_baseline_to_top_fullscreen =
      R.dimen.mtrl_calendar_title_baseline_to_top_fullscreen;
  public static final int mtrl_calendar_year_corner =
      R.dimen.mtrl_calendar_year_corner;
  public static final int mtrl_calendar_year_height =
      R.dimen.mtrl_calendar_year_height;
  public static final int mtrl_calendar_year_horizontal_padding =
      R.dimen.mtrl_calendar_year_horizontal_padding;
  public static final int mtrl_calendar_year_vertical_padding =
      R.dimen.mtrl_calendar_year_vertical_padding;
  public static final int mtrl_calendar_year_width =
      R.dimen.mtrl_calendar_year_width;
  public static final int mtrl_card_checked_icon_margin =
      R.dimen.mtrl_card_checked_icon_margin;
  public static final int mtrl_card_checked_icon_size =
      R.dimen.mtrl_card_checked_icon_size;
  public static final int mtrl_card_corner_radius =
      R.dimen.mtrl_card_corner_radius;
  public static final int mtrl_card_dragged_z = R.dimen.mtrl_card_dragged_z;
  public static final int mtrl_card_elevation = R.dimen.mtrl_card_elevation;
  public static final int mtrl_card_spacing = R.dimen.mtrl_card_spacing;
  public static final int mtrl_chip_pressed_translation_z =
      R.dimen.mtrl_chip_pressed_translation_z;
  public static final int mtrl_chip_text_size = R.dimen.mtrl_chip_text_size;
  public static final int mtrl_exposed_dropdown_menu_popup_elevation =
      R.dimen.mtrl_exposed_dropdown_menu_popup_elevation;
  public static final int mtrl_exposed_dropdown_menu_popup_vertical_offset =
      R.dimen.mtrl_exposed_dropdown_menu_popup_vertical_offset;
  public static final int mtrl_exposed_dropdown_menu_popup_vertical_padding =
      R.dimen.mtrl_exposed_dropdown_menu_popup_vertical_padding;
  public static final int mtrl_extended_fab_bottom_padding =
      R.dimen.mtrl_extended_fab_bottom_padding;
  public static final int mtrl_extended_fab_disabled_elevation =
      R.dimen.mtrl_extended_fab_disabled_elevation;
  public static final int mtrl_extended_fab_disabled_translation_z =
      R.dimen.mtrl_extended_fab_disabled_translation_z;
  public static final int mtrl_extended_fab_elevation =
      R.dimen.mtrl_extended_fab_elevation;
  public static final int mtrl_extended_fab_end_padding =
      R.dimen.mtrl_extended_fab_end_padding;
  public static final int mtrl_extended_fab_end_padding_icon =
      R.dimen.mtrl_extended_fab_end_padding_icon;
  public static final int mtrl_extended_fab_icon_size =
      R.dimen.mtrl_extended_fab_icon_size;
  public static final int mtrl_extended_fab_icon_text_spacing =
      R.dimen.mtrl_extended_fab_icon_text_spacing;
  public static final int mtrl_extended_fab_min_height =
      R.dimen.mtrl_extended_fab_min_height;
  public static final int mtrl_extended_fab_min_width =
      R.dimen.mtrl_extended_fab_min_width;
  public static final int mtrl_extended_fab_start_padding =
      R.dimen.mtrl_extended_fab_start_padding;
  public static final int mtrl_extended_fab_start_padding_icon =
      R.dimen.mtrl_extended_fab_start_padding_icon;
  public static final int mtrl_extended_fab_top_padding =
      R.dimen.mtrl_extended_fab_top_padding;
  public static final int mtrl_extended_fab_translation_z_base =
      R.dimen.mtrl_extended_fab_translation_z_base;
  public static final int mtrl_extended_fab_translation_z_hovered_focused =
      R.dimen.mtrl_extended_fab_translation_z_hovered_focused;
  public static final int mtrl_extended_fab_translation_z_pressed =
      R.dimen.mtrl_extended_fab_translation_z_pressed;
  public static final int mtrl_fab_elevation = R.dimen.mtrl_fab_elevation;
  public static final int mtrl_fab_min_touch_target =
      R.dimen.mtrl_fab_min_touch_target;
  public static final int mtrl_fab_translation_z_hovered_focused =
      R.dimen.mtrl_fab_translation_z_hovered_focused;
  public static final int mtrl_fab_translation_z_pressed =
      R.dimen.mtrl_fab_translation_z_pressed;
  public static final int mtrl_high_ripple_default_alpha =
      R.dimen.mtrl_high_ripple_default_alpha;
  public static final int mtrl_high_ripple_focused_alpha =
      R.dimen.mtrl_high_ripple_focused_alpha;
  public static final int mtrl_high_ripple_hovered_alpha =
      R.dimen.mtrl_high_ripple_hovered_alpha;
  public static final int mtrl_high_ripple_pressed_alpha =
      R.dimen.mtrl_high_ripple_pressed_alpha;
  public static final int mtrl_low_ripple_default_alpha =
      R.dimen.mtrl_low_ripple_default_alpha;
  public static final int mtrl_low_ripple_focused_alpha =
      R.dimen.mtrl_low_ripple_focused_alpha;
  public static final int mtrl_low_ripple_hovered_alpha =
      R.dimen.mtrl_low_ripple_hovered_alpha;
  public static final int mtrl_low_ripple_pressed_alpha =
      R.dimen.mtrl_low_ripple_pressed_alpha;
  public static final int mtrl_min_touch_target_size =
      R.dimen.mtrl_min_touch_target_size;
  public static final int mtrl_navigation_bar_item_default_icon_size =
      R.dimen.mtrl_navigation_bar_item_default_icon_size;
  public static final int mtrl_navigation_bar_item_default_margin =
      R.dimen.mtrl_navigation_bar_item_default_margin;
  public static final int mtrl_navigation_elevation =
      R.dimen.mtrl_navigation_elevation;
  public static final int mtrl_navigation_item_horizontal_padding =
      R.dimen.mtrl_navigation_item_horizontal_padding;
  public static final int mtrl_navigation_item_icon_padding =
      R.dimen.mtrl_navigation_item_icon_padding;
  public static final int mtrl_navigation_item_icon_size =
      R.dimen.mtrl_navigation_item_icon_size;
  public static final int mtrl_navigation_item_shape_horizontal_margin =
      R.dimen.mtrl_navigation_item_shape_horizontal_margin;
  public static final int mtrl_navigation_item_shape_vertical_margin =
      R.dimen.mtrl_navigation_item_shape_vertical_margin;
  public static final int mtrl_navigation_rail_active_text_size =
      R.dimen.mtrl_navigation_rail_active_text_size;
  public static final int mtrl_navigation_rail_compact_width =
      R.dimen.mtrl_navigation_rail_compact_width;
  public static final int mtrl_navigation_rail_default_width =
      R.dimen.mtrl_navigation_rail_default_width;
  public static final int mtrl_navigation_rail_elevation =
      R.dimen.mtrl_navigation_rail_elevation;
  public static final int mtrl_navigation_rail_icon_margin =
      R.dimen.mtrl_navigation_rail_icon_margin;
  public static final int mtrl_navigation_rail_icon_size =
      R.dimen.mtrl_navigation_rail_icon_size;
  public static final int mtrl_navigation_rail_margin =
      R.dimen.mtrl_navigation_rail_margin;
  public static final int mtrl_navigation_rail_text_bottom_margin =
      R.dimen.mtrl_navigation_rail_text_bottom_margin;
  public static final int mtrl_navigation_rail_text_size =
      R.dimen.mtrl_navigation_rail_text_size;
  public static final int mtrl_progress_circular_inset =
      R.dimen.mtrl_progress_circular_inset;
  public static final int mtrl_progress_circular_inset_extra_small =
      R.dimen.mtrl_progress_circular_inset_extra_small;
  public static final int mtrl_progress_circular_inset_medium =
      R.dimen.mtrl_progress_circular_inset_medium;
  public static final int mtrl_progress_circular_inset_small =
      R.dimen.mtrl_progress_circular_inset_small;
  public static final int mtrl_progress_circular_radius =
      R.dimen.mtrl_progress_circular_radius;
  public static final int mtrl_progress_circular_size =
      R.dimen.mtrl_progress_circular_size;
  public static final int mtrl_progress_circular_size_extra_small =
      R.dimen.mtrl_progress_circular_size_extra_small;
  public static final int mtrl_progress_circular_size_medium =
      R.dimen.mtrl_progress_circular_size_medium;
  public static final int mtrl_progress_circular_size_small =
      R.dimen.mtrl_progress_circular_size_small;
  public static final int mtrl_progress_circular_track_thickness_extra_small =
      R.dimen.mtrl_progress_circular_track_thickness_extra_small;
  public static final int mtrl_progress_circular_track_thickness_medium =
      R.dimen.mtrl_progress_circular_track_thickness_medium;
  public static final int mtrl_progress_circular_track_thickness_small =
      R.dimen.mtrl_progress_circular_track_thickness_small;
  public static final int mtrl_progress_indicator_full_rounded_corner_radius =
      R.dimen.mtrl_progress_indicator_full_rounded_corner_radius;
  public static final int mtrl_progress_track_thickness =
      R.dimen.mtrl_progress_track_thickness;
  public static final int mtrl_shape_corner_size_large_component =
      R.dimen.mtrl_shape_corner_size_large_component;
  public static final int mtrl_shape_corner_size_medium_component =
      R.dimen.mtrl_shape_corner_size_medium_component;
  public static final int mtrl_shape_corner_size_small_component =
      R.dimen.mtrl_shape_corner_size_small_component;
  public static final int mtrl_slider_halo_radius =
      R.dimen.mtrl_slider_halo_radius;
  public static final int mtrl_slider_label_padding =
      R.dimen.mtrl_slider_label_padding;
  public static final int mtrl_slider_label_radius =
      R.dimen.mtrl_slider_label_radius;
  public static final int mtrl_slider_label_square_side =
      R.dimen.mtrl_slider_label_square_side;
  public static final int mtrl_slider_thumb_elevation =
      R.dimen.mtrl_slider_thumb_elevation;
  public static final int mtrl_slider_thumb_radius =
      R.dimen.mtrl_slider_thumb_radius;
  public static final int mtrl_slider_tick_min_spacing =
      R.dimen.mtrl_slider_tick_min_spacing;
  public static final int mtrl_slider_tick_radius =
      R.dimen.mtrl_slider_tick_radius;
  public static final int mtrl_slider_track_height =
      R.dimen.mtrl_slider_track_height;
  public static final int mtrl_slider_track_side_padding =
      R.dimen.mtrl_slider_track_side_padding;
  public static final int mtrl_slider_widget_height =
      R.dimen.mtrl_slider_widget_height;
  public static final int mtrl_snackbar_action_text_color_alpha =
      R.dimen.mtrl_snackbar_action_text_color_alpha;
  public static final int mtrl_snackbar_background_corner_radius =
      R.dimen.mtrl_snackbar_background_corner_radius;
  public static final int mtrl_snackbar_background_overlay_color_alpha =
      R.dimen.mtrl_snackbar_background_overlay_color_alpha;
  public static final int mtrl_snackbar_margin = R.dimen.mtrl_snackbar_margin;
  public static final int mtrl_snackbar_message_margin_horizontal =
      R.dimen.mtrl_snackbar_message_margin_horizontal;
  public static final int mtrl_snackbar_padding_horizontal =
      R.dimen.mtrl_snackbar_padding_horizontal;
  public static final int mtrl_switch_text_padding =
      R.dimen.mtrl_switch_text_padding;
  public static final int mtrl_switch_thumb_elevation =
      R.dimen.mtrl_switch_thumb_elevation;
  public static final int mtrl_switch_thumb_icon_size =
      R.dimen.mtrl_switch_thumb_icon_size;
  public static final int mtrl_switch_thumb_size =
      R.dimen.mtrl_switch_thumb_size;
  public static final int mtrl_switch_track_height =
      R.dimen.mtrl_switch_track_height;
  public static final int mtrl_switch_track_width =
      R.dimen.mtrl_switch_track_width;
  public static final int mtrl_textinput_box_corner_radius_medium =
      R.dimen.mtrl_textinput_box_corner_radius_medium;
  public static final int mtrl_textinput_box_corner_radius_small =
      R.dimen.mtrl_textinput_box_corner_radius_small;
  public static final int mtrl_textinput_box_label_cutout_padding =
      R.dimen.mtrl_textinput_box_label_cutout_padding;
  public static final int mtrl_textinput_box_stroke_width_default =
      R.dimen.mtrl_textinput_box_stroke_width_default;
  public static final int mtrl_textinput_box_stroke_width_focused =
      R.dimen.mtrl_textinput_box_stroke_width_focused;
  public static final int mtrl_textinput_counter_margin_start =
      R.dimen.mtrl_textinput_counter_margin_start;
  public static final int mtrl_textinput_end_icon_margin_start =
      R.dimen.mtrl_textinput_end_icon_margin_start;
  public static final int mtrl_textinput_outline_box_expanded_padding =
      R.dimen.mtrl_textinput_outline_box_expanded_padding;
  public static final int mtrl_textinput_start_icon_margin_end =
      R.dimen.mtrl_textinput_start_icon_margin_end;
  public static final int mtrl_toolbar_default_height =
      R.dimen.mtrl_toolbar_default_height;
  /**
   * The camel-case tooltip names sort by their lower-case letters after the shared prefix:
   * arrowSize, cornerSize, minHeight, minWidth, padding.
   */
  public static final int mtrl_tooltip_arrowSize =
      R.dimen.mtrl_tooltip_arrowSize;
  public static final int mtrl_tooltip_cornerSize =
      R.dimen.mtrl_tooltip_cornerSize;
  public static final int mtrl_tooltip_minHeight =
      R.dimen.mtrl_tooltip_minHeight;
  public static final int mtrl_tooltip_minWidth =
      R.dimen.mtrl_tooltip_minWidth;
  public static final int mtrl_tooltip_padding = R.dimen.mtrl_tooltip_padding;
  public static final int mtrl_transition_shared_axis_slide_distance =
      R.dimen.mtrl_transition_shared_axis_slide_distance;
  public static final int nav_header_vertical_spacing =
      R.dimen.nav_header_vertical_spacing;
  public static final int notification_action_icon_size =
      R.dimen.notification_action_icon_size;
  public static final int notification_action_text_size =
      R.dimen.notification_action_text_size;
  public static final int notification_big_circle_margin =
      R.dimen.notification_big_circle_margin;
  public static final int notification_content_margin_start =
      R.dimen.notification_content_margin_start;
  public static final int notification_large_icon_height =
      R.dimen.notification_large_icon_height;
  public static final int notification_large_icon_width =
      R.dimen.notification_large_icon_width;
  public static final int notification_main_column_padding_top =
      R.dimen.notification_main_column_padding_top;
  public static final int notification_media_narrow_margin =
      R.dimen.notification_media_narrow_margin;
  public static final int notification_right_icon_size =
      R.dimen.notification_right_icon_size;
  public static final int notification_right_side_padding_top =
      R.dimen.notification_right_side_padding_top;
  public static final int notification_small_icon_background_padding =
      R.dimen.notification_small_icon_background_padding;
  public static final int notification_small_icon_size_as_large =
      R.dimen.notification_small_icon_size_as_large;
  public static final int notification_subtext_size =
      R.dimen.notification_subtext_size;
  public static final int notification_top_pad = R.dimen.notification_top_pad;
  public static final int notification_top_pad_large_text =
      R.dimen.notification_top_pad_large_text;
  /**
   * padding_guidelines precedes padding_guidelines_12 under the prefix rule.
   */
  public static final int padding_guidelines = R.dimen.padding_guidelines;
  public static final int padding_guidelines_12 =
      R.dimen.padding_guidelines_12;
  public static final int pdlg_border_size = R.dimen.pdlg_border_size;
  public static final int pdlg_button_stroke = R.dimen.pdlg_button_stroke;
  public static final int pdlg_corner_radius = R.dimen.pdlg_corner_radius;
  public static final int pdlg_icon_size = R.dimen.pdlg_icon_size;
  public static final int pdlg_space_1_0x = R.dimen.pdlg_space_1_0x;
  public static final int pdlg_tv_message = R.dimen.pdlg_tv_message;
  public static final int pdlg_tv_title = R.dimen.pdlg_tv_title;
  public static final int photo_viewer_attribution_open_now_button_margin_start =
      R.dimen.photo_viewer_attribution_open_now_button_margin_start;
  public static final int photo_viewer_attribution_open_now_button_size =
      R.dimen.photo_viewer_attribution_open_now_button_size;
  public static final int photo_viewer_attribution_profile_image_margin_end =
      R.dimen.photo_viewer_attribution_profile_image_margin_end;
  public static final int photo_viewer_attribution_profile_image_size =
      R.dimen.photo_viewer_attribution_profile_image_size;
  public static final int photo_viewer_attribution_profile_margin_vertical =
      R.dimen.photo_viewer_attribution_profile_margin_vertical;
  public static final int photo_viewer_bar_indicator_height =
      R.dimen.photo_viewer_bar_indicator_height;
  public static final int photo_viewer_bar_indicator_margin =
      R.dimen.photo_viewer_bar_indicator_margin;
  public static final int photo_viewer_google_maps_logo_height =
      R.dimen.photo_viewer_google_maps_logo_height;
  public static final int photo_viewer_google_maps_logo_width =
      R.dimen.photo_viewer_google_maps_logo_width;
  public static final int photo_viewer_user_profile_card_corner_radius =
      R.dimen.photo_viewer_user_profile_card_corner_radius;
  public static final int picker_default_divider_height =
      R.dimen.picker_default_divider_height;
  public static final int place_details_compact_widget_horizontal_image_size =
      R.dimen.place_details_compact_widget_horizontal_image_size;
  public static final int place_details_widget_full_button_horizontal_padding =
      R.dimen.place_details_widget_full_button_horizontal_padding;
  public static final int place_details_widget_full_button_vertical_padding =
      R.dimen.place_details_widget_full_button_vertical_padding;
  public static final int place_search_horizontal_card_width =
      R.dimen.place_search_horizontal_card_width;
  public static final int place_search_image_size_large =
      R.dimen.place_search_image_size_large;
  public static final int place_search_image_size_medium =
      R.dimen.place_search_image_size_medium;
  public static final int place_search_image_size_small =
      R.dimen.place_search_image_size_small;
  public static final int place_search_widget_button_elevation =
      R.dimen.place_search_widget_button_elevation;
  public static final int place_widget_border_width =
      R.dimen.place_widget_border_width;
  public static final int place_widget_button_border_width =
      R.dimen.place_widget_button_border_width;
  public static final int places_autocomplete_button_padding =
      R.dimen.places_autocomplete_button_padding;
  public static final int places_autocomplete_overlay_padding =
      R.dimen.places_autocomplete_overlay_padding;
  public static final int places_autocomplete_powered_by_google_height =
      R.dimen.places_autocomplete_powered_by_google_height;
  public static final int places_autocomplete_prediction_height =
      R.dimen.places_autocomplete_prediction_height;
  public static final int places_autocomplete_prediction_primary_text =
      R.dimen.places_autocomplete_prediction_primary_text;
  public static final int places_autocomplete_prediction_secondary_text =
      R.dimen.places_autocomplete_prediction_secondary_text;
  public static final int places_autocomplete_progress_horizontal_margin =
      R.dimen.places_autocomplete_progress_horizontal_margin;
  public static final int places_autocomplete_progress_size =
      R.dimen.places_autocomplete_progress_size;
  public static final int places_autocomplete_search_bar_button_padding =
      R.dimen.places_autocomplete_search_bar_button_padding;
  public static final int places_autocomplete_search_bar_margin =
      R.dimen.places_autocomplete_search_bar_margin;
  public static final int places_autocomplete_search_bar_padding =
      R.dimen.places_autocomplete_search_bar_padding;
  public static final int places_autocomplete_search_input_padding =
      R.dimen.places_autocomplete_search_input_padding;
  public static final int places_autocomplete_search_input_text =
      R.dimen.places_autocomplete_search_input_text;
  public static final int places_autocomplete_vertical_dropdown =
      R.dimen.places_autocomplete_vertical_dropdown;
  public static final int radio_button_conner_radius =
      R.dimen.radio_button_conner_radius;
  public static final int rating_stars_spacing =
      R.dimen.rating_stars_spacing;
  public static final int review_publish_time_badge_horizontal_padding =
      R.dimen.review_publish_time_badge_horizontal_padding;
  public static final int review_publish_time_badge_vertical_padding =
      R.dimen.review_publish_time_badge_vertical_padding;
  public static final int sd = R.dimen.sd;
  public static final int sliding_pane_detail_pane_width =
      R.dimen.sliding_pane_detail_pane_width;
  public static final int spacing_large = R.dimen.spacing_large;
  public static final int spacing_medium = R.dimen.spacing_medium;
  public static final int splashscreen_icon_mask_size_no_background =
      R.dimen.splashscreen_icon_mask_size_no_background;
  public static final int splashscreen_icon_mask_size_with_background =
      R.dimen.splashscreen_icon_mask_size_with_background;
  public static final int splashscreen_icon_mask_stroke_no_background =
      R.dimen.splashscreen_icon_mask_stroke_no_background;
  public static final int splashscreen_icon_mask_stroke_with_background =
      R.dimen.splashscreen_icon_mask_stroke_with_background;
  public static final int splashscreen_icon_size =
      R.dimen.splashscreen_icon_size;
  public static final int splashscreen_icon_size_no_background =
      R.dimen.splashscreen_icon_size_no_background;
  public static final int splashscreen_icon_size_with_background =
      R.dimen.splashscreen_icon_size_with_background;
  public static final int subtitle_corner_radius =
      R.dimen.subtitle_corner_radius;
  public static final int subtitle_outline_width =
      R.dimen.subtitle_outline_width;
  public static final int subtitle_shadow_offset =
      R.dimen.subtitle_shadow_offset;
  public static final int subtitle_shadow_radius =
      R.dimen.subtitle_shadow_radius;
  /**
   * These camel-case names differ first at a capital letter, so they sort by the letters B, E, L,
   * S and V.
   */
  public static final int textSizeBanner = R.dimen.textSizeBanner;
  public static final int textSizeExtraLarge = R.dimen.textSizeExtraLarge;
  public static final int textSizeLarge = R.dimen.textSizeLarge;
  public static final int textSizeSlightLarge = R.dimen.textSizeSlightLarge;
  public static final int textSizeVLarge = R.dimen.textSizeVLarge;
  /**
   * thumb_height follows every textSize name because, at the second character, 'h' sorts above
   * 'e'.
   */
  public static final int thumb_height = R.dimen.thumb_height;
  public static final int thumb_width = R.dimen.thumb_width;
  public static final int tooltip_corner_radius = R.dimen.tooltip_corner_radius;
  public static final int tooltip_horizontal_padding =
      R.dimen.tooltip_horizontal_padding;
  public static final int tooltip_margin = R.dimen.tooltip_margin;
  public static final int tooltip_precise_anchor_extra_offset =
      R.dimen.tooltip_precise_anchor_extra_offset;
  public static final int tooltip_precise_anchor_threshold =
      R.dimen.tooltip_precise_anchor_threshold;
  public static final int tooltip_vertical_padding =
      R.dimen.tooltip_vertical_padding;
  public static final int tooltip_y_offset_non_touch =
      R.dimen.tooltip_y_offset_non_touch;
  public static final int tooltip_y_offset_touch =
      R.dimen.tooltip_y_offset_touch;
  /**
   * wheelSelectorHeight sorts far from WheelIndicatorSize at the top because the lower-case 'w'
   * sorts above every other first character used here, while the upper-case 'W' sorts below the
   * underscore.
   */
  public static final int wheelSelectorHeight = R.dimen.wheelSelectorHeight;
  /**
   * wheel_spacing comes after wheelSelectorHeight because the capital 'S' (0x53) sorts below '_'
   * (0x5F).
   */
  public static final int wheel_spacing = R.dimen.wheel_spacing;

  /**
   * The private, empty constructor means no code outside this class can create an instance. With
   * the class also final, the fields are read through the class name, for example
   * DimensionIds.wheel_spacing.
   */
  private DimensionIds() {}
}
