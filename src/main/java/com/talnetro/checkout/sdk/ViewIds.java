/*
 * Holds a flat table of named int ids as public static final constants, with no methods or state,
 * for other code to read by name. Each initializer is a literal, so each value is a compile-time
 * constant that javac copies into every class using it. A changed value therefore reaches a caller
 * only after that caller is recompiled. All values are distinct and positive, ranging from
 * 2131361797 to 2131364298, which leaves about sixteen million below Integer.MAX_VALUE
 * (2147483647).
 */
package com.talnetro.checkout.sdk;

/**
 * Declared abstract so it cannot be created with new ViewIds(). It has no instance members, and
 * its constants are reached through the class name.
 */
public abstract class ViewIds {
    /**
     * The first block, from here down to yesButton, is in strictly rising value order. The
     * upper-case names such as ItemsPrice (2131361797) come before lower-case ones such as
     * addNewUPIIDConstraint (2131361878).
     */
    public static final int ItemsPrice = 2131361797;

    /**
     * The four PopularUPILinearLayout ids are consecutive, 2131361800 to 2131361803. After them,
     * seven values go unnamed before UPIIDTextView at 2131361811.
     */
    public static final int PopularUPILinearLayout1 = 2131361800;

    public static final int PopularUPILinearLayout2 = 2131361801;

    public static final int PopularUPILinearLayout3 = 2131361802;

    public static final int PopularUPILinearLayout4 = 2131361803;

    public static final int UPIIDTextView = 2131361811;

    public static final int UPIID_CardView = 2131361812;

    public static final int UPIQRConstraint = 2131361813;

    /**
     * The table covers only some values in its range: nothing is named between 2131361813 and this
     * 2131361878, a gap of 64 values.
     */
    public static final int addNewUPIIDConstraint = 2131361878;

    public static final int address1ErrorText = 2131361879;

    public static final int addressEditText1 = 2131361880;

    public static final int addressEditText2 = 2131361881;

    public static final int addressLayout = 2131361882;

    public static final int addressTextView = 2131361883;

    public static final int addressTextView2 = 2131361884;

    public static final int addressTextViewMain = 2131361885;

    public static final int addressTextViewOptional2 = 2131361886;

    public static final int arrowIcon = 2131361917;

    public static final int backButton = 2131361927;

    public static final int bankLogo = 2131361935;

    public static final int bankNameTextView = 2131361936;

    public static final int banksRecyclerView = 2131361939;

    public static final int belowTextImage = 2131361944;

    public static final int blackLine = 2131361952;

    public static final int bnplConstraint = 2131361954;

    public static final int bnplFrameLayout = 2131361955;

    public static final int bnplImageView = 2131361956;

    public static final int bnplTextView = 2131361957;

    public static final int talneTroLogoLottieAnimation = 2131361968;

    public static final int talnetroLogoLottie = 2131361969;

    public static final int cancelPaymentTextView = 2131362058;

    public static final int cardCVVTextView = 2131362061;

    public static final int cardConstraint = 2131362062;

    /**
     * cardNetwork1 to cardNetwork3 take 2131362064 to 2131362066. Their digits match the value
     * order here, but that does not hold for every numbered name in the table.
     */
    public static final int cardNetwork1 = 2131362064;

    public static final int cardNetwork2 = 2131362065;

    public static final int cardNetwork3 = 2131362066;

    public static final int cardNetworkDrawableLinearLayout = 2131362067;

    public static final int cardNumberLinearLayout = 2131362068;

    public static final int cardValidityTextView = 2131362069;

    /**
     * cardView through cardView9 take the nine values 2131362070 to 2131362078, and card_details
     * takes the next one, 2131362079.
     */
    public static final int cardView = 2131362070;

    public static final int cardView2 = 2131362071;

    public static final int cardView3 = 2131362072;

    public static final int cardView4 = 2131362073;

    public static final int cardView5 = 2131362074;

    public static final int cardView6 = 2131362075;

    public static final int cardView7 = 2131362076;

