/*
 * Supplies fixed integer data as public static fields and has no methods. The data comes in two
 * groups: int arrays of large values, then int fields holding small whole numbers from 0 to 74. No
 * code here links a field to an array, so a caller picks both and must keep any position below the
 * chosen array's length. Each field has one shared copy and is non-final, so any code can swap an
 * array reference, rewrite an element or reassign a number, and every reader sees the change.
 * Static initializers run once, in textual order, when the class is first initialized.
 */
package unnamed;

/**
 * Declared abstract with no abstract members, so new ResourceIds() does not compile, though a
 * subclass may still extend it; all data is reached through the class name. Each array lists its
 * values in strictly ascending order, so no value repeats inside one array and the few values
 * below 16844160 always come first. A sorted search such as java.util.Arrays.binarySearch gives
 * correct positions on these arrays only as long as edits keep that order.
 */
abstract public class ResourceIds {
    // region Id Arrays



    public static int[] idsArraya = new int[] {
            16842964,
            16843919,
            16844096,
            2130969049,
            2130969082,
            2130969391,
            2130969392,
            2130969393,
            2130969801};

    /**
     * Four entries at positions 0 to 3. A position is only an entry's place in the list, so
     * inserting a value here shifts each later value up by one, and any stored position past that
     * point would then name a different value. The values skipped between positions 1 and 2,
     * 2130969794 and 2130969795, form idsArrayv6.
     */
    public static int[] idsArrayk = new int[] {
            2130969791,
            2130969792,
            2130969796,
            2130969797};

    /**
     * Three consecutive values at positions 0 to 2; the two just below, 2130969385 and 2130969386,
     * make up idsArrayv5 and idsArrayY8, and 2130969391 to 2130969393 appear in idsArraya.
     */
    public static int[] idsArrayl = new int[] {
            2130969387,
            2130969388,
            2130969389};

    /**
     * 28 entries, positions 0 to 27, none below 2130968612. Positions 3 to 18 cover 2130968670 to
     * 2130968686 without 2130968675, so position 8 holds 2130968676.
     */
    public static int[] idsArrayp = new int[] {
            2130968647,
            2130968659,
            2130968669,
            2130968670,
            2130968671,
            2130968672,
            2130968673,
            2130968674,
            2130968676,
            2130968677,
            2130968678,
            2130968679,
            2130968680,
            2130968681,
            2130968682,
            2130968683,
            2130968684,
            2130968685,
            2130968686,
            2130969227,
            2130969228,
            2130969313,
            2130969493,
            2130969497,
            2130969582,
            2130969584,
            2130970050,
            2130970051};

    /**
     * 18 entries, positions 0 to 17; only position 0 holds a value below 16844160. One value can
     * sit at different positions in different arrays: 2130970010 is at position 8 here but at
     * position 28 in idsArraysa.
     */
    public static int[] idsArrayS = new int[] {
            16843065,
            2130969212,
            2130969252,
            2130969255,
            2130969260,
            2130969509,
            2130969736,
            2130969738,
            2130970010,
            2130970013,
            2130970030,
            2130970060,
            2130970061,
            2130970062,
            2130970068,
            2130970070,
            2130970071,
            2130970072};

    /**
     * 17 entries, positions 0 to 16. Positions 3 to 9 hold the seven consecutive values 2130969116
     * to 2130969122, and 2130969603, 2130969605 and 2130969606 at positions 13 to 15 also appear,
     * in that order, in idsArrayF0 and idsArrayX3.
     */
    public static int[] idsArrayk0 = new int[] {
            2130968622,
            2130968667,
            2130969049,
            2130969116,
            2130969117,
            2130969118,
            2130969119,
            2130969120,
            2130969121,
            2130969122,
            2130969216,
            2130969503,
            2130969574,
            2130969603,
            2130969605,
            2130969606,
            2130969679};

    /**
     * Five entries. Its last two values are exactly the contents of idsArrayE6; they sit at
     * positions 3 and 4 here but at 23 and 24 in idsArrayF0.
     */
    public static int[] idsArrayC0 = new int[] {
            16843072,
            2130968908,
            2130969275,
            2130969711,
            2130969722};

    /**
     * 26 entries, positions 0 to 25. The first five values match the first five of idsArrayma.
     * Positions 5 to 10 run from 2130968694 to 2130968699, and position 11 jumps to 2130968701;
     * the skipped 2130968700 forms idsArrayi9 on its own.
     */
    public static int[] idsArrayF0 = new int[] {
            16843039,
            16843040,
            16843840,
            2130968667,
            2130968693,
            2130968694,
            2130968695,
            2130968696,
            2130968697,
            2130968698,
            2130968699,
            2130968701,
            2130968702,
            2130968703,
            2130968704,
            2130969189,
            2130969429,
            2130969430,
            2130969431,
            2130969603,
            2130969605,
            2130969606,
            2130969610,
            2130969711,
            2130969722,
            2130969735};

    /**
     * Eleven consecutive values, so position i holds 2130968754 + i: position 0 gives 2130968754
     * and position 10 gives 2130968764. This formula holds only while no value is inserted or
     * removed.
     */
    public static int[] idsArrayf1 = new int[] {
            2130968754,
            2130968755,
            2130968756,
            2130968757,
            2130968758,
            2130968759,
            2130968760,
            2130968761,
            2130968762,
            2130968763,
            2130968764};

    /**
     * 44 entries, positions 0 to 43, the second-longest array after idsArraygc. Positions 0 to 7
     * hold values below 16844160, and positions 26 to 32 hold the unbroken run 2130968819 to
     * 2130968825.
     */
    public static int[] idsArrayh1 = new int[] {
            16842804,
            16842901,
            16842904,
            16842923,
            16843039,
            16843087,
            16843237,
            16844144,
            2130968775,
            2130968776,
            2130968780,
            2130968781,
            2130968784,
            2130968785,
            2130968786,
            2130968788,
            2130968789,
            2130968790,
            2130968791,
            2130968792,
            2130968793,
            2130968794,
            2130968799,
            2130968800,
            2130968801,
            2130968803,
            2130968819,
            2130968820,
            2130968821,
            2130968822,
            2130968823,
            2130968824,
            2130968825,
            2130969068,
            2130969181,
            2130969213,
            2130969231,
            2130969237,
            2130969681,
            2130969711,
            2130969722,
            2130969741,
            2130969929,
            2130969944};

    /**
     * Seven entries. 2130969708 at position 4 and 2130969756 at position 6 also appear in
     * idsArrayy5, at positions 4 and 7.
     */
    public static int[] idsArrayY1 = new int[] {
            2130968774,
            2130968795,
            2130968796,
            2130968797,
            2130969708,
            2130969754,
            2130969756};

    /**
     * Five entries whose values interleave with those of idsArrayb4, so neither array is a
     * sub-range of the other. 2130969259 sits at position 4 both here and in idsArrayn4.
     */
    public static int[] idsArrayg2 = new int[] {
            2130969251,
            2130969254,
            2130969256,
            2130969258,
            2130969259};

    /**
     * Two entries; 2130968816, which lies between them, is the first value of idsArrayp2 instead.
     */
    public static int[] idsArraym2 = new int[] {
            2130968815,
            2130968818};

