/*
 * Runs one fixed boolean circuit over the words of a shared CipherState. It uses only AND,
 * AND-NOT, OR and XOR between fields, so each bit position is worked out independently of the
 * others. The constructor keeps a reference to the caller's state, and transform rewrites that
 * object's w-fields in place. Many fields act both as carried-in values and as scratch: a field is
 * often overwritten with a temporary that later steps read, and results are folded in by XOR onto
 * a word's previous content. Because of this reuse, the outcome depends on the exact order of the
 * assignments, and moving or dropping a line changes which value a later line sees.
 */
package unnamed;

/**
 * Holds nothing of its own beyond the state reference, so two instances built over one CipherState
 * read and write the same words.
 */
final class BitslicedPermutation implements BlockTransform {

	// ~ Fields
	// ================================================================================

	final CipherState state;

	// ~ Constructors
	// =============================================================================

	BitslicedPermutation(final CipherState cipherState) {
		// Stores the reference as given, without copying. A null argument is accepted here and
		// fails with NullPointerException only at the first field access in transform.
		this.state = cipherState;
	}

	// ~ Methods
	// =====================================================================================

	// Bitwise circuit that updates the shared state words in place; the arrays are neither read nor written.
	//@formatter:off
	@Override
	public void transform(final byte[] input, final byte[] output) {
		// Overwrites w0 without reading it, so whatever w0 held before the call is lost. The array
		// parameters are never dereferenced, so null arrays do not throw. Example for one bit: w1
		// = 1 and w2 = 0 gives a mask of 1, and the next line flips that bit of w3.
		state.w0 = state.w1 & ~state.w2;
		state.w3 = state.w0 ^ state.w3;
		// Reuses w0 as scratch: the mask above has already gone into w3 and is replaced by w5 ^
		// (w4 | w2). That value must survive until it is masked with w71 further down.
		state.w0 = state.w4 | state.w2;
		state.w0 = state.w5 ^ state.w0;
		state.w6 = state.w2 ^ state.w1;
		state.w7 = state.w6 ^ state.w4;
		state.w8 = state.w6 & ~state.w4;
		state.w9 = state.w2 & state.w1;
		// Together with the next line this reduces to w9 & w4, since x ^ (x & ~y) = x & y. For
		// example, w9 = 1 with w4 = 1 gives 1 ^ 0 = 1, and w4 = 0 gives 1 ^ 1 = 0.
		state.w10 = state.w9 & ~state.w4;
		state.w10 = state.w9 ^ state.w10;
		state.w11 = state.w4 | state.w9;
		state.w11 = state.w5 ^ state.w11;
		// Recomputes w4 | w9 because w11 now holds that OR folded with w5 and no longer has the
		// plain value.
		state.w12 = state.w4 | state.w9;
		state.w13 = state.w1 & ~state.w9;
		state.w14 = state.w4 | state.w13;
		state.w14 = state.w5 ^ state.w14;
		// Evaluates w9 & ~w4 twice, once for w15 and once for w16, instead of keeping it in a
		// temporary field.
		state.w15 = state.w9 & ~state.w4;
		state.w15 = state.w2 ^ state.w15;
		state.w16 = state.w9 & ~state.w4;
		state.w16 = state.w1 ^ state.w16;
		// w17 and w20 are combined with their own incoming values, and nothing earlier in the
		// method writes them, so their contents at call time take part in the result.
		state.w17 = state.w17 & ~state.w18;
		state.w17 = state.w19 ^ state.w17;
		state.w20 = state.w18 | state.w20;
		state.w20 = state.w21 ^ state.w20;
		state.w20 = state.w22 & ~state.w20;
		state.w20 = state.w17 ^ state.w20;
		// Putting the target on the right of ^ folds the result into w23's previous content
		// instead of replacing it. Many fields below follow the same pattern.
		state.w23 = state.w20 ^ state.w23;
		state.w20 = state.w24 & state.w18;
		state.w20 = state.w25 ^ state.w20;
		// Starts a cascade: w26, w27, w28 and w29 are each XORed with the word just updated. With
		// everything else fixed, flipping a bit of w20 flips the same bit in all four.
		state.w26 = state.w20 ^ state.w26;
		state.w27 = state.w26 ^ state.w27;
		state.w28 = state.w27 ^ state.w28;
		state.w29 = state.w28 ^ state.w29;
		// Repurposes w28 and w27 as scratch right after they served in the cascade. From here on
		// they hold functions of w29 and w30.
		state.w28 = state.w30 & ~state.w29;
		state.w27 = state.w29 | state.w30;
		// (w29 | w30) ^ w30 equals w29 & ~w30. For example, w29 = 1 with w30 = 0 gives 1 ^ 0 = 1,
		// and w30 = 1 gives 1 ^ 1 = 0. w27 keeps the plain OR for later use.
		state.w26 = state.w29 | state.w30;
		state.w26 = state.w30 ^ state.w26;
		state.w26 = state.w31 & ~state.w26;
		state.w26 = state.w26 & ~state.w32;
		// ORs w33 with w29 in place, so bits already set in w33 stay set. w33 later also receives
		// an XOR with a w35 value.
		state.w33 = state.w29 | state.w33;
		state.w34 = state.w34 & ~state.w18;
		// Resets w34 from its own incoming value masked by ~w18, then XORs it with w35. The result
		// passes into w36 and from there into w37.
		state.w34 = state.w35 ^ state.w34;
		state.w36 = state.w34 ^ state.w36;
		state.w37 = state.w36 ^ state.w37;
		// Overwriting w36 with w37 & w38 is only correct here, after the line above has already
		// used the old w36 to update w37.
		state.w36 = state.w37 & state.w38;
		state.w39 = state.w36 ^ state.w39;
		state.w39 = state.w39 | state.w40;
		state.w39 = state.w37 ^ state.w39;
		state.w34 = state.w31 & state.w36;
		state.w34 = state.w36 ^ state.w34;
		state.w41 = state.w34 ^ state.w41;
		state.w41 = state.w29 | state.w41;
		// Replaces w34 only after w41 has taken its previous value. w35 and w20 both get w31 &
		// ~w34; w20 is masked further at once, while w35 is combined separately later.
		state.w34 = state.w38 & ~state.w36;
		state.w35 = state.w31 & ~state.w34;
		state.w20 = state.w31 & ~state.w34;
		state.w20 = state.w40 & ~state.w20;
		state.w17 = state.w34 ^ state.w31;
		state.w21 = state.w38 & ~state.w37;
		state.w21 = state.w31 & state.w21;
		state.w19 = state.w40 & ~state.w21;
		state.w42 = state.w37 ^ state.w42;
		state.w43 = state.w42 | state.w40;
		state.w43 = state.w29 | state.w43;
		state.w43 = state.w42 ^ state.w43;
		state.w43 = state.w44 | state.w43;
		// w42 has already been folded with w37 and used up in w43, so it is reused here to hold
		// w31 & w37.
		state.w42 = state.w31 & state.w37;
		state.w45 = state.w42 & ~state.w40;
		state.w46 = state.w37 & ~state.w38;
		state.w47 = state.w46 ^ state.w47;
		state.w46 = state.w40 & state.w47;
		state.w46 = state.w29 | state.w46;
		state.w48 = state.w37 | state.w38;
		state.w49 = state.w48 ^ state.w49;
		state.w20 = state.w49 ^ state.w20;
		state.w41 = state.w20 ^ state.w41;
		state.w19 = state.w48 ^ state.w19;
		// w19 now holds (w48 ^ (w40 & ~w21)) & ~w29. An XOR with a w35 value is added to it
		// further down.
		state.w19 = state.w19 & ~state.w29;
		state.w20 = state.w40 & ~state.w37;
		state.w49 = state.w37 ^ state.w38;
		state.w50 = state.w31 & state.w49;
		state.w50 = state.w34 ^ state.w50;
		state.w50 = state.w40 & ~state.w50;
		state.w50 = state.w42 ^ state.w50;
		state.w50 = state.w50 & ~state.w29;
		state.w50 = state.w45 ^ state.w50;
		// w50 reaches its final form through successive masks and XORs over w31, w49, w34, w40,
		// w42, w29, w45, w44 and w41. Only then is it folded into w51.
		state.w50 = state.w44 | state.w50;
		state.w50 = state.w41 ^ state.w50;
		state.w51 = state.w50 ^ state.w51;
		state.w52 = state.w49 ^ state.w52;
		// After w52 absorbs w49, it is toggled by w40 directly rather than folded into another
		// word.
		state.w52 = state.w52 ^ state.w40;
		state.w35 = state.w49 ^ state.w35;
		state.w35 = state.w35 & ~state.w40;
		state.w35 = state.w17 ^ state.w35;
		state.w33 = state.w35 ^ state.w33;
		// w35 is rebuilt three times in this stretch. Each version is used (by w33, then w19, then
		// w46) before the next overwrite, so these lines cannot be reordered.
		state.w35 = state.w40 & state.w49;
		state.w35 = state.w17 ^ state.w35;
		state.w19 = state.w35 ^ state.w19;
		state.w35 = state.w31 & state.w49;
		state.w35 = state.w36 ^ state.w35;
		state.w35 = state.w35 | state.w40;
		state.w35 = state.w47 ^ state.w35;
		state.w46 = state.w35 ^ state.w46;
		state.w46 = state.w46 & ~state.w44;
		state.w46 = state.w33 ^ state.w46;
		state.w53 = state.w46 ^ state.w53;
		// w46 is restarted as w31 & ~w49 only after its previous value has been folded into w53 on
		// the line above.
		state.w46 = state.w31 & ~state.w49;
		state.w46 = state.w48 ^ state.w46;
		state.w46 = state.w46 | state.w40;
		state.w46 = state.w21 ^ state.w46;
		state.w46 = state.w46 & ~state.w29;
		state.w46 = state.w52 ^ state.w46;
		state.w43 = state.w46 ^ state.w43;
		state.w54 = state.w43 ^ state.w54;
		state.w55 = state.w49 ^ state.w55;
		state.w20 = state.w55 ^ state.w20;
		state.w20 = state.w29 | state.w20;
		state.w20 = state.w39 ^ state.w20;
		state.w20 = state.w20 | state.w44;
		state.w20 = state.w19 ^ state.w20;
		state.w56 = state.w20 ^ state.w56;
		// Reuses w20 to keep w57 | w56, built from the w56 just updated. Much later a w58 value is
		// XORed into it.
		state.w20 = state.w57 | state.w56;
		// Combines w58 with its own incoming value ORed with w59 and XORed with w60. The result is
		// folded into w61, which then serves as the common operand for the next group.
		state.w58 = state.w59 | state.w58;
		state.w58 = state.w60 ^ state.w58;
		state.w61 = state.w58 ^ state.w61;
		// w62, w64, w67 and w69 are each combined with w61 using their own incoming bits (w62 &
		// w61, w61 & ~w64, and so on), so their prior contents matter.
		state.w62 = state.w62 & state.w61;
		state.w62 = state.w63 ^ state.w62;
		state.w64 = state.w61 & ~state.w64;
		state.w64 = state.w65 ^ state.w64;
		state.w64 = state.w64 & ~state.w66;
		state.w67 = state.w61 & ~state.w67;
		state.w67 = state.w68 ^ state.w67;
		state.w69 = state.w61 & ~state.w69;
		state.w69 = state.w70 ^ state.w69;
		state.w69 = state.w66 | state.w69;
		state.w69 = state.w62 ^ state.w69;
		// Folds the w61-based result into w71. Many steps in the following group use w71 as a mask
		// or OR operand.
		state.w71 = state.w69 ^ state.w71;
		state.w69 = state.w71 | state.w5;
		state.w69 = state.w72 ^ state.w69;
		state.w69 = state.w23 & ~state.w69;
		// w7 was set near the top to w6 ^ w4; here it is flipped wherever w71 has a set bit.
		state.w7 = state.w7 ^ state.w71;
		state.w72 = state.w71 & ~state.w73;
		state.w72 = state.w10 ^ state.w72;
		state.w62 = state.w72 & state.w23;
		state.w62 = state.w72 ^ state.w62;
		state.w62 = state.w74 & ~state.w62;
		state.w12 = state.w71 | state.w12;
		state.w12 = state.w8 ^ state.w12;
		state.w12 = state.w23 & state.w12;
		state.w11 = state.w11 & ~state.w71;
		state.w11 = state.w75 ^ state.w11;
		state.w11 = state.w23 & ~state.w11;
		// Reads the w0 value set near the top, w5 ^ (w4 | w2), masked by w71. This only works
		// because no step in between writes w0.
		state.w0 = state.w71 & ~state.w0;
		state.w0 = state.w73 ^ state.w0;
		state.w11 = state.w0 ^ state.w11;
		state.w76 = state.w76 & ~state.w71;
		state.w76 = state.w4 ^ state.w76;
		state.w69 = state.w76 ^ state.w69;
		state.w69 = state.w74 & state.w69;
		state.w10 = state.w10 & ~state.w71;
		state.w10 = state.w9 ^ state.w10;
		state.w10 = state.w23 & ~state.w10;
		state.w10 = state.w7 ^ state.w10;
		state.w69 = state.w10 ^ state.w69;
		state.w25 = state.w69 ^ state.w25;
		// w69, w10 and w76 all start as w77 | w25 and are then changed independently further down.
		// w0 = (w25 | w77) ^ w77 reduces to w25 & ~w77.
		state.w69 = state.w77 | state.w25;
		state.w10 = state.w77 | state.w25;
		state.w7 = state.w77 & ~state.w25;
		state.w76 = state.w77 | state.w25;
		state.w0 = state.w25 | state.w77;
		state.w0 = state.w77 ^ state.w0;
		state.w5 = state.w71 | state.w5;
		state.w5 = state.w3 ^ state.w5;
		state.w14 = state.w71 | state.w14;
		state.w14 = state.w73 ^ state.w14;
		state.w12 = state.w14 ^ state.w12;
		state.w14 = state.w78 & ~state.w71;
		state.w73 = state.w73 & ~state.w71;
		state.w73 = state.w15 ^ state.w73;
		// Here w3 and w75 both get w78 & (w71 | w79). After that, w15 & ~w79 reduces to w71 &
		// ~w79, and this is XORed into w3.
		state.w15 = state.w71 | state.w79;
		state.w3 = state.w78 & state.w15;
		state.w75 = state.w78 & state.w15;
		state.w15 = state.w15 & ~state.w79;
		state.w3 = state.w15 ^ state.w3;
		state.w3 = state.w1 & ~state.w3;
		state.w15 = state.w78 & ~state.w71;
		state.w72 = state.w78 & state.w71;
		state.w70 = state.w79 & ~state.w71;
		state.w75 = state.w70 ^ state.w75;
		state.w80 = state.w75 ^ state.w80;
		state.w80 = state.w81 & state.w80;
		state.w70 = state.w78 & state.w70;
		state.w70 = state.w79 ^ state.w70;
		state.w75 = state.w71 & state.w79;
		state.w72 = state.w75 ^ state.w72;
		state.w72 = state.w1 & ~state.w72;
		state.w72 = state.w70 ^ state.w72;
		state.w68 = state.w78 & state.w75;
		state.w68 = state.w1 & ~state.w68;
		state.w68 = state.w82 ^ state.w68;
		state.w80 = state.w68 ^ state.w80;
		// w68 must be computed from w80 before the next line overwrites w80 with w83 & w80. Both
		// lines read the same earlier w80.
		state.w68 = state.w80 | state.w83;
		state.w80 = state.w83 & state.w80;
		state.w82 = state.w78 & ~state.w75;
		state.w82 = state.w1 & ~state.w82;
		state.w65 = state.w78 & ~state.w75;
		state.w65 = state.w71 ^ state.w65;
		state.w84 = state.w65 ^ state.w84;
		state.w84 = state.w81 & ~state.w84;
		state.w15 = state.w75 ^ state.w15;
		state.w65 = state.w1 & state.w15;
		state.w65 = state.w70 ^ state.w65;
		state.w65 = state.w81 & ~state.w65;
		state.w15 = state.w1 & state.w15;
		state.w75 = state.w79 & ~state.w75;
		state.w14 = state.w75 ^ state.w14;
		state.w15 = state.w14 ^ state.w15;
		state.w15 = state.w81 & ~state.w15;
		state.w15 = state.w72 ^ state.w15;
		state.w75 = state.w78 & ~state.w75;
		state.w75 = state.w71 ^ state.w75;
		state.w3 = state.w75 ^ state.w3;
		state.w84 = state.w3 ^ state.w84;
		// Same ordering as above: w3 takes w84 | w83 before w84 is replaced by w83 & w84.
		state.w3 = state.w84 | state.w83;
		state.w3 = state.w15 ^ state.w3;
		// Flips w3 by the current w61, which still holds the value built from w58 at this point.
		state.w3 = state.w3 ^ state.w61;
		state.w76 = state.w3 & ~state.w76;
		state.w84 = state.w83 & state.w84;
		state.w84 = state.w15 ^ state.w84;
		state.w18 = state.w84 ^ state.w18;
		// w84 is overwritten with w0 & ~w18 right after w18 has absorbed the previous w84.
		state.w84 = state.w0 & ~state.w18;
		state.w82 = state.w75 ^ state.w82;
		state.w65 = state.w82 ^ state.w65;
		state.w80 = state.w65 ^ state.w80;
		state.w85 = state.w80 ^ state.w85;
		state.w68 = state.w65 ^ state.w68;
		state.w86 = state.w68 ^ state.w86;
		// (w86 & ~w53) ^ w53 equals w86 | w53. Where w53 is 1 the result is 0 ^ 1 = 1; where it is
		// 0 the result is w86.
		state.w68 = state.w86 & ~state.w53;
		state.w68 = state.w53 ^ state.w68;
		state.w65 = state.w86 & state.w53;
		// w6, set near the top to w2 ^ w1, is ORed with w71 and reshaped here. Its result passes
		// into w62 and then into w87.
		state.w6 = state.w71 | state.w6;
		state.w6 = state.w16 ^ state.w6;
		state.w6 = state.w23 & ~state.w6;
		state.w6 = state.w73 ^ state.w6;
		state.w62 = state.w6 ^ state.w62;
		state.w87 = state.w62 ^ state.w87;
		state.w88 = state.w71 | state.w88;
		state.w88 = state.w8 ^ state.w88;
		state.w88 = state.w23 & ~state.w88;
		state.w88 = state.w13 ^ state.w88;
		state.w88 = state.w74 & ~state.w88;
		state.w88 = state.w12 ^ state.w88;
		state.w89 = state.w88 ^ state.w89;
		// Builds combinations of w89 and w90 that are used later. w12 reduces to w90 & ~w89, and
		// w80 reduces to (w90 | w89) & ~w90, which is w89 & ~w90.
		state.w88 = state.w89 & state.w90;
		state.w12 = state.w90 & ~state.w88;
		state.w13 = state.w89 & ~state.w90;
		state.w8 = state.w13 & ~state.w56;
		state.w62 = state.w90 & ~state.w89;
		state.w6 = state.w56 & state.w62;
		state.w73 = state.w89 ^ state.w90;
		state.w16 = state.w90 | state.w89;
		state.w80 = state.w16 & ~state.w90;
		// w9 still holds w2 & w1 from the opening steps. It is ORed with w71 and reshaped into the
		// value folded into w92.
		state.w9 = state.w71 | state.w9;
		state.w9 = state.w91 ^ state.w9;
		state.w9 = state.w9 & state.w23;
		state.w9 = state.w5 ^ state.w9;
		state.w9 = state.w9 & state.w74;
		state.w9 = state.w11 ^ state.w9;
		state.w92 = state.w9 ^ state.w92;
		// w93 and w95 combine w61 with their own bits. Neither is written earlier in the method,
		// so these are their carried-in values.
		state.w93 = state.w61 & ~state.w93;
		state.w93 = state.w94 ^ state.w93;
		state.w93 = state.w66 | state.w93;
		state.w95 = state.w61 & state.w95;
		state.w95 = state.w96 ^ state.w95;
		state.w64 = state.w95 ^ state.w64;
		state.w97 = state.w64 ^ state.w97;
		// Unlike most lines here, w64 is not folded into itself. It is rebuilt as the plain XOR of
		// w97 and w98.
		state.w64 = state.w97 ^ state.w98;
		state.w95 = state.w64 & state.w99;
		state.w95 = state.w100 ^ state.w95;
		state.w101 = state.w95 ^ state.w101;
		state.w95 = state.w97 & ~state.w74;
		state.w100 = state.w74 | state.w95;
		state.w100 = state.w100 & ~state.w98;
		// w95 ^ (w95 & ~w98) reduces to w95 & w98, which is then masked with w99.
		state.w96 = state.w95 & ~state.w98;
		state.w96 = state.w95 ^ state.w96;
		state.w96 = state.w96 & state.w99;
		state.w94 = state.w95 ^ state.w98;
		state.w94 = state.w99 & state.w94;
		state.w95 = state.w98 | state.w95;
		state.w9 = state.w97 ^ state.w74;
		state.w102 = state.w9 ^ state.w102;
		state.w11 = state.w97 & ~state.w98;
		state.w103 = state.w11 ^ state.w103;
		state.w103 = state.w103 & ~state.w104;
		// Recomputes w97 & ~w98, the same value that was just folded into w103, before reshaping
		// w11 with w9, w99 and w100.
		state.w11 = state.w97 & ~state.w98;
		state.w11 = state.w9 ^ state.w11;
		state.w11 = state.w11 & state.w99;
		state.w11 = state.w100 ^ state.w11;
		state.w11 = state.w104 | state.w11;
		state.w100 = state.w97 | state.w74;
		state.w5 = state.w99 & ~state.w100;
		state.w5 = state.w64 ^ state.w5;
		state.w105 = state.w5 ^ state.w105;
		state.w100 = state.w98 | state.w100;
		state.w100 = state.w97 ^ state.w100;
		state.w5 = state.w74 & ~state.w97;
		state.w64 = state.w74 & ~state.w5;
		state.w64 = state.w98 | state.w64;
		state.w64 = state.w5 ^ state.w64;
		state.w64 = state.w99 & state.w64;
		state.w64 = state.w9 ^ state.w64;
		state.w106 = state.w64 ^ state.w106;
		state.w107 = state.w5 ^ state.w107;
		state.w107 = state.w107 & ~state.w104;
		state.w107 = state.w96 ^ state.w107;
		state.w107 = state.w23 & ~state.w107;
		state.w107 = state.w105 ^ state.w107;
		state.w108 = state.w107 ^ state.w108;
		// w107 gets w108 & ~w92, and on the next line w108 & ~w107 reduces to w108 & w92. For
		// example, w108 = 1 with w92 = 1 gives 1 & ~0 = 1.
		state.w107 = state.w108 & ~state.w92;
		state.w105 = state.w108 & ~state.w107;
		state.w96 = state.w53 | state.w108;
		state.w64 = state.w108 & state.w92;
		state.w9 = state.w64 & state.w53;
		state.w91 = state.w92 | state.w108;
		state.w82 = state.w92 & ~state.w108;
		// w92 & ~w108 ORed with w108 equals w92 | w108.
		state.w75 = state.w82 | state.w108;
		state.w15 = state.w92 ^ state.w108;
		state.w72 = state.w53 | state.w15;
		// w5 still holds w74 & ~w97, so after this line it is w98 | (w74 & ~w97).
		state.w5 = state.w98 | state.w5;
		state.w94 = state.w5 ^ state.w94;
		state.w109 = state.w94 ^ state.w109;
		state.w109 = state.w23 & state.w109;
		state.w109 = state.w106 ^ state.w109;
		state.w22 = state.w109 ^ state.w22;
		state.w109 = state.w97 & state.w74;
		state.w95 = state.w109 ^ state.w95;
		state.w95 = state.w99 | state.w95;
		state.w95 = state.w110 ^ state.w95;
		state.w111 = state.w95 ^ state.w111;
		state.w111 = state.w111 & state.w23;
		state.w111 = state.w101 ^ state.w111;
		state.w112 = state.w111 ^ state.w112;
		state.w111 = state.w112 | state.w57;
		state.w111 = state.w56 & ~state.w111;
		state.w101 = state.w112 | state.w56;
		state.w95 = state.w112 | state.w57;
		state.w110 = state.w57 & ~state.w112;
		// w106 and w110 receive the same value here. w106 is later folded with w94 and w110 with
		// w125, so the two then differ.
		state.w106 = state.w110 & ~state.w56;
		state.w110 = state.w110 & ~state.w56;
		state.w94 = state.w57 & ~state.w112;
		state.w109 = state.w109 & ~state.w98;
		state.w5 = state.w109 & state.w99;
		state.w5 = state.w102 ^ state.w5;
		state.w103 = state.w5 ^ state.w103;
		state.w103 = state.w23 & ~state.w103;
		state.w109 = state.w99 & ~state.w109;
		state.w109 = state.w100 ^ state.w109;
		state.w11 = state.w109 ^ state.w11;
		state.w103 = state.w11 ^ state.w103;
		state.w113 = state.w103 ^ state.w113;
		state.w103 = state.w113 & ~state.w53;
		// This is the last read of w61 before w61 is overwritten further down. The result feeds
		// w93 and then w116, which masks most lines of this group.
		state.w114 = state.w61 & ~state.w114;
		state.w114 = state.w115 ^ state.w114;
		state.w93 = state.w114 ^ state.w93;
		state.w116 = state.w93 ^ state.w116;
		state.w93 = state.w40 & ~state.w116;
		state.w93 = state.w117 ^ state.w93;
		state.w93 = state.w93 & ~state.w118;
		state.w119 = state.w116 | state.w119;
		state.w119 = state.w120 ^ state.w119;
		state.w119 = state.w119 ^ state.w118;
		state.w114 = state.w121 & ~state.w116;
		state.w114 = state.w122 ^ state.w114;
		state.w115 = state.w116 | state.w120;
		state.w115 = state.w40 ^ state.w115;
		state.w123 = state.w115 ^ state.w123;
		state.w115 = state.w124 & ~state.w116;
		state.w115 = state.w121 ^ state.w115;
		state.w115 = state.w115 & state.w118;
		state.w11 = state.w116 | state.w124;
		state.w11 = state.w120 ^ state.w11;
		state.w11 = state.w118 | state.w11;
		state.w109 = state.w116 | state.w124;
		state.w100 = state.w122 ^ state.w116;
		state.w100 = state.w118 & ~state.w100;
		state.w100 = state.w109 ^ state.w100;
		state.w100 = state.w37 | state.w100;
		state.w109 = state.w40 & ~state.w116;
		state.w109 = state.w118 | state.w109;
		// w117 ^ (w117 & ~w116) reduces to w117 & w116.
		state.w5 = state.w117 & ~state.w116;
		state.w5 = state.w117 ^ state.w5;
		state.w125 = state.w5 ^ state.w125;
		state.w125 = state.w37 | state.w125;
		state.w93 = state.w5 ^ state.w93;
		state.w93 = state.w37 | state.w93;
		state.w115 = state.w5 ^ state.w115;
		state.w115 = state.w115 & ~state.w37;
		state.w115 = state.w116 ^ state.w115;
		state.w115 = state.w126 & ~state.w115;
		state.w127 = state.w5 ^ state.w127;
		// w5 takes several unrelated values in this group. Each one is used (by w125, w93, w115,
		// w127, then w100) before the next assignment replaces it.
		state.w5 = state.w118 | state.w116;
		state.w100 = state.w5 ^ state.w100;
		state.w100 = state.w126 & ~state.w100;
		state.w5 = state.w122 & ~state.w116;
		state.w5 = state.w124 ^ state.w5;
		state.w5 = state.w5 & state.w118;
		state.w5 = state.w124 ^ state.w5;
		state.w5 = state.w37 | state.w5;
		state.w102 = state.w116 | state.w120;
		state.w117 = state.w117 & ~state.w116;
		state.w117 = state.w121 ^ state.w117;
		state.w128 = state.w117 ^ state.w128;
		state.w128 = state.w128 & ~state.w37;
		state.w128 = state.w119 ^ state.w128;
		state.w119 = state.w129 & ~state.w116;
		state.w119 = state.w40 ^ state.w119;
		state.w119 = state.w119 & state.w118;
		state.w119 = state.w102 ^ state.w119;
		state.w125 = state.w119 ^ state.w125;
		state.w122 = state.w122 & ~state.w116;
		state.w122 = state.w120 ^ state.w122;
		state.w120 = state.w118 & ~state.w122;
		state.w120 = state.w114 ^ state.w120;
		state.w5 = state.w120 ^ state.w5;
		state.w100 = state.w5 ^ state.w100;
		state.w130 = state.w100 ^ state.w130;
		state.w109 = state.w122 ^ state.w109;
		state.w93 = state.w109 ^ state.w93;
		state.w115 = state.w93 ^ state.w115;
		state.w131 = state.w115 ^ state.w131;
		// ORs w132's own incoming bits with w116 before the XOR with w129. The result is also
		// reused much later in w134.
		state.w132 = state.w116 | state.w132;
		state.w132 = state.w129 ^ state.w132;
		state.w11 = state.w132 ^ state.w11;
		state.w11 = state.w11 & ~state.w37;
		state.w11 = state.w127 ^ state.w11;
		state.w11 = state.w126 & ~state.w11;
		state.w11 = state.w125 ^ state.w11;
		state.w133 = state.w11 ^ state.w133;
		// w133 now drives the next group. Fields that already hold w77 | w25 (w69, w10) are
		// updated with it independently.
		state.w11 = state.w25 | state.w133;
		state.w69 = state.w11 ^ state.w69;
		state.w76 = state.w69 ^ state.w76;
		state.w76 = state.w108 & ~state.w76;
		state.w11 = state.w77 | state.w11;
		state.w11 = state.w3 | state.w11;
		state.w75 = state.w133 & state.w75;
		state.w75 = state.w108 ^ state.w75;
		state.w125 = state.w77 | state.w133;
		state.w127 = state.w133 & state.w82;
		// w129 is reused for w25 ^ w133. Several later values (w115, w93, w109, w122) are built
		// from it together with w77.
		state.w129 = state.w25 ^ state.w133;
		state.w115 = state.w3 | state.w129;
		state.w93 = state.w129 & ~state.w77;
		state.w93 = state.w25 ^ state.w93;
		state.w109 = state.w129 ^ state.w77;
		state.w122 = state.w129 & ~state.w77;
		state.w100 = state.w133 & state.w108;
		state.w100 = state.w53 | state.w100;
		state.w100 = state.w75 ^ state.w100;
		state.w75 = state.w25 & ~state.w133;
		state.w5 = state.w75 & ~state.w77;
		state.w5 = state.w5 & ~state.w3;
		state.w11 = state.w75 ^ state.w11;
		state.w11 = state.w108 & ~state.w11;
		state.w120 = state.w75 | state.w133;
		state.w114 = state.w120 ^ state.w77;
		state.w5 = state.w114 ^ state.w5;
		state.w75 = state.w75 & ~state.w3;
		state.w75 = state.w69 ^ state.w75;
		state.w75 = state.w108 & state.w75;
		state.w75 = state.w5 ^ state.w75;
		// Reuses w5 for w133 & w25. At this point w93 holds w25 ^ (w129 & ~w77), which the next
		// lines combine with it.
		state.w5 = state.w133 & state.w25;
		state.w69 = state.w5 & ~state.w3;
		state.w69 = state.w93 ^ state.w69;
		state.w69 = state.w108 & ~state.w69;
		state.w114 = state.w5 & ~state.w77;
		state.w114 = state.w5 ^ state.w114;
		state.w115 = state.w114 ^ state.w115;
		state.w115 = state.w108 & ~state.w115;
		state.w114 = state.w114 & ~state.w3;
		state.w114 = state.w125 ^ state.w114;
		state.w69 = state.w114 ^ state.w69;
		state.w5 = state.w3 | state.w5;
		state.w5 = state.w109 ^ state.w5;
		state.w11 = state.w5 ^ state.w11;
		state.w5 = state.w15 ^ state.w133;
		state.w109 = state.w133 & ~state.w82;
		state.w109 = state.w64 ^ state.w109;
		state.w114 = state.w133 & state.w64;
		state.w72 = state.w114 ^ state.w72;
		state.w114 = state.w133 & ~state.w77;
		state.w10 = state.w133 ^ state.w10;
		state.w125 = state.w3 & ~state.w10;
		state.w125 = state.w93 ^ state.w125;
		state.w115 = state.w125 ^ state.w115;
		state.w125 = state.w133 & ~state.w15;
		state.w125 = state.w15 ^ state.w125;
		state.w91 = state.w133 & ~state.w91;
		state.w91 = state.w82 ^ state.w91;
		state.w93 = state.w133 & ~state.w25;
		state.w119 = state.w133 & ~state.w93;
		state.w102 = state.w77 | state.w119;
		state.w102 = state.w129 ^ state.w102;
		state.w102 = state.w102 & ~state.w3;
		state.w102 = state.w10 ^ state.w102;
		state.w76 = state.w102 ^ state.w76;
		state.w122 = state.w119 ^ state.w122;
		state.w114 = state.w119 ^ state.w114;
		state.w119 = state.w93 & ~state.w77;
		state.w119 = state.w93 ^ state.w119;
		state.w102 = state.w108 & ~state.w119;
		state.w10 = state.w77 | state.w93;
		state.w10 = state.w93 ^ state.w10;
		state.w10 = state.w3 & ~state.w10;
		state.w10 = state.w129 ^ state.w10;
		state.w102 = state.w10 ^ state.w102;
		state.w10 = state.w3 | state.w93;
		state.w10 = state.w114 ^ state.w10;
		state.w10 = state.w108 & state.w10;
		state.w10 = state.w119 ^ state.w10;
		state.w93 = state.w77 | state.w93;
		state.w93 = state.w120 ^ state.w93;
		state.w93 = state.w3 | state.w93;
		state.w93 = state.w122 ^ state.w93;
		state.w93 = state.w93 ^ state.w108;
		state.w122 = state.w133 & ~state.w107;
		state.w122 = state.w105 ^ state.w122;
		state.w120 = state.w53 | state.w122;
		state.w120 = state.w91 ^ state.w120;
		state.w122 = state.w53 | state.w122;
		state.w122 = state.w107 ^ state.w122;
		state.w91 = state.w133 & ~state.w108;
		state.w91 = state.w82 ^ state.w91;
		state.w91 = state.w53 | state.w91;
		state.w91 = state.w109 ^ state.w91;
		state.w105 = state.w133 & ~state.w105;
		state.w105 = state.w15 ^ state.w105;
		state.w105 = state.w53 | state.w105;
		state.w105 = state.w127 ^ state.w105;
		state.w127 = state.w133 & ~state.w108;
		state.w127 = state.w108 ^ state.w127;
		state.w15 = state.w127 & ~state.w53;
		state.w15 = state.w133 ^ state.w15;
		state.w127 = state.w53 | state.w127;
		state.w107 = state.w133 & state.w107;
		state.w107 = state.w108 ^ state.w107;
		state.w127 = state.w107 ^ state.w127;
		state.w109 = state.w53 | state.w107;
		state.w109 = state.w5 ^ state.w109;
		state.w82 = state.w133 & ~state.w108;
		state.w82 = state.w53 | state.w82;
		state.w82 = state.w125 ^ state.w82;
		// Masks w64 with w133 in place. This relies on w64 still holding w108 & w92, because the
		// lines in between read it but do not write it.
		state.w64 = state.w133 & state.w64;
		state.w64 = state.w92 ^ state.w64;
		state.w64 = state.w53 & state.w64;
		state.w64 = state.w5 ^ state.w64;
		state.w134 = state.w132 ^ state.w134;
		state.w134 = state.w37 | state.w134;
		state.w134 = state.w123 ^ state.w134;
		state.w134 = state.w134 & state.w126;
		state.w134 = state.w128 ^ state.w134;
		state.w135 = state.w134 ^ state.w135;
		// w134 gets w135 & ~w57 and w128 gets w57 & ~w135. For example, w135 = 1 with w57 = 0
		// gives 1 and 0.
		state.w134 = state.w135 & ~state.w57;
		state.w128 = state.w57 & ~state.w135;
		state.w123 = state.w128 & ~state.w112;
		state.w123 = state.w128 ^ state.w123;
		state.w123 = state.w123 & ~state.w56;
		state.w128 = state.w128 & ~state.w112;
		state.w128 = state.w134 ^ state.w128;
		state.w132 = state.w128 & ~state.w56;
		state.w128 = state.w128 & ~state.w56;
		state.w5 = state.w135 ^ state.w57;
		state.w125 = state.w5 & ~state.w112;
		state.w119 = state.w135 & state.w57;
		state.w114 = state.w57 & ~state.w119;
		state.w101 = state.w114 ^ state.w101;
		state.w129 = state.w112 | state.w114;
		state.w129 = state.w134 ^ state.w129;
		state.w129 = state.w129 ^ state.w56;
		state.w95 = state.w114 ^ state.w95;
		state.w117 = state.w95 & ~state.w56;
		state.w128 = state.w95 ^ state.w128;
		state.w94 = state.w119 ^ state.w94;
		state.w106 = state.w94 ^ state.w106;
		state.w121 = state.w119 & ~state.w112;
		state.w121 = state.w121 & ~state.w56;
		state.w121 = state.w114 ^ state.w121;
		state.w114 = state.w112 | state.w119;
		state.w14 = state.w57 | state.w135;
		state.w70 = state.w14 & ~state.w112;
		// (w112 | w14) ^ w14 reduces to w112 & ~w14 before the toggle by w56.
		state.w63 = state.w112 | state.w14;
		state.w63 = state.w14 ^ state.w63;
		state.w63 = state.w63 ^ state.w56;
		state.w58 = state.w112 | state.w14;
		state.w58 = state.w134 ^ state.w58;
		state.w20 = state.w58 ^ state.w20;
		state.w58 = state.w14 & ~state.w112;
		state.w58 = state.w119 ^ state.w58;
		state.w58 = state.w58 & ~state.w56;
		state.w134 = state.w14 & ~state.w57;
		state.w132 = state.w134 ^ state.w132;
		state.w125 = state.w134 ^ state.w125;
		state.w110 = state.w125 ^ state.w110;
		state.w125 = state.w56 & ~state.w125;
		state.w125 = state.w95 ^ state.w125;
		state.w95 = state.w112 | state.w134;
		state.w95 = state.w119 ^ state.w95;
		state.w117 = state.w95 ^ state.w117;
		state.w70 = state.w134 ^ state.w70;
		state.w70 = state.w56 | state.w70;
		state.w70 = state.w94 ^ state.w70;
		state.w14 = state.w112 | state.w14;
		state.w14 = state.w5 ^ state.w14;
		state.w58 = state.w14 ^ state.w58;
		// w61 is finally overwritten, masked by w136 and XORed with w137. Every earlier read of
		// the old w61 must come before this point.
		state.w61 = state.w136 & state.w61;
		state.w61 = state.w137 ^ state.w61;
		state.w66 = state.w61 | state.w66;
		state.w66 = state.w67 ^ state.w66;
		state.w138 = state.w66 ^ state.w138;
		// w30 & ~(w30 & w138) reduces to w30 & ~w138. It is then ORed with w29 and masked by w31.
		state.w66 = state.w30 & state.w138;
		state.w67 = state.w30 & ~state.w66;
		state.w67 = state.w29 | state.w67;
		state.w67 = state.w31 & state.w67;
		state.w27 = state.w66 ^ state.w27;
		state.w27 = state.w31 & ~state.w27;
		state.w26 = state.w27 ^ state.w26;
		state.w26 = state.w139 | state.w26;
		// w66 ^ (w66 & ~w29) reduces to w66 & w29. That value is then split into w66 (ANDed with
		// w31) and w27 (AND-NOT w31).
		state.w27 = state.w66 & ~state.w29;
		state.w27 = state.w66 ^ state.w27;
		state.w66 = state.w31 & state.w27;
		state.w27 = state.w31 & ~state.w27;
		state.w61 = state.w138 ^ state.w30;
		// w137 and w136 both get w29 | w61. XORing with w61 reduces w136 to w29 & ~w61.
		state.w137 = state.w29 | state.w61;
		state.w136 = state.w29 | state.w61;
		state.w136 = state.w61 ^ state.w136;
		state.w136 = state.w31 & ~state.w136;
		// (w61 & ~w29) ^ w61 gives w61 & w29.
		state.w14 = state.w61 & ~state.w29;
		state.w14 = state.w61 ^ state.w14;
		state.w66 = state.w14 ^ state.w66;
		state.w67 = state.w14 ^ state.w67;
		state.w28 = state.w61 ^ state.w28;
		state.w136 = state.w28 ^ state.w136;
		state.w136 = state.w32 | state.w136;
		state.w136 = state.w67 ^ state.w136;
		state.w136 = state.w139 | state.w136;
		state.w67 = state.w31 & state.w28;
		state.w28 = state.w28 & ~state.w31;
		state.w61 = state.w29 | state.w61;
		state.w61 = state.w138 ^ state.w61;
		state.w14 = state.w138 & ~state.w30;
		state.w14 = state.w14 ^ state.w29;
		state.w28 = state.w14 ^ state.w28;
		state.w5 = state.w29 | state.w138;
		state.w5 = state.w31 & ~state.w5;
		state.w5 = state.w61 ^ state.w5;
		state.w5 = state.w5 & ~state.w32;
		state.w61 = state.w138 | state.w30;
		state.w94 = state.w31 & state.w61;
		state.w94 = state.w14 ^ state.w94;
		state.w5 = state.w94 ^ state.w5;
		state.w61 = state.w61 & ~state.w30;
		state.w67 = state.w61 ^ state.w67;
		state.w67 = state.w32 | state.w67;
		state.w67 = state.w66 ^ state.w67;
		state.w67 = state.w139 & state.w67;
		state.w140 = state.w138 | state.w140;
		state.w140 = state.w141 ^ state.w140;
		state.w142 = state.w140 ^ state.w142;
		state.w140 = state.w131 | state.w142;
		state.w110 = state.w142 & ~state.w110;
		state.w110 = state.w128 ^ state.w110;
		state.w101 = state.w142 & state.w101;
		state.w101 = state.w123 ^ state.w101;
		state.w101 = state.w101 | state.w85;
		state.w123 = state.w142 & ~state.w87;
		state.w128 = state.w87 | state.w123;
		state.w111 = state.w142 & ~state.w111;
		state.w111 = state.w117 ^ state.w111;
		state.w114 = state.w142 & ~state.w114;
		state.w114 = state.w132 ^ state.w114;
		state.w114 = state.w85 | state.w114;
		state.w132 = state.w87 | state.w142;
		state.w121 = state.w142 & state.w121;
		state.w121 = state.w129 ^ state.w121;
		state.w101 = state.w121 ^ state.w101;
		// w40, read as a mask throughout the earlier groups, is written only here. Earlier reads
		// therefore see its incoming value, and the few reads near the end see this updated one.
		state.w40 = state.w101 ^ state.w40;
		state.w58 = state.w142 & ~state.w58;
		state.w58 = state.w125 ^ state.w58;
		state.w114 = state.w58 ^ state.w114;
		state.w114 = state.w114 ^ state.w30;
		state.w58 = state.w142 & state.w87;
		state.w125 = state.w87 & ~state.w142;
		state.w101 = state.w131 & ~state.w125;
		state.w121 = state.w87 & ~state.w125;
		state.w20 = state.w142 & state.w20;
		state.w20 = state.w63 ^ state.w20;
		state.w20 = state.w85 | state.w20;
		state.w20 = state.w111 ^ state.w20;
		state.w104 = state.w20 ^ state.w104;
		state.w106 = state.w142 & state.w106;
		state.w106 = state.w70 ^ state.w106;
		state.w106 = state.w106 & ~state.w85;
		state.w106 = state.w110 ^ state.w106;
		state.w79 = state.w106 ^ state.w79;
		state.w106 = state.w142 ^ state.w87;
		state.w143 = state.w138 | state.w143;
		state.w143 = state.w144 ^ state.w143;
		state.w145 = state.w143 ^ state.w145;
		state.w143 = state.w138 & ~state.w29;
		state.w143 = state.w30 ^ state.w143;
		state.w27 = state.w143 ^ state.w27;
		state.w143 = state.w29 | state.w138;
		state.w143 = state.w138 ^ state.w143;
		state.w144 = state.w31 & ~state.w143;
		state.w144 = state.w137 ^ state.w144;
		state.w144 = state.w32 | state.w144;
		state.w146 = state.w138 | state.w146;
		state.w146 = state.w147 ^ state.w146;
		state.w148 = state.w146 ^ state.w148;
		// The AND with w148 keeps the earlier w100 bits only where w148 is set. The w122 value is
		// then XORed in before the final mask by w86.
		state.w100 = state.w148 & state.w100;
		state.w100 = state.w122 ^ state.w100;
		state.w100 = state.w86 & state.w100;
		state.w72 = state.w148 & state.w72;
		state.w72 = state.w105 ^ state.w72;
		state.w72 = state.w72 | state.w86;
		state.w107 = state.w148 & state.w107;
		state.w107 = state.w9 ^ state.w107;
		state.w107 = state.w86 | state.w107;
		state.w82 = state.w148 & state.w82;
		state.w82 = state.w120 ^ state.w82;
		state.w82 = state.w82 & ~state.w86;
		state.w127 = state.w148 & state.w127;
		state.w127 = state.w91 ^ state.w127;
		state.w107 = state.w127 ^ state.w107;
		// w38 is written only here. The reads near the top use its incoming value, and the closing
		// w37/w38 combinations use this one.
		state.w38 = state.w107 ^ state.w38;
		state.w15 = state.w148 & ~state.w15;
		state.w15 = state.w109 ^ state.w15;
		state.w72 = state.w15 ^ state.w72;
		state.w126 = state.w72 ^ state.w126;
		// w79 ^ (w79 & ~w126) reduces to w79 & w126.
		state.w72 = state.w79 & ~state.w126;
		state.w72 = state.w79 ^ state.w72;
		state.w109 = state.w126 | state.w79;
		state.w107 = state.w79 ^ state.w126;
		state.w127 = state.w79 & ~state.w126;
		state.w100 = state.w15 ^ state.w100;
		state.w99 = state.w100 ^ state.w99;
		state.w96 = state.w148 & state.w96;
		state.w96 = state.w64 ^ state.w96;
		state.w82 = state.w96 ^ state.w82;
		state.w81 = state.w82 ^ state.w81;
		state.w82 = state.w79 | state.w81;
		state.w96 = state.w79 & ~state.w81;
		// Combines w149's carried-in bits with ~w138 before the XOR with w150. The result is
		// folded into w151.
		state.w149 = state.w149 & ~state.w138;
		state.w149 = state.w150 ^ state.w149;
		state.w151 = state.w149 ^ state.w151;
		state.w149 = state.w130 & state.w151;
		state.w150 = state.w18 ^ state.w151;
		state.w64 = state.w130 & state.w150;
		state.w100 = state.w18 & ~state.w151;
		state.w15 = state.w151 | state.w100;
		state.w91 = state.w18 | state.w151;
		state.w120 = state.w151 & ~state.w18;
		// w151 & ~(w151 & ~w18) reduces to w151 & w18.
		state.w9 = state.w151 & ~state.w120;
		state.w105 = state.w22 & ~state.w120;
		state.w122 = state.w138 & ~state.w29;
		state.w146 = state.w122 & ~state.w31;
		state.w146 = state.w32 | state.w146;
		state.w146 = state.w28 ^ state.w146;
		state.w26 = state.w146 ^ state.w26;
		state.w152 = state.w26 ^ state.w152;
		state.w10 = state.w152 & ~state.w10;
		state.w10 = state.w102 ^ state.w10;
		state.w97 = state.w10 ^ state.w97;
		state.w10 = state.w97 & ~state.w104;
		state.w102 = state.w99 | state.w97;
		state.w26 = state.w97 & state.w104;
		state.w75 = state.w152 & ~state.w75;
		state.w75 = state.w76 ^ state.w75;
		state.w75 = state.w75 ^ state.w138;
		state.w76 = state.w75 & state.w114;
		state.w115 = state.w152 & ~state.w115;
		state.w115 = state.w93 ^ state.w115;
		state.w71 = state.w115 ^ state.w71;
		state.w115 = state.w71 & ~state.w79;
		state.w93 = state.w79 | state.w71;
		state.w69 = state.w152 & state.w69;
		state.w69 = state.w11 ^ state.w69;
		state.w116 = state.w69 ^ state.w116;
		state.w69 = state.w116 & ~state.w126;
		state.w11 = state.w126 | state.w116;
		state.w122 = state.w31 & state.w122;
		state.w122 = state.w143 ^ state.w122;
		state.w122 = state.w32 | state.w122;
		state.w122 = state.w27 ^ state.w122;
		state.w67 = state.w122 ^ state.w67;
		// Updates w24 from the w67 chain. The remaining groups use it heavily as a mask.
		state.w24 = state.w67 ^ state.w24;
		state.w67 = state.w24 & ~state.w91;
		state.w67 = state.w130 & state.w67;
		state.w27 = state.w24 & ~state.w151;
		state.w27 = state.w130 | state.w27;
		state.w91 = state.w91 ^ state.w24;
		state.w67 = state.w91 ^ state.w67;
		state.w143 = state.w24 & state.w18;
		state.w143 = state.w151 ^ state.w143;
		state.w143 = state.w130 & state.w143;
		state.w146 = state.w24 & ~state.w120;
		state.w146 = state.w100 ^ state.w146;
		state.w28 = state.w130 & state.w146;
		state.w28 = state.w9 ^ state.w28;
		state.w147 = state.w24 & state.w15;
		state.w147 = state.w18 ^ state.w147;
		state.w149 = state.w147 ^ state.w149;
		state.w149 = state.w22 & state.w149;
		state.w147 = state.w77 | state.w24;
		// w137 and w147 both take w25 | (w77 | w24). XORing w147 with w24 then reduces it to (w25
		// | w77) & ~w24.
		state.w137 = state.w25 | state.w147;
		state.w147 = state.w25 | state.w147;
		state.w147 = state.w24 ^ state.w147;
		state.w110 = state.w24 & ~state.w18;
		state.w110 = state.w150 ^ state.w110;
		state.w70 = state.w130 & state.w110;
		state.w110 = state.w110 & ~state.w130;
		state.w20 = state.w24 & ~state.w9;
		state.w20 = state.w151 ^ state.w20;
		state.w111 = state.w24 & state.w77;
		state.w63 = state.w111 & ~state.w18;
		state.w63 = state.w0 ^ state.w63;
		state.w63 = state.w63 & ~state.w51;
		state.w129 = state.w111 & ~state.w25;
		state.w117 = state.w111 ^ state.w25;
		state.w117 = state.w117 | state.w18;
		state.w117 = state.w111 ^ state.w117;
		state.w117 = state.w51 | state.w117;
		state.w141 = state.w24 & ~state.w120;
		state.w141 = state.w120 ^ state.w141;
		state.w141 = state.w141 & ~state.w130;
		state.w141 = state.w146 ^ state.w141;
		state.w105 = state.w141 ^ state.w105;
		state.w141 = state.w77 ^ state.w24;
		state.w137 = state.w141 ^ state.w137;
		state.w146 = state.w18 & state.w137;
		state.w146 = state.w51 | state.w146;
		state.w137 = state.w18 & ~state.w137;
		state.w66 = state.w25 | state.w141;
		state.w61 = state.w66 | state.w18;
		state.w61 = state.w147 ^ state.w61;
		state.w117 = state.w61 ^ state.w117;
		state.w117 = state.w145 & state.w117;
		state.w66 = state.w66 & ~state.w18;
		state.w61 = state.w24 & ~state.w77;
		state.w84 = state.w61 ^ state.w84;
		state.w84 = state.w84 & ~state.w51;
		state.w147 = state.w61 ^ state.w25;
		state.w61 = state.w24 & ~state.w61;
		state.w61 = state.w25 | state.w61;
		state.w61 = state.w111 ^ state.w61;
		state.w61 = state.w18 & ~state.w61;
		state.w61 = state.w141 ^ state.w61;
		state.w94 = state.w24 & state.w120;
		state.w94 = state.w120 ^ state.w94;
		state.w94 = state.w130 & ~state.w94;
		state.w94 = state.w91 ^ state.w94;
		state.w149 = state.w94 ^ state.w149;
		state.w94 = state.w24 & ~state.w18;
		state.w94 = state.w151 ^ state.w94;
		state.w110 = state.w94 ^ state.w110;
		state.w110 = state.w22 & ~state.w110;
		state.w91 = state.w130 & ~state.w94;
		state.w91 = state.w20 ^ state.w91;
		state.w91 = state.w22 & state.w91;
		state.w20 = state.w24 & ~state.w150;
		state.w20 = state.w150 ^ state.w20;
		state.w64 = state.w20 ^ state.w64;
		state.w64 = state.w22 & ~state.w64;
		state.w64 = state.w28 ^ state.w64;
		state.w64 = state.w89 | state.w64;
		state.w20 = state.w130 & ~state.w20;
		state.w28 = state.w24 & ~state.w100;
		state.w28 = state.w150 ^ state.w28;
		state.w28 = state.w130 | state.w28;
		state.w28 = state.w94 ^ state.w28;
		state.w91 = state.w28 ^ state.w91;
		state.w64 = state.w91 ^ state.w64;
		// w23 was a mask in the middle groups and is written here for the second time. The read
		// for w102 on the next line sees the new value.
		state.w23 = state.w64 ^ state.w23;
		state.w102 = state.w23 & state.w102;
		state.w64 = state.w24 & ~state.w18;
		state.w64 = state.w9 ^ state.w64;
		state.w9 = state.w130 & ~state.w64;
		state.w9 = state.w64 ^ state.w9;
		state.w64 = state.w24 & state.w151;
		state.w64 = state.w150 ^ state.w64;
		state.w150 = state.w130 & state.w64;
		state.w150 = state.w18 ^ state.w150;
		state.w150 = state.w22 & state.w150;
		state.w150 = state.w143 ^ state.w150;
		state.w150 = state.w89 | state.w150;
		state.w27 = state.w64 ^ state.w27;
		state.w110 = state.w27 ^ state.w110;
		state.w150 = state.w110 ^ state.w150;
		state.w78 = state.w150 ^ state.w78;
		state.w150 = state.w71 & ~state.w78;
		state.w110 = state.w71 & ~state.w150;
		state.w93 = state.w150 ^ state.w93;
		state.w93 = state.w93 & ~state.w81;
		state.w93 = state.w78 ^ state.w93;
		state.w27 = state.w79 | state.w150;
		state.w27 = state.w71 ^ state.w27;
		state.w27 = state.w81 | state.w27;
		state.w64 = state.w79 | state.w150;
		state.w143 = state.w150 & ~state.w79;
		state.w91 = state.w78 & ~state.w71;
		state.w28 = state.w79 | state.w91;
		state.w94 = state.w79 | state.w91;
		state.w94 = state.w110 ^ state.w94;
		state.w110 = state.w71 | state.w91;
		state.w28 = state.w110 ^ state.w28;
		state.w28 = state.w81 | state.w28;
		state.w110 = state.w110 & ~state.w79;
		state.w110 = state.w78 ^ state.w110;
		state.w28 = state.w110 ^ state.w28;
		state.w91 = state.w91 & ~state.w79;
		state.w91 = state.w150 ^ state.w91;
		state.w96 = state.w91 ^ state.w96;
		state.w91 = state.w71 | state.w78;
		state.w115 = state.w91 ^ state.w115;
		state.w91 = state.w81 & ~state.w115;
		state.w91 = state.w78 ^ state.w91;
		state.w27 = state.w115 ^ state.w27;
		state.w115 = state.w78 ^ state.w79;
		state.w150 = state.w115 | state.w81;
		state.w150 = state.w143 ^ state.w150;
		state.w115 = state.w115 | state.w81;
		state.w115 = state.w94 ^ state.w115;
		state.w94 = state.w78 ^ state.w71;
		state.w64 = state.w94 ^ state.w64;
		state.w82 = state.w64 ^ state.w82;
		state.w64 = state.w24 & state.w15;
		state.w20 = state.w64 ^ state.w20;
		state.w20 = state.w22 & state.w20;
		state.w20 = state.w67 ^ state.w20;
		state.w20 = state.w20 & ~state.w89;
		state.w20 = state.w105 ^ state.w20;
		state.w37 = state.w20 ^ state.w37;
		// w20 and w105 both get w37 & ~w38, and w67, w64 and w110 all get w37 & w38. With w37 = 1
		// and w38 = 1, the first pair is 0 and the three copies are 1.
		state.w20 = state.w37 & ~state.w38;
		state.w105 = state.w37 & ~state.w38;
		state.w67 = state.w37 & state.w38;
		state.w64 = state.w37 & state.w38;
		state.w94 = state.w37 & state.w40;
		// (w38 ^ w37) & w40 is 1 only where exactly one of w37 and w38 is set and w40 is also set.
		state.w143 = state.w38 ^ state.w37;
		state.w143 = state.w40 & state.w143;
		state.w110 = state.w37 & state.w38;
		state.w15 = state.w24 & state.w15;
		state.w15 = state.w100 ^ state.w15;
		state.w70 = state.w15 ^ state.w70;
		state.w70 = state.w22 & ~state.w70;
		state.w70 = state.w9 ^ state.w70;
		state.w70 = state.w70 & ~state.w89;
		state.w70 = state.w149 ^ state.w70;
		state.w153 = state.w70 ^ state.w153;
		state.w70 = state.w77 & ~state.w24;
		// w149 = (w77 & ~w24) | w24 reduces to w77 | w24.
		state.w149 = state.w70 | state.w24;
		state.w9 = state.w149 & ~state.w25;
		state.w9 = state.w77 ^ state.w9;
		state.w66 = state.w9 ^ state.w66;
		state.w146 = state.w66 ^ state.w146;
		state.w117 = state.w146 ^ state.w117;
		state.w117 = state.w117 ^ state.w29;
		state.w146 = state.w114 | state.w117;
		state.w66 = state.w117 & ~state.w114;
		state.w15 = state.w114 | state.w117;
		state.w100 = state.w117 & ~state.w114;
		state.w137 = state.w9 ^ state.w137;
		state.w149 = state.w149 & ~state.w25;
		state.w149 = state.w149 & ~state.w18;
		state.w149 = state.w129 ^ state.w149;
		state.w149 = state.w145 & ~state.w149;
		// w7 still holds the value flipped by w71 near the top. Here it is XORed with w70, ORed
		// with w18 and w25, and reshaped with w51.
		state.w7 = state.w70 ^ state.w7;
		state.w7 = state.w7 | state.w18;
		state.w7 = state.w25 ^ state.w7;
		state.w7 = state.w51 | state.w7;
		state.w129 = state.w25 | state.w70;
		state.w129 = state.w77 ^ state.w129;
		state.w120 = state.w18 & state.w129;
		state.w120 = state.w147 ^ state.w120;
		state.w120 = state.w120 & ~state.w51;
		state.w120 = state.w61 ^ state.w120;
		state.w129 = state.w129 & ~state.w18;
		state.w129 = state.w141 ^ state.w129;
		state.w7 = state.w129 ^ state.w7;
		state.w129 = state.w70 & ~state.w25;
		state.w129 = state.w70 ^ state.w129;
		state.w129 = state.w18 & state.w129;
		state.w129 = state.w0 ^ state.w129;
		state.w63 = state.w129 ^ state.w63;
		state.w63 = state.w145 & ~state.w63;
		state.w63 = state.w120 ^ state.w63;
		// Folds the w63 result into w98. The next lines split w98 and w99 into AND-NOT, XOR and
		// AND copies.
		state.w98 = state.w63 ^ state.w98;
		// w63 and w129 both get w98 & ~w99, w0 and w61 both get w98 & w99, and w120 gets their
		// XOR. These and the other scratch words stay in the state object after return.
		state.w63 = state.w98 & ~state.w99;
		state.w120 = state.w99 ^ state.w98;
		state.w129 = state.w98 & ~state.w99;
		state.w0 = state.w98 & state.w99;
		state.w61 = state.w98 & state.w99;
		// The final step: (w25 | w70), where w70 is w77 & ~w24, is XORed with w141, which is w77 ^
		// w24, and the result is left in w14.
		state.w14 = state.w25 | state.w70;
		state.w14 = state.w141 ^ state.w14;
	}
	//@formatter:on
}