    public static final int cardView8 = 2131362077;

    public static final int cardView9 = 2131362078;

    public static final int card_details = 2131362079;

    public static final int checkingTextView = 2131362120;

    public static final int circularProgressBar = 2131362128;

    public static final int cityEditText = 2131362129;

    public static final int cityErrortext = 2131362130;

    public static final int cityTextView = 2131362131;

    public static final int constraintLayout = 2131362167;

    /**
     * The digits in a name are part of the name, not an offset: constraintLayout123 is only one
     * above constraintLayout (2131362167).
     */
    public static final int constraintLayout123 = 2131362168;

    public static final int container = 2131362173;

    public static final int countryEditText = 2131362188;

    public static final int countryErrorText = 2131362189;

    public static final int countryTextView = 2131362190;

    /**
     * dashedLine1 and dashedLine4 hold the adjacent values 2131362235 and 2131362236, so the
     * number in a name does not predict the step between values.
     */
    public static final int dashedLine1 = 2131362235;

    public static final int dashedLine4 = 2131362236;

    public static final int defaultCardNetworkLinearLayout = 2131362251;

    public static final int deliveryAddressConstraintLayout = 2131362255;

    public static final int deliveryAddressObjectImage = 2131362256;

    public static final int divider = 2131362277;

    public static final int editText = 2131362307;

    public static final int editTextCardCVV = 2131362308;

    public static final int editTextCardValidity = 2131362309;

    public static final int editTextNameOnCard = 2131362310;

    /**
     * edit_text_card_number (2131362312) is two above editTextNameOnCard (2131362310), and
     * 2131362311 has no name here.
     */
    public static final int edit_text_card_number = 2131362312;

    public static final int emailEditText = 2131362399;

    public static final int emailErrorText = 2131362400;

    public static final int emailLayout = 2131362401;

    public static final int emailTextView = 2131362402;

    public static final int errorField = 2131362421;

    public static final int fetchedCardNetwork = 2131362457;

    public static final int frameLayout1 = 2131362491;

    /**
     * The four fullName ids are consecutive, 2131362494 to 2131362497. Callers refer to each one
     * by its exact spelling as written.
     */
    public static final int fullNameEditText = 2131362494;

    public static final int fullNameErrorTex = 2131362495;

    public static final int fullNameLayout = 2131362496;

    public static final int fullNameTextView = 2131362497;

    public static final int homeIcon = 2131362533;

    public static final int imageView = 2131362550;

    /**
     * Value order here matches a character-by-character comparison of names. imageView10
     * (2131362551) comes before imageView3 (2131362562) because '1' sorts before '3', and
     * imageView through imageView9 fill 2131362550 to 2131362572 without a gap.
     */
    public static final int imageView10 = 2131362551;

    public static final int imageView12 = 2131362552;

    public static final int imageView13 = 2131362553;

    public static final int imageView15 = 2131362554;

    public static final int imageView16 = 2131362555;

    public static final int imageView17 = 2131362556;

    public static final int imageView21 = 2131362557;

    public static final int imageView23 = 2131362558;

    public static final int imageView25 = 2131362559;

    public static final int imageView27 = 2131362560;

    public static final int imageView28 = 2131362561;

    public static final int imageView3 = 2131362562;

    public static final int imageView30 = 2131362563;

    public static final int imageView37 = 2131362564;

    public static final int imageView38 = 2131362565;

    public static final int imageView39 = 2131362566;

    public static final int imageView4 = 2131362567;

    public static final int imageView5 = 2131362568;

    public static final int imageView6 = 2131362569;

    public static final int imageView7 = 2131362570;

    public static final int imageView8 = 2131362571;

    public static final int imageView9 = 2131362572;

    public static final int invalidCVV = 2131362619;

    public static final int invalidCardValidity = 2131362620;

    public static final int itemImage = 2131362624;

    public static final int itemName = 2131362625;

    public static final int itemPrice = 2131362626;

    public static final int itemQty = 2131362627;

    public static final int itemsInOrderRecyclerView = 2131362633;