    /**
     * Three entries; its middle value alone makes up idsArrayb9, so position 1 here and position 0
     * there hold the same number.
     */
    public static int[] idsArrayp2 = new int[] {
            2130968816,
            2130969465,
            2130969709};

    /**
     * 33 entries, positions 0 to 32. Positions 7 to 17 hold eleven consecutive values, so in that
     * run position i holds 2130969086 + i: position 7 gives 2130969093 and position 17 gives
     * 2130969103.
     */
    public static int[] idsArrayt2 = new int[] {
            2130968831,
            2130968832,
            2130968833,
            2130968834,
            2130968835,
            2130968836,
            2130968949,
            2130969093,
            2130969094,
            2130969095,
            2130969096,
            2130969097,
            2130969098,
            2130969099,
            2130969100,
            2130969101,
            2130969102,
            2130969103,
            2130969115,
            2130969183,
            2130969496,
            2130969688,
            2130969690,
            2130969802,
            2130969813,
            2130969815,
            2130969979,
            2130969981,
            2130969982,
            2130969989,
            2130969990,
            2130969993,
            2130969996};

    /**
     * Two consecutive values, so position 1 holds position 0 plus one.
     */
    public static int[] idsArrayb3 = new int[] {
            2130969323,
            2130969324};

    /**
     * Three entries, each also in idsArrayF0 at another position: 2130968667 is at 0 here and 3
     * there, 2130969603 at 1 and 19, and 2130969610 at 2 and 22.
     */
    public static int[] idsArraye3 = new int[] {
            2130968667,
            2130969603,
            2130969610};

    /**
     * Seven entries; 2130969105 and 2130969106 at positions 2 and 3 lie just past the run that
     * ends at 2130969103 in idsArrayt2, without overlapping it.
     */
    public static int[] idsArrayi3 = new int[] {
            2130968830,
            2130969049,
            2130969105,
            2130969106,
            2130969213,
            2130969741,
            2130969746};

    /**
     * Two consecutive values; the first is also the only value of idsArrayI3.
     */
    public static int[] idsArrayp3 = new int[] {
            2130968691,
            2130968692};

    /**
     * 17 entries, positions 0 to 16; its one value below 16844160, 16842766 at position 0, also
     * opens idsArraym5, idsArrayy5, idsArraysa and idsArraygc.
     */
    public static int[] idsArrays3 = new int[] {
            16842766,
            2130968667,
            2130968668,
            2130968708,
            2130969049,
            2130969068,
            2130969123,
            2130969124,
            2130969213,
            2130969229,
            2130969495,
            2130969654,
            2130969681,
            2130969711,
            2130969722,
            2130969741,
            2130970045};

    /**
     * One entry, so position 0 is the only valid index; reading position 1 throws
     * ArrayIndexOutOfBoundsException.
     */
    public static int[] idsArrayI3 = new int[] {
            2130968691};

    /**
     * Five entries. Positions 1 to 4 hold the same four values that open idsArrayX3 at positions 0
     * to 3, so for those values a position here is the X3 position plus one.
     */
    public static int[] idsArrayK3 = new int[] {
            2130968667,
            2130969427,
            2130969429,
            2130969430,
            2130969431};

    /**
     * Two entries; 2130969396 at position 1 sits one above the 2130969395 found in idsArrayS6 and
     * idsArrayY6.
     */
    public static int[] idsArrayQ3 = new int[] {
            2130969224,
            2130969396};

    /**
     * Three entries: two values below 16844160 at positions 0 and 1, then 2130969185 at position
     * 2.
     */
    public static int[] idsArrayT3 = new int[] {
            16843017,
            16843264,
            2130969185};

    /**
     * Nine entries, positions 0 to 8. After the four values it shares with idsArrayK3, positions 4
     * to 8 hold values in the 2130969603 to 2130969610 span; three of those also sit in idsArrayk0
     * and four in idsArrayF0.
     */
    public static int[] idsArrayX3 = new int[] {
            2130969427,
            2130969429,
            2130969430,
            2130969431,
            2130969603,
            2130969605,
            2130969606,
            2130969608,
            2130969610};

    /**
     * Five entries. 2130969250 and 2130969257 fall among the values of idsArrayg2, and the last
     * three lie above 2130970000.
     */
    public static int[] idsArrayb4 = new int[] {
            2130969250,
            2130969257,
            2130970026,
            2130970028,
            2130970029};

    /**
     * One entry; as with each single-element array here, position 0 is the only index that does
     * not throw.
     */
    public static int[] idsArrayh4 = new int[] {
            2130969826};

    /**
     * One entry, 2130969798, which is one above the last value of idsArrayk.
     */
    public static int[] idsArrayj4 = new int[] {
            2130969798};

    /**
     * Two entries at positions 0 and 1, however far apart the values are, since a position only
     * counts places in the list.
     */
    public static int[] idsArrayk4 = new int[] {
            2130969507,
            2130969655};

    /**
     * Seven entries. 2130969255, 2130969509 and 2130969738, at positions 3, 5 and 6, also appear
     * in idsArrayS at positions 3, 5 and 7.
     */
    public static int[] idsArrayn4 = new int[] {
            2130968916,
            2130968917,
            2130968932,
            2130969255,
            2130969259,
            2130969509,
            2130969738};

    /**
     * Five entries: the consecutive values 2130968660 to 2130968663 at positions 0 to 3, then a
     * jump to 2130968667 at position 4, a value that recurs in many arrays here.
     */
    public static int[] idsArrayv4 = new int[] {
            2130968660,
            2130968661,
            2130968662,
            2130968663,
            2130968667};

    /**
     * Six consecutive values, so position i holds 2130969432 + i. The value just below position 0,
     * 2130969431, ends idsArrayK3 instead.
     */
    public static int[] idsArrayB4 = new int[] {
            2130969432,
            2130969433,
            2130969434,
            2130969435,
            2130969436,
            2130969437};

    /**
     * Seven entries: two values below 16844160 at positions 0 and 1, 2130969039 at position 2,
     * then the consecutive run 2130969749 to 2130969752 at positions 3 to 6.
     */
    public static int[] idsArrayC4 = new int[] {
            16843296,
            16843916,
            2130969039,
            2130969749,
            2130969750,
            2130969751,
            2130969752};

    /**
     * 28 entries, positions 0 to 27. Positions 0 to 6 hold values below 16844160, and positions 2
     * to 5 hold 16843191 to 16843194, the same four that fill positions 0 to 3 of idsArrayN5.
     */
    public static int[] idsArrayK4 = new int[] {
            16842964,
            16843014,
            16843191,
            16843192,
            16843193,
            16843194,
            16843237,
            2130968667,
            2130968668,
            2130968960,
            2130969049,
            2130969230,
            2130969232,
            2130969234,
            2130969235,
            2130969238,
            2130969239,
            2130969592,
            2130969681,
            2130969698,
            2130969699,
            2130969700,
            2130969701,
            2130969711,
            2130969722,
            2130969804,
            2130969805,
            2130969995};

    /**
     * Eight entries, five of them shared with idsArrayy5, but only positions 0, 1 and 3 line up.
     * 2130969711 sits at position 6 here and at 5 there, so a position copied between the two
     * arrays can name a different value.
     */
    public static int[] idsArraym5 = new int[] {
            16842766,
            16843027,
            2130968741,
            2130969263,
            2130969595,
            2130969599,
            2130969711,
            2130969722};

    /**
     * Holds the same two values, in the same order, as idsArrayY8, but as a separate array object.
     * Writing an element of one leaves the other unchanged, and a reference comparison of the two
     * is false.
     */
    public static int[] idsArrayv5 = new int[] {
            2130969385,
            2130969386};

    /**
     * Eight entries; its last value, 2130969756 at position 7, is also the last value of
     * idsArrayY1.
     */
    public static int[] idsArrayy5 = new int[] {
            16842766,
            16843027,
            2130968773,
            2130969263,
            2130969708,
            2130969711,
            2130969722,
            2130969756};

    /**
     * Eleven entries. Its last value, 2130970091, is the largest in the class and still below
     * Integer.MAX_VALUE (2147483647), which is why these literals need no L suffix; a value past
     * that limit would not compile in an int array.
     */
    public static int[] idsArrayD5 = new int[] {
            16843277,
            2130968667,
            2130968988,
            2130968989,
            2130968990,
            2130968991,
            2130969581,
            2130969666,
            2130970089,
            2130970090,
            2130970091};

    /**
     * Ten entries. After the four values shared with idsArrayK4, positions 4 to 9 hold larger
     * values; 2130969300 at position 9 also appears in idsArrayw7 and idsArraym8.
     */
    public static int[] idsArrayN5 = new int[] {
            16843191,
            16843192,
            16843193,
            16843194,
            2130969272,
            2130969286,
            2130969287,
            2130969294,
            2130969295,
            2130969300};

    /**
     * 13 entries, positions 0 to 12. Positions 3 to 6 hold the consecutive values 2130968777 to
     * 2130968780, and 2130969793 at position 10 falls in the gap inside idsArrayk.
     */
    public static int[] idsArrayY5 = new int[] {
            16843237,
            2130968749,
            2130968775,
            2130968777,
            2130968778,
            2130968779,
            2130968780,
            2130969681,
            2130969711,
            2130969722,
            2130969793,
            2130969804,
            2130969805};

    /**
     * Eleven entries. 2130968744 at position 5 and 2130970047 at position 10 are the whole of
     * idsArrayB6, and the second alone forms idsArraywb.
     */
    public static int[] idsArrayk6 = new int[] {
            16843015,
            2130968733,
            2130968735,
            2130968737,
            2130968738,
            2130968744,
            2130968765,
            2130968782,
            2130969071,
            2130969078,
            2130970047};

    /**
     * Two consecutive values that fall in the gap inside idsArrayk, between its positions 1 and 2.
     */
    public static int[] idsArrayv6 = new int[] {
            2130969794,
            2130969795};

    /**
     * Five entries; 2130969015 and 2130969016 at positions 1 and 2 also appear at positions 5 and
     * 6 of idsArraym8.
     */
    public static int[] idsArrayw6 = new int[] {
            2130969013,
            2130969015,
            2130969016,
            2130969018,
            2130969315};

    /**
     * Its values come from idsArrayk6, but it is a separate array, so changing an element of k6
     * does not change this one.
     */
    public static int[] idsArrayB6 = new int[] {
            2130968744,
            2130970047};

    /**
     * Two entries, a pair that also appears side by side near the end of many arrays here; its
     * length of 2 makes 0 and 1 the only valid positions.
     */
    public static int[] idsArrayE6 = new int[] {
            2130969711,
            2130969722};

    /**
     * Two entries: 2130968987 at position 0 and 2130969803 at position 1.
     */
    public static int[] idsArrayH6 = new int[] {
            2130968987,
            2130969803};

    /**
     * Seven entries in two runs: 2130969954 to 2130969957 at positions 0 to 3, then 2130970015 to
     * 2130970017 at positions 4 to 6. Both runs are exactly values that idsArraysa skips.
     */
    public static int[] idsArrayK6 = new int[] {
            2130969954,
            2130969955,
            2130969956,
            2130969957,
            2130970015,
            2130970016,
            2130970017};

    /**
     * Five entries; 16844159 at position 2 and 2130969395 at position 4 are also the last two
     * values of idsArrayY6.
     */
    public static int[] idsArrayS6 = new int[] {
            16843958,
            16844144,
            16844159,
            2130969181,
            2130969395};

    /**
     * Three entries; only 16842804 at position 0 is missing from idsArrayS6.
     */
    public static int[] idsArrayY6 = new int[] {
            16842804,
            16844159,
            2130969395};

    /**
     * Three entries; 2130968817 at position 1 lies between the two values of idsArraym2.
     */
    public static int[] idsArrayc7 = new int[] {
            2130968667,
            2130968817,
            2130969304};

    /**
     * Five entries; 2130969574 at position 2 also appears at position 12 of idsArrayk0 and
     * position 13 of idsArrayk9.
     */
    public static int[] idsArrayd7 = new int[] {
            2130969424,
            2130969426,
            2130969574,
            2130969814,
            2130969980};

    /**
     * Twelve entries: three values below 16844160 at positions 0 to 2, the consecutive values
     * 2130969083 to 2130969087 at positions 3 to 7, and 2130969711 last, at position 11.
     */
    public static int[] idsArrayj7 = new int[] {
            16843093,
            16843097,
            16843173,
            2130969083,
            2130969084,
            2130969085,
            2130969086,
            2130969087,
            2130969090,
            2130969104,
            2130969428,
            2130969711};

    /**
     * 24 entries, positions 0 to 23. Values from 2130969270 to 2130969312 fill positions 6 to 21,
     * and many of them recur in idsArraym8 at other places: 2130969300 is at position 18 here and
     * 27 there.
     */
    public static int[] idsArrayw7 = new int[] {
            2130968614,
            2130968667,
            2130969049,
            2130969225,
            2130969226,
            2130969233,
            2130969270,
            2130969271,
            2130969273,
            2130969276,
            2130969278,
            2130969279,
            2130969283,
            2130969284,
            2130969285,
            2130969297,
            2130969298,
            2130969299,
            2130969300,
            2130969308,
            2130969309,
            2130969312,
            2130969500,
            2130969502};

    /**
     * 18 entries, positions 0 to 17; 2130969603, 2130969608 and 2130969610, at positions 11 to 13,
     * also appear in idsArrayX3.
     */
    public static int[] idsArrayV7 = new int[] {
            2130968829,
            2130968941,
            2130969082,
            2130969089,
            2130969091,
            2130969092,
            2130969205,
            2130969206,
            2130969281,
            2130969293,
            2130969504,
            2130969603,
            2130969608,
            2130969610,
            2130969691,
            2130969711,
            2130969722,
            2130969811};