    public static final int lineView = 2131362745;

    public static final int linearLayout = 2131362747;

    public static final int linearLayout2 = 2131362748;

    public static final int linearLayout3 = 2131362749;

    public static final int linearLayoutMain = 2131362750;

    public static final int ll1InvalidCardNumber = 2131362760;

    public static final int ll1InvalidUPI = 2131362761;

    public static final int loaderCardView = 2131362893;

    public static final int loader_text = 2131362894;

    public static final int loadingLayout = 2131362895;

    /**
     * loadingRelativeLayout (2131362896) and loading_relative_layout (2131362897) differ only in
     * spelling. They are still distinct values, so one cannot stand in for the other.
     */
    public static final int loadingRelativeLayout = 2131362896;

    public static final int loading_relative_layout = 2131362897;

    public static final int lottieAnimationView = 2131362906;

    public static final int lottieAnimationViewConstraint = 2131362907;

    public static final int mobileErrorText = 2131362969;

    public static final int mobileNumberEditText = 2131362971;

    public static final int mobileNumberLayout = 2131362972;

    public static final int mobileNumberLinearLayout = 2131362973;

    public static final int mobileNumberTextView = 2131362974;

    public static final int nameAndMobileTextViewMain = 2131363012;

    public static final int nameOnCard = 2131363013;

    public static final int nameOnCardErrorLayout = 2131363014;

    public static final int nestedScrollView = 2131363036;

    public static final int netBankingConstraint = 2131363037;

    public static final int noButton = 2131363043;

    public static final int noResultsFoundTextView = 2131363044;

    public static final int numberOfItems = 2131363056;

    public static final int orderSummaryConstraintLayout = 2131363068;

    public static final int overlayContainer = 2131363083;

    /**
     * From this 2131363146 up to 2131363187, every value has a name: 42 constants with no gap.
     */
    public static final int popularAppsTextView = 2131363146;

    /**
     * Each numbered kind in the bank, item, UPI and wallet groups comes in fours with consecutive
     * values. For example, popularBanksImageView1 to popularBanksImageView4 are 2131363151 to
     * 2131363154.
     */
    public static final int popularBanksConstraintLayout1 = 2131363147;

    public static final int popularBanksConstraintLayout2 = 2131363148;

    public static final int popularBanksConstraintLayout3 = 2131363149;

    public static final int popularBanksConstraintLayout4 = 2131363150;

    public static final int popularBanksImageView1 = 2131363151;

    public static final int popularBanksImageView2 = 2131363152;

    public static final int popularBanksImageView3 = 2131363153;

    public static final int popularBanksImageView4 = 2131363154;

    public static final int popularBanksNameTextView1 = 2131363155;

    public static final int popularBanksNameTextView2 = 2131363156;

    public static final int popularBanksNameTextView3 = 2131363157;

    public static final int popularBanksNameTextView4 = 2131363158;

    public static final int popularBanksRelativeLayout1 = 2131363159;

    public static final int popularBanksRelativeLayout2 = 2131363160;

    public static final int popularBanksRelativeLayout3 = 2131363161;

    public static final int popularBanksRelativeLayout4 = 2131363162;

    /**
     * popularItemRelativeLayout1 to 4 take 2131363163 to 2131363166, directly after
     * popularBanksRelativeLayout4 at 2131363162.
     */
    public static final int popularItemRelativeLayout1 = 2131363163;

    public static final int popularItemRelativeLayout2 = 2131363164;

    public static final int popularItemRelativeLayout3 = 2131363165;

    public static final int popularItemRelativeLayout4 = 2131363166;

    public static final int popularUPIAppsConstraint = 2131363167;

    public static final int popularUPIImageView1 = 2131363168;

    public static final int popularUPIImageView2 = 2131363169;

    public static final int popularUPIImageView3 = 2131363170;

    public static final int popularUPIImageView4 = 2131363171;

    public static final int popularUPITextView1 = 2131363172;

    public static final int popularUPITextView2 = 2131363173;