    /**
     * 38 entries, positions 0 to 37. Positions 17 to 24 hold the eight consecutive values
     * 2130969285 to 2130969292, so there position i holds 2130969268 + i: position 17 gives
     * 2130969285.
     */
    public static int[] idsArraym8 = new int[] {
            16842931,
            16842964,
            16842973,
            16843039,
            2130968711,
            2130969015,
            2130969016,
            2130969037,
            2130969049,
            2130969065,
            2130969205,
            2130969271,
            2130969274,
            2130969277,
            2130969278,
            2130969279,
            2130969280,
            2130969285,
            2130969286,
            2130969287,
            2130969288,
            2130969289,
            2130969290,
            2130969291,
            2130969292,
            2130969296,
            2130969298,
            2130969300,
            2130969301,
            2130969502,
            2130969711,
            2130969722,
            2130969788,
            2130969807,
            2130969808,
            2130969809,
            2130969810,
            2130970005};

    /**
     * One entry, equal to position 4 of idsArraym5.
     */
    public static int[] idsArrayW8 = new int[] {
            2130969595};

    /**
     * Same contents as idsArrayv5. Nothing in this class keeps the two equal, so editing one
     * leaves them different.
     */
    public static int[] idsArrayY8 = new int[] {
            2130969385,
            2130969386};

    /**
     * One entry, equal to position 1 of idsArrayp2.
     */
    public static int[] idsArrayb9 = new int[] {
            2130969465};

    /**
     * Two entries; 2130970049 at position 1 is two above the value that makes up idsArraywb.
     */
    public static int[] idsArrayd9 = new int[] {
            2130969510,
            2130970049};

    /**
     * One entry, one above the 2130969263 at position 3 of both idsArraym5 and idsArrayy5.
     */
    public static int[] idsArrayg9 = new int[] {
            2130969264};

    /**
     * One entry, the value idsArrayF0 skips between its positions 10 and 11.
     */
    public static int[] idsArrayi9 = new int[] {
            2130968700};

    /**
     * 18 entries: four values below 16844160 at positions 0 to 3, then fourteen larger ones;
     * 2130969391 and 2130969392 at positions 11 and 12 also appear in idsArraya.
     */
    public static int[] idsArrayk9 = new int[] {
            16842804,
            16843039,
            16843087,
            16843088,
            2130968621,
            2130968667,
            2130968993,
            2130968995,
            2130969049,
            2130969184,
            2130969214,
            2130969391,
            2130969392,
            2130969574,
            2130969804,
            2130969805,
            2130969926,
            2130969978};

    /**
     * 30 entries, positions 0 to 29: seven values below 16844160 at positions 0 to 6, then 23
     * larger values ending with 2130970058 at position 29.
     */
    public static int[] idsArrayD9 = new int[] {
            16842804,
            16842970,
            16843039,
            16843087,
            16843088,
            16843296,
            16843364,
            2130968637,
            2130968638,
            2130968650,
            2130968657,
            2130968667,
            2130968819,
            2130968907,
            2130968994,
            2130969020,
            2130969190,
            2130969205,
            2130969214,
            2130969240,
            2130969316,
            2130969662,
            2130969663,
            2130969692,
            2130969693,
            2130969694,
            2130969812,
            2130969822,
            2130970046,
            2130970058};

    /**
     * Ten entries in two consecutive runs around the missing 2130968960, which idsArrayK4 holds
     * instead. Position i holds 2130968955 + i up to position 4, and 2130968956 + i from position
     * 5 to 9.
     */
    public static int[] idsArrayR9 = new int[] {
            2130968955,
            2130968956,
            2130968957,
            2130968958,
            2130968959,
            2130968961,
            2130968962,
            2130968963,
            2130968964,
            2130968965};

    /**
     * Eleven entries: the consecutive run 2130968942 to 2130968948 at positions 0 to 6, then four
     * larger values at positions 7 to 10.
     */
    public static int[] idsArrayca = new int[] {
            2130968942,
            2130968943,
            2130968944,
            2130968945,
            2130968946,
            2130968947,
            2130968948,
            2130969711,
            2130969722,
            2130969804,
            2130969805};

    /**
     * Eight entries; positions 0 to 4 repeat the start of idsArrayF0. From position 5 the two
     * differ: 2130968954 here against 2130968694 there.
     */
    public static int[] idsArrayma = new int[] {
            16843039,
            16843040,
            16843840,
            2130968667,
            2130968693,
            2130968954,
            2130969711,
            2130969722};

    /**
     * 42 entries, positions 0 to 41. The run 2130969951 to 2130969953 at positions 13 to 15 jumps
     * to 2130969958 at position 16, and the skipped four are the first four of idsArrayK6.
     * Likewise, the values skipped between positions 31 and 32, 2130970015 to 2130970017, are the
     * last three of K6.
     */
    public static int[] idsArraysa = new int[] {
            16842766,
            16842788,
            16842948,
            16843078,
            16843486,
            16843487,
            2130968766,
            2130968950,
            2130969203,
            2130969204,
            2130969307,
            2130969310,
            2130969511,
            2130969951,
            2130969952,
            2130969953,
            2130969958,
            2130969959,
            2130969960,
            2130969964,
            2130969965,
            2130969966,
            2130969967,
            2130969968,
            2130969972,
            2130969973,
            2130969974,
            2130969975,
            2130970010,
            2130970011,
            2130970012,
            2130970014,
            2130970018,
            2130970019,
            2130970020,
            2130970021,
            2130970022,
            2130970023,
            2130970024,
            2130970025,
            2130970027,
            2130970029};

    /**
     * Four consecutive values, so position i holds 2130969759 + i.
     */
    public static int[] idsArrayib = new int[] {
            2130969759,
            2130969760,
            2130969761,
            2130969762};

    /**
     * Ten entries; 2130968667 and 2130968668 at positions 4 and 5 form the same adjacent pair
     * found at positions 1 and 2 of idsArrays3 and 7 and 8 of idsArrayK4.
     */
    public static int[] idsArrayjb = new int[] {
            16843039,
            2130968612,
            2130968640,
            2130968664,
            2130968667,
            2130968668,
            2130969049,
            2130969491,
            2130969711,
            2130969722};

    /**
     * One entry, the largest value held by any single-element array here.
     */
    public static int[] idsArrayub = new int[] {
            2130970074};

    /**
     * One entry, the value that ends both idsArrayk6 and idsArrayB6, kept in a separate array from
     * either.
     */
    public static int[] idsArraywb = new int[] {
            2130970047};

    /**
     * Three entries, the only array here with no value at or above 2130968612. Its 16842754 at
     * position 0 is the smallest value in the class.
     */
    public static int[] idsArrayyb = new int[] {
            16842754,
            16842994,
            16843087};

    /**
     * 27 entries. Positions 0 to 21 hold 2130969835 + i. After that, 2130969857 and 2130969860 are
     * skipped, leaving 2130969858 and 2130969859 at 22 and 23, and 2130969861 to 2130969863 at 24
     * to 26.
     */
    public static int[] idsArrayCb = new int[] {
            2130969835,
            2130969836,
            2130969837,
            2130969838,
            2130969839,
            2130969840,
            2130969841,
            2130969842,
            2130969843,
            2130969844,
            2130969845,
            2130969846,
            2130969847,
            2130969848,
            2130969849,
            2130969850,
            2130969851,
            2130969852,
            2130969853,
            2130969854,
            2130969855,
            2130969856,
            2130969858,
            2130969859,
            2130969861,
            2130969862,
            2130969863};