    public static final int popularUPITextView3 = 2131363174;

    public static final int popularUPITextView4 = 2131363175;

    public static final int popularWalletConstraintLayout1 = 2131363176;

    public static final int popularWalletConstraintLayout2 = 2131363177;

    public static final int popularWalletConstraintLayout3 = 2131363178;

    public static final int popularWalletConstraintLayout4 = 2131363179;

    public static final int popularWalletImageView1 = 2131363180;

    public static final int popularWalletImageView2 = 2131363181;

    public static final int popularWalletImageView3 = 2131363182;

    public static final int popularWalletImageView4 = 2131363183;

    public static final int popularWalletsNameTextView1 = 2131363184;

    public static final int popularWalletsNameTextView2 = 2131363185;

    public static final int popularWalletsNameTextView3 = 2131363186;

    public static final int popularWalletsNameTextView4 = 2131363187;

    public static final int postalCodeEditText = 2131363190;

    public static final int postalCodeErrorText = 2131363191;

    public static final int postalCodeTextView = 2131363192;

    public static final int priceBreakUpDetailsLinearLayout = 2131363197;

    /**
     * proceedButton through proceedtext fill 2131363198 to 2131363201. The progress ids resume at
     * 2131363203, leaving 2131363202 unnamed.
     */
    public static final int proceedButton = 2131363198;

    public static final int proceedButtonRelativeLayout = 2131363199;

    public static final int proceedButtonRelativeLayout2 = 2131363200;

    public static final int proceedtext = 2131363201;

    public static final int progress = 2131363203;

    public static final int progressBar = 2131363204;

    public static final int progressBar1 = 2131363205;

    public static final int progressTextView = 2131363207;

    public static final int qrCodeImageView = 2131363213;

    public static final int qrCodeOpenConstraint = 2131363214;

    public static final int qrCodeTimer = 2131363215;

    public static final int radioButton = 2131363229;

    /**
     * recomededItemText through recommendedProceedButtonRelativeLayout take the twelve values
     * 2131363279 to 2131363290. Code must use each name exactly as written here.
     */
    public static final int recomededItemText = 2131363279;

    public static final int recomendedArrow = 2131363280;

    public static final int recomendedConstraint = 2131363281;

    public static final int recomendedImage = 2131363282;

    public static final int recomendedLogo = 2131363283;

    public static final int recomendedOptionsLinearLayout = 2131363284;

    public static final int recomendedRecyclerView = 2131363285;

    public static final int recomendedText = 2131363286;

    public static final int recommendedCardView = 2131363287;

    public static final int recommendedLinearLayout = 2131363288;

    public static final int recommendedProceedButton = 2131363289;

    public static final int recommendedProceedButtonRelativeLayout = 2131363290;

    public static final int recycler_view_shimmer = 2131363296;

    public static final int refreshButton = 2131363299;

    public static final int relativeLayout = 2131363300;

    public static final int retryButton = 2131363308;

    public static final int right_arrow = 2131363319;

    public static final int saveCardLinearLayout = 2131363456;

    public static final int scrollCard = 2131363465;

    public static final int searchView = 2131363476;

    public static final int shippingChargesRelativeLayout = 2131363518;

    public static final int shippingChargesTextView = 2131363519;

    public static final int spinner_dial_codes = 2131363541;

    public static final int stateEditText = 2131363556;

    public static final int stateErrorText = 2131363557;

    public static final int stateTextView = 2131363558;

    public static final int subTotalRelativeLayout = 2131363568;

    public static final int subtotalTextView = 2131363572;

    public static final int taxTextView = 2131363603;

    public static final int taxesRelativeLayout = 2131363604;

    /**
     * The same character-by-character order holds for the textView ids. textView10, textView11,
     * textView111 and textView12 take 2131363616 to 2131363619, while textView2 only gets
     * 2131363625.
     */
    public static final int textView = 2131363615;

    public static final int textView10 = 2131363616;

    public static final int textView11 = 2131363617;

    public static final int textView111 = 2131363618;

    public static final int textView12 = 2131363619;

    public static final int textView14 = 2131363620;

    public static final int textView16 = 2131363621;

    public static final int textView17 = 2131363622;

    public static final int textView18 = 2131363623;

    public static final int textView19 = 2131363624;

    public static final int textView2 = 2131363625;

    public static final int textView20 = 2131363626;

    public static final int textView21 = 2131363627;

    public static final int textView22 = 2131363628;

    public static final int textView23 = 2131363629;

    public static final int textView24 = 2131363630;

    public static final int textView25 = 2131363631;

    public static final int textView26 = 2131363632;

    public static final int textView28 = 2131363633;

    public static final int textView29 = 2131363634;

    public static final int textView3 = 2131363635;

    public static final int textView30 = 2131363636;

    public static final int textView31 = 2131363637;

    /**
     * textView36 (2131363639) is two above textView31 (2131363637). The skipped 2131363638 belongs
     * to textView34 in the second block.
     */
    public static final int textView36 = 2131363639;

    public static final int textView37 = 2131363640;

    public static final int textView4 = 2131363641;

    public static final int textView44 = 2131363642;

    public static final int textView46 = 2131363643;

    public static final int textView49 = 2131363644;

    public static final int textView5 = 2131363645;

    public static final int textView6 = 2131363646;

    public static final int textView66 = 2131363647;

    public static final int textView7 = 2131363648;

    public static final int textView8 = 2131363649;

    public static final int textView9 = 2131363650;

    public static final int texthead_Enter_UPI = 2131363665;

    public static final int topConstraint = 2131363694;

    public static final int totalValueRelativeLayout = 2131363700;

    public static final int transactionAmountTextView = 2131363705;

    public static final int transactionDateAndTimeTextView = 2131363706;

    public static final int transactionIDTextView = 2131363707;

    /**
     * Jumps 502 above transactionIDTextView (2131363707), the widest gap between neighbors in the
     * first block.
     */
    public static final int unopenedTotalValue = 2131364209;

    public static final int upiConstraint = 2131364211;

    public static final int upiLinearLayout = 2131364212;

    public static final int upiOptionsLinearLayout = 2131364213;

    public static final int upiTimerUPIIcon = 2131364214;

    public static final int walletConstraint = 2131364262;

    public static final int walletLogo = 2131364263;

    public static final int walletNameTextView = 2131364264;

    public static final int walletsRecyclerView = 2131364268;

    public static final int webViewForOtpValidation = 2131364270;

    /**
     * yesButton holds the largest value in the class and ends the rising block.
     */
    public static final int yesButton = 2131364298;

    /**
     * From here a second block of fourteen constants is listed out of value order, so rising order
     * holds only within each block. Each value falls into a gap of the first block: clayout's
     * 2131362145 lies between cityTextView (2131362131) and constraintLayout (2131362167).
     */
    public static final int clayout = 2131362145;

    public static final int coordinatorMainBottomSheet = 2131362185;

    public static final int customRadioButton = 2131362207;

    public static final int failureButton = 2131362456;

    public static final int moreOptionsTextView = 2131362983;

    public static final int openButton = 2131363066;

    public static final int paymentDetailsLL = 2131363105;

    public static final int paymentDetailsTextView = 2131363106;

    public static final int pleaseWaitTextView = 2131363144;

    /**
     * qrCode (2131363212) is one below qrCodeImageView (2131363213) in the first block, so the two
     * are separate ids despite their shared prefix.
     */
    public static final int qrCode = 2131363212;

    public static final int sampleTextView = 2131363453;

    /**
     * successButton (2131363573) sits one above subtotalTextView (2131363572), while failureButton
     * (2131362456) sits one below fetchedCardNetwork (2131362457).
     */
    public static final int successButton = 2131363573;

    public static final int textView34 = 2131363638;

    /**
     * tooltip_text comes last but is not the largest value: its 2131363692 is two below
     * topConstraint (2131363694).
     */
    public static final int tooltip_text = 2131363692;
}