    /**
     * One entry, which lies between the 2130969929 and 2130969944 at positions 42 and 43 of
     * idsArrayh1.
     */
    public static int[] idsArrayec = new int[] {
            2130969934};

    /**
     * 75 entries, positions 0 to 74, the longest array here; seven values below 16844160 fill
     * positions 0 to 6. The rest is mostly short consecutive runs, such as positions 7 to 17,
     * where position i holds 2130968709 + i.
     */
    public static int[] idsArraygc = new int[] {
            16842766,
            16842906,
            16843039,
            16843071,
            16843088,
            16843095,
            16843098,
            2130968716,
            2130968717,
            2130968718,
            2130968719,
            2130968720,
            2130968721,
            2130968722,
            2130968723,
            2130968724,
            2130968725,
            2130968726,
            2130968966,
            2130968967,
            2130968968,
            2130968969,
            2130968970,
            2130968971,
            2130968974,
            2130968975,
            2130969057,
            2130969058,
            2130969059,
            2130969060,
            2130969061,
            2130969062,
            2130969063,
            2130969064,
            2130969072,
            2130969073,
            2130969074,
            2130969075,
            2130969076,
            2130969077,
            2130969079,
            2130969080,
            2130969088,
            2130969208,
            2130969209,
            2130969210,
            2130969211,
            2130969217,
            2130969218,
            2130969219,
            2130969220,
            2130969221,
            2130969614,
            2130969615,
            2130969616,
            2130969617,
            2130969618,
            2130969629,
            2130969630,
            2130969631,
            2130969650,
            2130969651,
            2130969652,
            2130969711,
            2130969722,
            2130969781,
            2130969782,
            2130969783,
            2130969784,
            2130969785,
            2130969786,
            2130969787,
            2130969819,
            2130969820,
            2130969821};

    /**
     * Three entries: 16842804, then the consecutive pair 2130969066 and 2130969067.
     */
    public static int[] idsArrayCd = new int[] {
            16842804,
            2130969066,
            2130969067};

    /**
     * Nine entries; values below 16844160 fill positions 0 to 6, 2130968667 sits at 7, and
     * 2130969740 sits at 8, the last valid index.
     */
    public static int[] idsArrayGd = new int[] {
            16842804,
            16842904,
            16842965,
            16842998,
            16843071,
            16843072,
            16843087,
            2130968667,
            2130969740};

     // endregion Id Arrays

    // region Indices
    public static int resourceA = 10;
    /**
     * Like each field in this block, this is a mutable static int, not a compile-time constant. It
     * cannot serve as a switch case label, and callers read its current value instead of a copy
     * fixed when they were compiled.
     */
    public static int resourceA0 = 15;
    public static int resourceA1 = 19;
    public static int resourceA2 = 6;
    public static int resourceA3 = 7;
    public static int resourceA4 = 4;
    public static int resourceA5 = 2;
    /**
     * Several fields share a value, as resourceA6 and resourceA7 both hold 3. Each is still a
     * separate variable, so reassigning one leaves the other unchanged.
     */
    public static int resourceA6 = 3;
    public static int resourceA7 = 3;
    public static int resourceA8 = 14;
    public static int resourceA9 = 15;
    public static int resourceAa = 8;
    public static int resourceAb = 1;
    public static int resourceAc = 19;
    /**
     * Holds 73; used as a position, this fits only an array of at least 74 entries, which here is
     * idsArraygc alone.
     */
    public static int resourceAd = 73;
    public static int resourceB = 11;
    public static int resourceB0 = 16;
    public static int resourceB1 = 20;
    public static int resourceB2 = 7;
    public static int resourceB3 = 8;
    public static int resourceB5 = 4;
    public static int resourceB7 = 4;
    public static int resourceB8 = 15;
    public static int resourceB9 = 16;
    public static int resourceBa = 9;
    public static int resourceBb = 2;
    public static int resourceBc = 20;
    /**
     * 74 is the largest value in this block and the last valid position of the 75-entry
     * idsArraygc; used on any other array here, it would throw ArrayIndexOutOfBoundsException.
     */
    public static int resourceBd = 74;
    public static int resourceC = 12;
    public static int resourceC1 = 21;
    public static int resourceC2 = 8;
    public static int resourceC3 = 9;
    public static int resourceC5 = 7;
    /**
     * Has no initializer, so Java sets it to 0; used as a position, it names the first element of
     * whichever array it is paired with.
     */
    public static int resourceC6;
    public static int resourceC7 = 5;
    public static int resourceC8 = 16;
    public static int resourceC9 = 17;
    public static int resourceCa = 10;
    public static int resourceCc = 21;
    public static int resourceD = 13;
    public static int resourceD0;
    public static int resourceD1 = 22;
    public static int resourceD2 = 9;
    public static int resourceD3 = 10;
    public static int resourceD4;
    public static int resourceD6 = 1;
    public static int resourceD7 = 6;
    public static int resourceD8 = 17;
    public static int resourceDa = 11;
    public static int resourceDb;
    public static int resourceDc = 22;
    public static int resourceDd;
    public static int resourceE = 14;
    public static int resourceE0 = 2;
    public static int resourceE1 = 23;
    public static int resourceE2 = 10;
    public static int resourceE3 = 11;
    public static int resourceE4 = 1;
    public static int resourceE5 = 1;
    public static int resourceE7 = 7;
    public static int resourceE8 = 18;
    public static int resourceE9;
    public static int resourceEa = 12;
    public static int resourceEb = 1;
    public static int resourceEc = 23;
    public static int resourceEd = 1;
    public static int resourceF = 15;
    public static int resourceF1 = 24;
    public static int resourceF2 = 11;
    public static int resourceF3 = 12;
    public static int resourceF4 = 2;
    public static int resourceF5 = 2;
    public static int resourceF6;
    public static int resourceF7 = 8;
    public static int resourceF8 = 19;
    public static int resourceF9 = 3;
    public static int resourceFa = 13;
    public static int resourceFb = 2;
    public static int resourceFc = 24;
    public static int resourceFd = 2;
    public static int resourceG = 16;
    public static int resourceG0;
    public static int resourceG1 = 25;
    public static int resourceG2 = 12;
    public static int resourceG3 = 15;
    public static int resourceG4 = 3;
    public static int resourceG5 = 3;
    public static int resourceG6 = 1;
    public static int resourceG7 = 9;
    public static int resourceG8 = 20;
    public static int resourceG9 = 4;
    public static int resourceGa = 14;
    public static int resourceGb = 3;
    public static int resourceGc = 25;
    public static int resourceH = 17;
    public static int resourceH0 = 1;
    public static int resourceH1 = 26;
    public static int resourceH2 = 13;
    public static int resourceH3 = 16;
    public static int resourceH4 = 4;
    public static int resourceH5 = 4;
    public static int resourceH7 = 10;
    public static int resourceH8 = 21;
    public static int resourceH9 = 7;
    public static int resourceHa = 15;
    public static int resourceHb = 4;
    public static int resourceHc = 26;
    public static int resourceHd;
    public static int resourceI = 18;
    public static int resourceI0 = 2;
    public static int resourceI1 = 27;
    public static int resourceI2 = 14;
    public static int resourceI4 = 5;
    public static int resourceI5 = 5;
    public static int resourceI6;
    public static int resourceI7 = 11;
    public static int resourceI8 = 22;
    public static int resourceI9 = 8;
    public static int resourceIa = 16;
    public static int resourceIb = 5;
    public static int resourceIc = 27;
    public static int resourceId = 1;
    public static int resourceJ = 19;
    public static int resourceJ0 = 3;
    public static int resourceJ1 = 28;
    public static int resourceJ2 = 15;
    public static int resourceJ3;
    public static int resourceJ4 = 6;
    public static int resourceJ5 = 7;
    public static int resourceJ6 = 1;
    public static int resourceJ7 = 12;
    public static int resourceJ8 = 23;
    public static int resourceJ9 = 9;
    public static int resourceJa = 17;
    public static int resourceJb = 6;
    public static int resourceJc = 28;
    public static int resourceJd = 2;
    public static int resourceK = 20;
    public static int resourceK0 = 4;
    public static int resourceK1 = 29;
    public static int resourceK2 = 16;
    public static int resourceK5 = 8;
    public static int resourceK7 = 13;
    public static int resourceK8 = 24;
    public static int resourceK9 = 10;
    public static int resourceKa = 18;
    public static int resourceKb = 7;
    public static int resourceKc = 29;
    public static int resourceKd = 3;
    public static int resourceL = 21;
    public static int resourceL0 = 5;
    public static int resourceL1 = 30;
    public static int resourceL2 = 17;
    public static int resourceL3;
    public static int resourceL4;
    public static int resourceL5 = 9;
    public static int resourceL6;
    public static int resourceL7 = 14;
    public static int resourceL8 = 25;
    public static int resourceL9 = 11;
    public static int resourceLa = 19;
    public static int resourceLb = 8;
    public static int resourceLc = 30;
    public static int resourceLd = 4;
    public static int resourceM = 22;
    public static int resourceM0 = 6;
    public static int resourceM1 = 31;
    public static int resourceM2 = 18;
    public static int resourceM3 = 1;
    public static int resourceM4 = 1;
    public static int resourceM5 = 10;
    public static int resourceM6 = 1;
    public static int resourceM7 = 15;
    public static int resourceM8 = 26;
    public static int resourceM9 = 15;
    public static int resourceMa = 20;
    public static int resourceMb = 9;
    public static int resourceMc = 31;
    public static int resourceMd = 5;
    public static int resourceN = 23;
    public static int resourceN0 = 7;
    public static int resourceN1 = 32;
    public static int resourceN2 = 19;
    public static int resourceN3 = 2;
    public static int resourceN4 = 2;
    public static int resourceN6 = 2;
    public static int resourceN7 = 16;
    public static int resourceN8 = 27;
    public static int resourceN9 = 17;
    public static int resourceNa = 21;
    public static int resourceNb = 10;
    public static int resourceNc = 32;
    public static int resourceNd = 6;
    public static int resourceO = 24;
    public static int resourceO0 = 8;
    public static int resourceO1 = 33;
    public static int resourceO2 = 20;
    public static int resourceO3 = 3;
    public static int resourceO4 = 3;
    public static int resourceO5;
    public static int resourceO6 = 3;
    public static int resourceO7 = 17;
    public static int resourceO8 = 28;
    public static int resourceO9 = 18;
    public static int resourceOa = 22;
    public static int resourceOb = 11;
    public static int resourceOc = 33;
    public static int resourceOd = 7;
    public static int resourceP = 25;
    public static int resourceP0 = 9;
    public static int resourceP1 = 34;
    public static int resourceP2 = 21;
    public static int resourceP3 = 4;
    public static int resourceP4 = 4;
    public static int resourceP5 = 1;
    public static int resourceP6 = 4;
    public static int resourceP7 = 18;
    public static int resourceP8 = 29;
    /**
     * Holds 25, so as a position it fits only the ten arrays with at least 26 entries: idsArrayp,
     * idsArrayF0, idsArrayh1, idsArrayt2, idsArrayK4, idsArraym8, idsArrayD9, idsArraysa,
     * idsArrayCb and idsArraygc.
     */
    public static int resourceP9 = 25;
    public static int resourcePa = 23;
    public static int resourcePb = 12;
    public static int resourcePc = 34;
    public static int resourcePd = 8;
    public static int resourceQ = 26;
    public static int resourceQ0 = 10;
    public static int resourceQ1 = 35;
    public static int resourceQ2 = 22;
    public static int resourceQ4 = 5;
    public static int resourceQ5 = 2;
    public static int resourceQ6 = 5;
    public static int resourceQ7 = 19;
    /**
     * 32 fits arrays of 33 or more entries: idsArrayt2, where it is the last index, and
     * idsArrayh1, idsArraym8, idsArraysa and idsArraygc.
     */
    public static int resourceQ8 = 32;
    public static int resourceQ9 = 28;
    public static int resourceQa = 24;
    public static int resourceQb = 13;
    public static int resourceQc = 35;
    public static int resourceR = 27;
    public static int resourceR0 = 11;
    public static int resourceR1 = 36;
    public static int resourceR2 = 23;
    public static int resourceR3;
    public static int resourceR4 = 6;
    public static int resourceR5 = 3;
    public static int resourceR6 = 6;
    public static int resourceR7 = 20;
    public static int resourceR8 = 33;
    public static int resourceRa = 25;
    public static int resourceRb = 14;
    public static int resourceRc = 36;
    public static int resourceS0 = 12;
    public static int resourceS1 = 37;
    public static int resourceS2 = 24;
    public static int resourceS3 = 1;
    public static int resourceS4 = 7;
    public static int resourceS5 = 4;
    public static int resourceS7 = 21;
    public static int resourceS8 = 34;
    public static int resourceS9;
    public static int resourceSa = 26;
    public static int resourceSb = 15;
    public static int resourceSc = 37;
    public static int resourceT = 1;
    public static int resourceT0 = 13;
    public static int resourceT1 = 38;
    public static int resourceT2 = 25;
    public static int resourceT4 = 8;
    public static int resourceT5 = 5;
    public static int resourceT6;
    public static int resourceT7 = 22;
    public static int resourceT8 = 35;
    public static int resourceT9 = 1;
    public static int resourceTa = 27;
    public static int resourceTb = 16;
    public static int resourceTc = 38;
    public static int resourceU = 2;
    public static int resourceU0 = 14;
    public static int resourceU1 = 39;
    public static int resourceU2 = 26;
    public static int resourceU3;
    public static int resourceU4 = 9;
    public static int resourceU5 = 6;
    public static int resourceU6 = 1;
    public static int resourceU7 = 23;
    public static int resourceU8 = 36;
    public static int resourceU9 = 2;
    public static int resourceUa = 28;
    public static int resourceUb = 17;
    public static int resourceUc = 39;
    public static int resourceV = 3;
    public static int resourceV0 = 15;
    /**
     * Holds 41; as a position, it fits idsArrayh1 (44 entries), idsArraysa (42, where it is the
     * last index) and idsArraygc (75), and no other array here.
     */
    public static int resourceV1 = 41;
    public static int resourceV2 = 27;
    public static int resourceV3 = 1;
    public static int resourceV4 = 10;
    public static int resourceV5 = 7;
    public static int resourceV6 = 2;
    public static int resourceV8 = 37;
    public static int resourceV9 = 3;
    public static int resourceVa = 29;
    public static int resourceVb = 18;
    public static int resourceVc = 40;
    public static int resourceW = 4;
    public static int resourceW0 = 16;
    public static int resourceW1 = 42;
    public static int resourceW2 = 28;
    public static int resourceW3 = 2;
    public static int resourceW4 = 11;
    public static int resourceW5 = 8;
    public static int resourceW6 = 3;
    public static int resourceW7;
    public static int resourceW9 = 4;
    public static int resourceWa = 30;
    public static int resourceWb = 19;
    public static int resourceWc = 41;
    public static int resourceX = 5;
    public static int resourceX0 = 17;
    /**
     * 43 is the last valid position of the 44-entry idsArrayh1 and lies past the last position,
     * 41, of idsArraysa.
     */
    public static int resourceX1 = 43;
    public static int resourceX2 = 29;
    public static int resourceX4 = 12;
    public static int resourceX5 = 9;
    public static int resourceX6 = 4;
    public static int resourceX7 = 1;
    public static int resourceX8;
    public static int resourceX9 = 5;
    public static int resourceXa = 31;
    public static int resourceXb = 20;
    public static int resourceXc = 42;
    public static int resourceY = 6;
    public static int resourceY0 = 18;
    public static int resourceY2 = 30;
    public static int resourceY3 = 4;
    public static int resourceY4 = 13;
    public static int resourceY7 = 2;
    public static int resourceY9 = 6;
    public static int resourceYa = 32;
    public static int resourceYb = 21;
    public static int resourceYc = 43;
    public static int resourceZ = 7;
    public static int resourceZ0 = 19;
    public static int resourceZ1;
    public static int resourceZ2 = 31;
    public static int resourceZ3 = 5;
    public static int resourceZ4 = 14;
    public static int resourceZ5;
    public static int resourceZ6;
    public static int resourceZ7 = 3;
    public static int resourceZ8;
    public static int resourceZ9 = 7;
    public static int resourceZa = 33;
    public static int resourceZb = 22;
    public static int resourceZc = 44;
    public static int resourcea0 = 8;
    public static int resourcea1 = 20;
    public static int resourcea2 = 1;
    public static int resourcea3 = 32;
    public static int resourcea4 = 6;
    public static int resourcea5 = 15;
    public static int resourcea6 = 1;
    public static int resourcea7 = 1;
    public static int resourcea8 = 4;
    public static int resourcea9 = 1;
    public static int resourceaa = 8;
    public static int resourceab = 34;
    public static int resourceac = 23;
    public static int resourcead = 45;
    /**
     * Also left at the default 0, which at run time cannot be told apart from a field written as =
     * 0.
     */
    public static int resourceb;
    public static int resourceb0 = 9;
    public static int resourceb1 = 21;
    public static int resourceb2 = 2;
    public static int resourceb5 = 16;
    public static int resourceb6 = 2;
    public static int resourceb7 = 2;
    public static int resourceb8 = 5;
    public static int resourceba = 9;
    public static int resourcebb = 35;
    public static int resourcebc = 24;
    public static int resourcebd = 46;
    public static int resourcec = 1;
    public static int resourcec0 = 10;
    public static int resourcec1 = 22;
    public static int resourcec2 = 3;
    public static int resourcec3;
    public static int resourcec4;
    public static int resourcec5 = 17;
    public static int resourcec6 = 3;
    public static int resourcec8 = 6;
    public static int resourcec9;
    public static int resourcecb = 36;
    public static int resourcecc = 25;
    public static int resourcecd = 47;
    public static int resourced = 2;
    public static int resourced0 = 11;
    public static int resourced1 = 23;
    public static int resourced2 = 4;
    public static int resourced3 = 1;
    public static int resourced4 = 1;
    public static int resourced5 = 18;
    public static int resourced6 = 4;
    public static int resourced8 = 7;
    public static int resourceda;
    public static int resourcedb = 37;
    public static int resourcedc = 26;
    public static int resourcedd = 48;
    public static int resourcee = 3;
    public static int resourcee0 = 12;
    public static int resourcee1 = 25;
    public static int resourcee2 = 5;
    public static int resourcee4 = 2;
    public static int resourcee5 = 19;
    public static int resourcee6 = 5;
    public static int resourcee7;
    public static int resourcee8 = 8;
    public static int resourcee9;
    public static int resourceea = 1;
    public static int resourceeb = 38;
    public static int resourceed = 49;
    public static int resourcef = 4;
    public static int resourcef0 = 13;
    public static int resourcef2 = 6;
    public static int resourcef3;
    public static int resourcef4 = 3;
    public static int resourcef5 = 20;
    public static int resourcef6 = 6;
    public static int resourcef7 = 1;
    public static int resourcef8 = 9;
    public static int resourcef9 = 1;
    public static int resourcefa = 2;
    public static int resourcefb = 39;
    public static int resourcefc;
    public static int resourcefd = 50;
    public static int resourceg = 5;
    public static int resourceg0 = 14;
    public static int resourceg1;
    public static int resourceg3 = 1;
    public static int resourceg4 = 4;
    public static int resourceg5 = 21;
    public static int resourceg6 = 7;
    public static int resourceg7 = 2;
    public static int resourceg8 = 10;
    public static int resourcega = 3;
    public static int resourcegb = 40;
    public static int resourcegd = 51;
    public static int resourceh = 6;
    public static int resourceh0 = 15;
    public static int resourceh2;
    public static int resourceh3 = 2;
    public static int resourceh5 = 22;
    public static int resourceh6 = 8;
    public static int resourceh7 = 3;
    public static int resourceh8 = 11;
    public static int resourceh9;
    public static int resourceha = 4;
    public static int resourcehb = 41;
    public static int resourcehc;
    public static int resourcehd = 52;
    public static int resourcei = 7;
    public static int resourcei0 = 16;
    public static int resourcei1;
    public static int resourcei2 = 1;
    public static int resourcei4;
    public static int resourcei5 = 23;
    public static int resourcei6 = 11;
    public static int resourcei7 = 4;
    public static int resourcei8 = 12;
    public static int resourceia = 5;
    public static int resourceic = 1;
    public static int resourceid = 53;
    public static int resourcej = 8;
    public static int resourcej0 = 17;
    public static int resourcej1 = 1;
    public static int resourcej2 = 2;
    public static int resourcej3;
    public static int resourcej5 = 25;
    public static int resourcej6 = 12;
    public static int resourcej8 = 13;
    public static int resourcej9;
    public static int resourceja = 6;
    public static int resourcejc = 2;
    public static int resourcejd = 54;
    public static int resourcek1 = 3;
    public static int resourcek2 = 3;
    public static int resourcek3 = 2;
    public static int resourcek5 = 26;
    public static int resourcek7;
    public static int resourcek8 = 14;
    public static int resourceka = 9;
    public static int resourcekb;
    public static int resourcekc = 3;
    public static int resourcekd = 55;
    public static int resourcel0;
    public static int resourcel1 = 4;
    public static int resourcel2 = 4;
    public static int resourcel3 = 3;
    public static int resourcel4;
    public static int resourcel5 = 27;
    public static int resourcel6;
    public static int resourcel7 = 1;
    public static int resourcel8 = 17;
    public static int resourcel9;
    public static int resourcela = 10;
    public static int resourcelb = 1;
    public static int resourcelc = 4;
    public static int resourceld = 56;
    public static int resourcem;
    public static int resourcem0 = 1;
    public static int resourcem1 = 5;
    public static int resourcem3 = 4;
    public static int resourcem4 = 1;
    public static int resourcem6 = 1;
    public static int resourcem7 = 2;
    public static int resourcem9 = 1;
    public static int resourcemb = 2;
    public static int resourcemc = 5;
    public static int resourcemd = 57;
    public static int resourcen = 1;
    public static int resourcen0 = 2;
    public static int resourcen1 = 6;
    public static int resourcen2;
    public static int resourcen3 = 5;
    public static int resourcen5;
    public static int resourcen6 = 2;
    public static int resourcen7 = 3;
    public static int resourcen8 = 1;
    public static int resourcen9 = 2;
    public static int resourcena = 2;
    public static int resourcenb = 3;
    public static int resourcenc = 6;
    public static int resourcend = 58;
    public static int resourceo = 2;
    public static int resourceo0 = 3;
    public static int resourceo1 = 7;
    public static int resourceo2 = 1;
    public static int resourceo3 = 6;
    public static int resourceo4;
    public static int resourceo5 = 1;
    public static int resourceo6 = 3;
    public static int resourceo7 = 4;
    public static int resourceo8 = 2;
    public static int resourceo9 = 3;
    public static int resourceoa = 3;
    public static int resourceob = 4;
    public static int resourceoc = 7;
    public static int resourceod = 59;
    public static int resourcep0 = 4;
    public static int resourcep1 = 8;
    public static int resourcep4 = 1;
    public static int resourcep5 = 2;
    public static int resourcep6 = 4;
    public static int resourcep7 = 5;
    public static int resourcep8 = 3;
    public static int resourcep9 = 4;
    public static int resourcepa = 4;
    public static int resourcepb = 5;
    public static int resourcepc = 8;
    public static int resourcepd = 60;
    public static int resourceq;
    public static int resourceq0 = 5;
    public static int resourceq1 = 9;
    public static int resourceq2;
    public static int resourceq3;
    public static int resourceq4 = 2;
    public static int resourceq5 = 3;
    public static int resourceq6 = 6;
    public static int resourceq7 = 6;
    public static int resourceq8 = 4;
    public static int resourceq9 = 5;
    public static int resourceqa = 5;
    public static int resourceqb = 6;
    public static int resourceqc = 9;
    public static int resourceqd = 61;
    public static int resourcer = 1;
    public static int resourcer0 = 6;
    public static int resourcer1 = 10;
    public static int resourcer2 = 1;
    public static int resourcer3 = 1;
    public static int resourcer4 = 3;
    public static int resourcer5 = 4;
    public static int resourcer6 = 7;
    public static int resourcer7 = 7;
    public static int resourcer8 = 5;
    public static int resourcer9 = 6;
    public static int resourcera = 6;
    public static int resourcerb = 7;
    public static int resourcerc = 10;
    public static int resourcerd = 62;
    public static int resources = 2;
    public static int resources0 = 7;
    public static int resources1 = 11;
    public static int resources2 = 2;
    public static int resources4 = 4;
    public static int resources5 = 5;
    public static int resources6 = 8;
    public static int resources7 = 8;
    public static int resources8 = 6;
    public static int resources9 = 7;
    public static int resourcesb = 8;
    public static int resourcesc = 11;
    public static int resourcesd = 65;
    public static int resourcet = 3;
    public static int resourcet0 = 8;
    public static int resourcet1 = 12;
    public static int resourcet3;
    public static int resourcet4 = 5;
    public static int resourcet5 = 6;
    public static int resourcet6 = 9;
    public static int resourcet7 = 9;
    public static int resourcet8 = 7;
    public static int resourcet9 = 8;
    public static int resourceta;
    public static int resourcetb = 9;
    public static int resourcetc = 12;
    public static int resourcetd = 66;
    public static int resourceu = 4;
    public static int resourceu0 = 9;
    public static int resourceu1 = 13;
    public static int resourceu2;
    public static int resourceu3 = 1;
    public static int resourceu4 = 6;
    public static int resourceu5 = 7;
    public static int resourceu6 = 10;
    public static int resourceu7 = 10;
    public static int resourceu8 = 8;
    public static int resourceu9 = 9;
    public static int resourceua = 2;
    public static int resourceuc = 13;
    public static int resourceud = 67;
    public static int resourcev = 5;
    public static int resourcev0 = 10;
    public static int resourcev1 = 14;
    public static int resourcev2 = 1;
    public static int resourcev3 = 2;
    public static int resourcev7 = 11;
    public static int resourcev8 = 9;
    public static int resourcev9 = 10;
    public static int resourceva = 3;
    public static int resourcevb;
    public static int resourcevc = 14;
    public static int resourcevd = 68;
    public static int resourcew = 6;
    public static int resourcew0 = 11;
    public static int resourcew1 = 15;
    public static int resourcew2 = 2;
    public static int resourcew3 = 3;
    public static int resourcew4;
    public static int resourcew5;
    public static int resourcew8 = 10;
    public static int resourcew9 = 11;
    public static int resourcewa = 4;
    public static int resourcewc = 15;
    public static int resourcewd = 69;
    public static int resourcex = 7;
    public static int resourcex0 = 12;
    public static int resourcex1 = 16;
    public static int resourcex2 = 3;
    public static int resourcex3 = 4;
    public static int resourcex4 = 1;
    public static int resourcex5 = 1;
    public static int resourcex6;
    public static int resourcex7;
    public static int resourcex8 = 11;
    public static int resourcex9 = 12;
    public static int resourcexa = 5;
    public static int resourcexb;
    public static int resourcexc = 16;
    public static int resourcexd = 70;
    public static int resourcey = 8;
    public static int resourcey0 = 13;
    public static int resourcey1 = 17;
    public static int resourcey2 = 4;
    public static int resourcey3 = 5;
    public static int resourcey4 = 2;
    public static int resourcey6 = 1;
    public static int resourcey7 = 1;
    public static int resourcey8 = 12;
    public static int resourcey9 = 13;
    public static int resourceya = 6;
    public static int resourceyc = 17;
    public static int resourceyd = 71;
    public static int resourcez = 9;
    public static int resourcez0 = 14;
    public static int resourcez1 = 18;
    public static int resourcez2 = 5;
    public static int resourcez3 = 6;
    public static int resourcez4 = 3;
    public static int resourcez5;
    public static int resourcez6 = 2;
    public static int resourcez7 = 2;
    public static int resourcez8 = 13;
    public static int resourcez9 = 14;
    public static int resourceza = 7;
    public static int resourcezb;
    public static int resourcezc = 18;
    /**
     * Holds 72, the last field of the block; as with resourceAd and resourceBd, only idsArraygc is
     * long enough for this value to be a valid position.
     */
    public static int resourcezd = 72;
     // endregion Indices

}
