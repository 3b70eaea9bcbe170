/*
 * Runs one fixed sequence of bitwise AND, OR, XOR and AND-NOT steps over the numbered slice words
 * of a shared CipherState. Each step acts on every bit position independently, so the same Boolean
 * circuit is evaluated in parallel across all bits of each word. BitsliceTransform keeps only a
 * reference to that state and implements BlockTransform, but its transform method neither reads
 * its input array nor writes its output array; all data enters and leaves through the engine's
 * fields. Many fields are first persistent state updated by XOR and later reused as scratch, so
 * the exact order of statements carries the result. Callers must set up the engine before calling
 * transform and read its fields afterwards.
 */
package unnamed;

/**
 * Holds no state of its own beyond the engine reference, so every call to transform mutates the
 * same CipherState and a second call starts from the words the previous call left behind.
 */
final class BitsliceTransform implements BlockTransform {

    /**
     * The field is final, but the slice words it points to are rewritten on each call, so any
     * other holder of the same engine sees those changes.
     */
    final CipherState engine;

    BitsliceTransform(CipherState engine) {
        // Stores the reference without copying or checking it; a null engine is only noticed on
        // the first transform, when the first field access throws NullPointerException.
        this.engine = engine;
    }

    // One bitsliced round over the shared state words of the engine; the byte arrays are not read.
    @Override
    public void transform(final byte[] input, final byte[] output) {

        // The opening chain folds the incoming slice34, slice139, slice105 and slice69 into
        // slice67; slice139 and slice69 are overwritten further down, so this chain has to run
        // before those writes. Example with four bit positions: slice34 = 1100 and slice67 = 1010
        // give ~slice34 & slice67 = 0010.
        engine.slice67 = (~engine.slice34) & engine.slice67;
        engine.slice67 = (engine.slice139) ^ engine.slice67;
        engine.slice67 = (engine.slice105) | engine.slice67;
        engine.slice67 = (engine.slice69) ^ engine.slice67;
        // slice67 is XORed into slice64 and that into slice45, so slice45 ends as its old value
        // XOR the old slice64 XOR the chain above; slice45 is read again once slice29 is updated
        // and receives a second XOR near the end of the round.
        engine.slice64 = (engine.slice67) ^ engine.slice64;
        engine.slice45 = (engine.slice64) ^ engine.slice45;
        // A second chain builds slice114 from the incoming slice2 and slice114; slice2 is replaced
        // much later by an XOR update, and slice34 is still unmodified here, so both inputs are
        // the values from before the round.
        engine.slice114 = (engine.slice2) | engine.slice114;
        engine.slice114 = (engine.slice94) ^ engine.slice114;
        engine.slice114 = (engine.slice114) | engine.slice34;
        engine.slice114 = (engine.slice152) ^ engine.slice114;
        // slice96 is short-lived here: XORed with slice114, masked by the incoming slice10, XORed
        // with slice141 and folded into slice43, then reset a few steps later to slice62 &
        // slice78.
        engine.slice96 = (engine.slice114) ^ engine.slice96;
        engine.slice96 = (engine.slice10) & engine.slice96;
        engine.slice96 = (engine.slice141) ^ engine.slice96;
        engine.slice43 = (engine.slice96) ^ engine.slice43;
        // slice78 briefly holds slice116 ^ slice78 only to update slice30; from the next step
        // slice30 keeps this value as a selector until its second update, while slice78 is
        // overwritten with slice30 & slice0 at once.
        engine.slice78 = (engine.slice116) ^ engine.slice78;
        engine.slice30 = (engine.slice78) ^ engine.slice30;
        // From here slice78, slice116, slice96, slice141, slice114, slice152, slice94, slice64 and
        // slice67 are rebuilt as scratch from slice30, slice0, slice62 and slice54, so their
        // values from before the round are gone after these assignments.
        engine.slice78 = (engine.slice30) & engine.slice0;
        engine.slice116 = (engine.slice62) & ~engine.slice78;
        // slice96 and slice141 start from the same mask slice62 & slice78; slice141 is then cut
        // down to the bits of slice54 where that mask is 0. Example: mask 0110 and slice54 = 1011
        // give slice141 = 1001.
        engine.slice96 = (engine.slice62) & engine.slice78;
        engine.slice141 = (engine.slice62) & engine.slice78;
        engine.slice141 = (engine.slice54) & ~engine.slice141;
        engine.slice114 = (engine.slice54) & engine.slice78;
        // slice152 holds the bits of slice0 outside slice78; slice94, slice64 and slice67 each
        // take slice62 & ~slice152 as their starting point and are combined differently, and
        // slice152 itself is finally overwritten with the same mask.
        engine.slice152 = (engine.slice0) & ~engine.slice78;
        engine.slice94 = (engine.slice62) & ~engine.slice152;
        engine.slice64 = (engine.slice62) & ~engine.slice152;
        engine.slice64 = (engine.slice30) ^ engine.slice64;
        // slice67 no longer holds the opening chain's value: it restarts from slice62 & ~slice152,
        // is XORed with slice78 and widened by OR with slice54. Since slice64 was also just
        // overwritten, the opening chain now survives only inside slice45.
        engine.slice67 = (engine.slice62) & ~engine.slice152;
        engine.slice67 = (engine.slice78) ^ engine.slice67;
        engine.slice67 = (engine.slice67) | engine.slice54;
        engine.slice152 = (engine.slice62) & ~engine.slice152;
        // slice69 restarts here, so its incoming value was consumed only by the opening chain. The
        // following steps combine slice30 with slice160, slice163, slice38, slice108 and slice6
        // into slice139 by the mask, XOR, AND-NOT pattern repeated through the round.
        engine.slice69 = (engine.slice30) | engine.slice160;
        engine.slice69 = (engine.slice163) ^ engine.slice69;
        engine.slice69 = (engine.slice69) ^ engine.slice38;
        engine.slice139 = (engine.slice108) & ~engine.slice30;
        engine.slice139 = (engine.slice139) & engine.slice38;
        engine.slice139 = (engine.slice163) ^ engine.slice139;
        engine.slice139 = (engine.slice139) & ~engine.slice6;
        engine.slice139 = (engine.slice69) ^ engine.slice139;
        // slice69 is rebuilt from slice160 & ~slice30, slice59 and slice38; this version is later
        // XORed with slice114 when slice114 holds slice92 ^ (slice30 | slice60).
        engine.slice69 = (engine.slice160) & ~engine.slice30;
        engine.slice69 = (engine.slice59) ^ engine.slice69;
        engine.slice69 = (engine.slice69) & engine.slice38;
        // slice97 = slice30 | slice0 feeds slice87, slice111 and slice162 before being overwritten
        // with slice116 ^ slice54; slice87 ends as the bits of slice54 where (slice62 & ~slice97)
        // ^ slice97 is 0.
        engine.slice97 = (engine.slice30) | engine.slice0;
        engine.slice87 = (engine.slice62) & ~engine.slice97;
        engine.slice87 = (engine.slice97) ^ engine.slice87;
        engine.slice87 = (engine.slice54) & ~engine.slice87;
        engine.slice111 = (engine.slice62) & engine.slice97;
        engine.slice111 = (engine.slice30) ^ engine.slice111;
        // slice114 combines its earlier mask slice54 & slice78 with slice111 and is then ORed with
        // slice38; slice111 is narrowed to slice54 only afterwards, so swapping these steps would
        // change slice114.
        engine.slice114 = (engine.slice111) ^ engine.slice114;
        engine.slice114 = (engine.slice38) | engine.slice114;
        engine.slice111 = (engine.slice54) & engine.slice111;
        engine.slice162 = (engine.slice97) | engine.slice54;
        engine.slice116 = (engine.slice97) ^ engine.slice116;
        engine.slice97 = (engine.slice116) ^ engine.slice54;
        // slice18 = slice30 & ~slice0 is the counterpart of slice97 = slice30 | slice0 above.
        // Example: slice30 = 1100 and slice0 = 1010 give slice18 = 0100 while the OR gives 1110.
        engine.slice18 = (engine.slice30) & ~engine.slice0;
        engine.slice152 = (engine.slice18) ^ engine.slice152;
        engine.slice152 = (engine.slice152) & ~engine.slice54;
        engine.slice152 = (engine.slice153) ^ engine.slice152;
        engine.slice130 = (engine.slice18) ^ engine.slice62;
        engine.slice111 = (engine.slice130) ^ engine.slice111;
        engine.slice130 = (engine.slice18) & ~engine.slice54;
        engine.slice130 = (engine.slice116) ^ engine.slice130;
        engine.slice130 = (engine.slice38) | engine.slice130;
        // slice96 is XORed with slice18 while it still holds slice62 & slice78, and slice116 is
        // then rebuilt from slice62 & slice18 in six steps; the slice97 read at the end is
        // slice116 ^ slice54 from a few steps earlier, not slice30 | slice0.
        engine.slice96 = (engine.slice18) ^ engine.slice96;
        engine.slice116 = (engine.slice62) & engine.slice18;
        engine.slice116 = (engine.slice78) ^ engine.slice116;
        engine.slice116 = (engine.slice54) & ~engine.slice116;
        engine.slice116 = (engine.slice96) ^ engine.slice116;
        engine.slice116 = (engine.slice116) & ~engine.slice38;
        engine.slice116 = (engine.slice97) ^ engine.slice116;
        // slice18 is narrowed to slice62 and then XORed with the fresh slice97 = slice30 ^ slice0;
        // the result goes into slice67, mixing with its OR-with-slice54 value before the mask
        // ~slice38.
        engine.slice18 = (engine.slice62) & engine.slice18;
        engine.slice97 = (engine.slice30) ^ engine.slice0;
        engine.slice18 = (engine.slice97) ^ engine.slice18;
        engine.slice67 = (engine.slice18) ^ engine.slice67;
        engine.slice67 = (engine.slice67) & ~engine.slice38;
        // slice96 and slice99 split slice97 by slice62, one keeping the bits inside slice62 and
        // the other those outside, and both are XORed with slice78; slice78 is then free and is
        // reused for a chain from slice60 & ~slice30.
        engine.slice96 = (engine.slice62) & engine.slice97;
        engine.slice96 = (engine.slice78) ^ engine.slice96;
        engine.slice99 = (engine.slice62) & ~engine.slice97;
        engine.slice99 = (engine.slice78) ^ engine.slice99;
        // This chain alternates XOR with slice30 and masking by slice38 and ~slice6; the last step
        // keeps bits set in slice14 and clear in the intermediate value, e.g. slice14 = 1111 and
        // intermediate 0101 give 1010.
        engine.slice78 = (engine.slice60) & ~engine.slice30;
        engine.slice78 = (engine.slice60) ^ engine.slice78;
        engine.slice78 = (engine.slice78) & engine.slice38;
        engine.slice78 = (engine.slice30) ^ engine.slice78;
        engine.slice78 = (engine.slice78) & ~engine.slice6;
        engine.slice78 = (engine.slice30) ^ engine.slice78;
        engine.slice78 = (engine.slice14) & ~engine.slice78;
        // slice147 = slice0 & ~slice30 is reused through slice144, slice66 and slice99; slice99 is
        // rebuilt from slice62 & slice147 twice, the first version (XORed with slice97) feeding
        // slice141 and the second (with slice147, slice54 and slice18) feeding slice130.
        engine.slice147 = (engine.slice0) & ~engine.slice30;
        engine.slice144 = (engine.slice62) & engine.slice147;
        engine.slice66 = (engine.slice54) & ~engine.slice144;
        engine.slice66 = (engine.slice64) ^ engine.slice66;
        engine.slice66 = (engine.slice38) | engine.slice66;
        engine.slice66 = (engine.slice111) ^ engine.slice66;
        engine.slice144 = (engine.slice54) & engine.slice144;
        engine.slice144 = (engine.slice99) ^ engine.slice144;
        engine.slice99 = (engine.slice62) & engine.slice147;
        engine.slice99 = (engine.slice97) ^ engine.slice99;
        engine.slice141 = (engine.slice99) ^ engine.slice141;
        engine.slice141 = (engine.slice38) | engine.slice141;
        engine.slice99 = (engine.slice62) & engine.slice147;
        engine.slice99 = (engine.slice147) ^ engine.slice99;
        engine.slice99 = (engine.slice54) & engine.slice99;
        engine.slice99 = (engine.slice18) ^ engine.slice99;
        // slice130 starts from the term built earlier from slice18, slice116 and slice38, XORs in
        // slice99, is masked by slice46 and XORed with slice66; it is then folded into slice121,
        // so slice121 keeps its previous value combined with this result.
        engine.slice130 = (engine.slice99) ^ engine.slice130;
        engine.slice130 = (engine.slice46) & engine.slice130;
        engine.slice130 = (engine.slice66) ^ engine.slice130;
        // slice121 is read right after this update by the OR into slice161, the AND-NOT into
        // slice76 and the OR into slice130, and later in many masks; all of these see the updated
        // value.
        engine.slice121 = (engine.slice130) ^ engine.slice121;
        engine.slice161 = (engine.slice121) | engine.slice161;
        engine.slice76 = (engine.slice76) & ~engine.slice121;
        engine.slice130 = (engine.slice121) | engine.slice157;
        // slice66 restarts from slice54 & slice147 and passes through slice153, slice38, slice144,
        // slice46 and slice116 before being folded into slice9; slice153 is still its incoming
        // value here, as it is first reassigned only after this.
        engine.slice66 = (engine.slice54) & engine.slice147;
        engine.slice66 = (engine.slice153) ^ engine.slice66;
        engine.slice66 = (engine.slice66) & ~engine.slice38;
        engine.slice66 = (engine.slice144) ^ engine.slice66;
        engine.slice66 = (engine.slice46) & ~engine.slice66;
        engine.slice66 = (engine.slice116) ^ engine.slice66;
        engine.slice9 = (engine.slice66) ^ engine.slice9;
        // Once slice9 is updated, slice9 and slice134 select the next block: slice66 is set first
        // to slice9 & slice134 and later to slice9 & ~slice134, and slice115 and slice89 mask each
        // branch.
        engine.slice66 = (engine.slice9) & engine.slice134;
        // slice116 and slice144 receive the same value, slice66 & ~slice115, but then diverge,
        // slice116 being XORed with slice74 and slice144 with slice151, so later results depend on
        // them being separate.
        engine.slice116 = (engine.slice66) & ~engine.slice115;
        engine.slice144 = (engine.slice66) & ~engine.slice115;
        // slice137 is XORed with slice9 & slice134 here and overwritten a little later with
        // slice153 & ~slice89; in between, this value is consumed by slice97.
        engine.slice137 = (engine.slice66) ^ engine.slice137;
        engine.slice66 = (engine.slice9) & ~engine.slice134;
        engine.slice153 = (engine.slice66) & ~engine.slice115;
        engine.slice153 = (engine.slice66) ^ engine.slice153;
        engine.slice99 = (engine.slice66) ^ engine.slice115;
        engine.slice18 = (engine.slice89) & ~engine.slice99;
        engine.slice97 = (engine.slice89) & engine.slice99;
        engine.slice97 = (engine.slice137) ^ engine.slice97;
        engine.slice66 = (engine.slice66) & engine.slice89;
        engine.slice66 = (engine.slice153) ^ engine.slice66;
        // slice153 becomes slice134 ^ slice9 and is folded into slice151; slice151 is then read as
        // slice89 & slice151 and slice89 & ~slice151, splitting it into the parts inside and
        // outside slice89.
        engine.slice153 = (engine.slice134) ^ engine.slice9;
        engine.slice137 = (engine.slice153) & ~engine.slice89;
        engine.slice151 = (engine.slice153) ^ engine.slice151;
        engine.slice111 = (engine.slice89) & engine.slice151;
        engine.slice64 = (engine.slice89) & ~engine.slice151;
        engine.slice64 = (engine.slice9) ^ engine.slice64;
        // slice74 = slice134 | slice9 and slice124 = slice74 & ~slice9, which equals slice134 &
        // ~slice9. Example: slice134 = 1100 and slice9 = 1010 give slice74 = 1110 and slice124 =
        // 0100.
        engine.slice74 = (engine.slice134) | engine.slice9;
        engine.slice124 = (engine.slice74) & ~engine.slice9;
        engine.slice143 = (engine.slice89) | engine.slice124;
        engine.slice143 = (engine.slice99) ^ engine.slice143;
        // slice164 is folded with slice124 and masked by slice89 twice: once into slice124, then
        // XORed with slice9, and once in place, then XORed with slice116, so the incoming slice164
        // reaches both.
        engine.slice164 = (engine.slice124) ^ engine.slice164;
        engine.slice124 = (engine.slice164) & engine.slice89;
        engine.slice124 = (engine.slice9) ^ engine.slice124;
        engine.slice164 = (engine.slice164) & engine.slice89;
        engine.slice116 = (engine.slice74) ^ engine.slice116;
        engine.slice164 = (engine.slice116) ^ engine.slice164;
        engine.slice86 = (engine.slice74) ^ engine.slice86;
        engine.slice86 = (engine.slice86) & ~engine.slice89;
        // slice116 is rebuilt again from slice9 & ~slice115, so the value just XORed into slice164
        // is no longer held in slice116 itself.
        engine.slice116 = (engine.slice9) & ~engine.slice115;
        engine.slice116 = (engine.slice134) ^ engine.slice116;
        engine.slice116 = (engine.slice116) & ~engine.slice89;
        engine.slice116 = (engine.slice151) ^ engine.slice116;
        // slice151 restarts as slice134 & ~slice9, the value slice124 had before its update, and
        // feeds slice144, slice18, slice111, slice137 and slice158 before being rebuilt twice more
        // from slice9, slice115, slice89 and slice153.
        engine.slice151 = (engine.slice134) & ~engine.slice9;
        engine.slice144 = (engine.slice151) ^ engine.slice144;
        engine.slice18 = (engine.slice144) ^ engine.slice18;
        engine.slice144 = (engine.slice151) & ~engine.slice115;
        engine.slice144 = (engine.slice74) ^ engine.slice144;
        engine.slice111 = (engine.slice144) ^ engine.slice111;
        engine.slice137 = (engine.slice144) ^ engine.slice137;
        engine.slice151 = (engine.slice151) & ~engine.slice115;
        engine.slice151 = (engine.slice9) ^ engine.slice151;
        // slice158 is folded here, widened by OR with slice96 once that word is formed, and later
        // masked by slice63 and XORed with slice18 before reaching slice40.
        engine.slice158 = (engine.slice151) ^ engine.slice158;
        engine.slice151 = (engine.slice9) ^ engine.slice115;
        engine.slice151 = (engine.slice89) | engine.slice151;
        engine.slice151 = (engine.slice153) ^ engine.slice151;
        // slice94 still holds slice62 & ~slice152 from the first block; it is XORed with slice147,
        // masked by slice54, XORed with slice96 (at this point slice62 & slice97 ^ slice78) and
        // folded into slice67.
        engine.slice94 = (engine.slice147) ^ engine.slice94;
        engine.slice94 = (engine.slice54) & engine.slice94;
        engine.slice94 = (engine.slice96) ^ engine.slice94;
        engine.slice67 = (engine.slice94) ^ engine.slice67;
        // slice94 is reused for a chain from slice126 and slice30 ending in an OR with slice6;
        // slice126 is read here with its incoming value and overwritten just after.
        engine.slice94 = (engine.slice126) ^ engine.slice30;
        engine.slice94 = (engine.slice94) & ~engine.slice38;
        engine.slice94 = (engine.slice126) ^ engine.slice94;
        engine.slice94 = (engine.slice6) | engine.slice94;
        // slice126 = slice60 & ~slice30 feeds two chains: slice65, XORed and then ORed with
        // slice6, and slice96, which passes through slice38, slice163, slice6, slice14, slice139
        // and slice33 to become the selector for the next block.
        engine.slice126 = (engine.slice60) & ~engine.slice30;
        engine.slice65 = (engine.slice126) ^ engine.slice65;
        engine.slice65 = (engine.slice6) | engine.slice65;
        engine.slice96 = (engine.slice126) & engine.slice38;
        engine.slice96 = (engine.slice163) ^ engine.slice96;
        engine.slice96 = (engine.slice6) | engine.slice96;
        engine.slice96 = (engine.slice126) ^ engine.slice96;
        engine.slice96 = (engine.slice14) & engine.slice96;
        engine.slice96 = (engine.slice139) ^ engine.slice96;
        // slice33 is read here before its first reassignment in the round, so its incoming value
        // enters slice96; slice96 is then read by most steps down to the updates of slice111 and
        // slice86.
        engine.slice96 = (engine.slice96) ^ engine.slice33;
        // slice164 keeps only the bits outside slice96 and absorbs slice137, which holds (slice153
        // & ~slice89) ^ slice144, before slice137 is freed for reuse.
        engine.slice164 = (engine.slice164) & ~engine.slice96;
        engine.slice164 = (engine.slice137) ^ engine.slice164;
        // slice41 splits slice96 into cases: slice137 is first slice96 & ~slice41 and later
        // slice41 | slice96, slice131 becomes slice96 & slice41 and slice106 slice41 ^ slice96.
        // Example: slice96 = 1100 and slice41 = 1010 give 0100, 1110, 1000 and 0110.
        engine.slice137 = (engine.slice96) & ~engine.slice41;
        engine.slice139 = (engine.slice57) & engine.slice137;
        engine.slice137 = (engine.slice137) ^ engine.slice57;
        // slice13 is folded with (slice96 & ~slice41) ^ slice57 and is not touched again until the
        // final part of the round, where it is masked by ~slice49, ORed with slice134 and fed into
        // slice36.
        engine.slice13 = (engine.slice137) ^ engine.slice13;
        engine.slice158 = (engine.slice158) | engine.slice96;
        engine.slice137 = (engine.slice41) | engine.slice96;
        engine.slice126 = (engine.slice57) & ~engine.slice137;
        engine.slice126 = (engine.slice96) ^ engine.slice126;
        engine.slice126 = (engine.slice126) & engine.slice3;
        engine.slice163 = (engine.slice57) & engine.slice137;
        engine.slice147 = (engine.slice57) & ~engine.slice137;
        // slice153 is updated from the incoming slice128 and slice3 & ~slice147 before slice128
        // becomes slice137 & ~slice96; swapping the two steps would feed the new slice128 into
        // slice153.
        engine.slice153 = (engine.slice3) & ~engine.slice147;
        engine.slice153 = (engine.slice128) ^ engine.slice153;
        engine.slice128 = (engine.slice137) & ~engine.slice96;
        engine.slice144 = (engine.slice137) ^ engine.slice57;
        engine.slice74 = (engine.slice3) | engine.slice144;
        // slice131 is folded with slice137, here slice41 | slice96, and at once XORed into
        // slice126; slice131 is then overwritten with slice96 & slice41, so the folded value
        // survives only in slice126.
        engine.slice131 = (engine.slice137) ^ engine.slice131;
        engine.slice126 = (engine.slice131) ^ engine.slice126;
        engine.slice131 = (engine.slice96) & engine.slice41;
        engine.slice99 = (engine.slice3) | engine.slice131;
        // slice100 = slice131 ^ slice57 ^ slice3 is read only through slice144 before slice100 is
        // reset from slice54 & slice0 in the final block.
        engine.slice100 = (engine.slice131) ^ engine.slice57;
        engine.slice100 = (engine.slice100) ^ engine.slice3;
        // slice138 = slice96 & ~slice131 is used by slice139, slice72 and slice150 and then
        // replaced by slice3 & ~slice150, so slice150 must take the earlier slice138 first.
        engine.slice138 = (engine.slice96) & ~engine.slice131;
        engine.slice139 = (engine.slice138) ^ engine.slice139;
        engine.slice72 = (engine.slice138) ^ engine.slice72;
        engine.slice72 = (engine.slice3) | engine.slice72;
        engine.slice72 = (engine.slice57) ^ engine.slice72;
        engine.slice150 = (engine.slice138) ^ engine.slice150;
        engine.slice138 = (engine.slice3) & ~engine.slice150;
        engine.slice106 = (engine.slice41) ^ engine.slice96;
        engine.slice163 = (engine.slice106) ^ engine.slice163;
        engine.slice163 = (engine.slice3) | engine.slice163;
        // slice155 and slice150 both start from slice57 & slice106 and diverge through slice131
        // and slice128; slice106 is then narrowed to slice57 & ~slice106, so both must be computed
        // before that step.
        engine.slice155 = (engine.slice57) & engine.slice106;
        engine.slice155 = (engine.slice131) ^ engine.slice155;
        engine.slice155 = (engine.slice155) & ~engine.slice3;
        engine.slice155 = (engine.slice150) ^ engine.slice155;
        engine.slice150 = (engine.slice57) & engine.slice106;
        engine.slice150 = (engine.slice128) ^ engine.slice150;
        engine.slice150 = (engine.slice3) & ~engine.slice150;
        engine.slice106 = (engine.slice57) & ~engine.slice106;
        engine.slice106 = (engine.slice137) ^ engine.slice106;
        engine.slice106 = (engine.slice3) | engine.slice106;
        engine.slice106 = (engine.slice147) ^ engine.slice106;
        // slice79 is folded with slice96 and read into slice163 and slice127; slice127 keeps this
        // value until it is XORed into slice72 in the final part of the round.
        engine.slice79 = (engine.slice96) ^ engine.slice79;
        engine.slice163 = (engine.slice79) ^ engine.slice163;
        engine.slice127 = (engine.slice79) ^ engine.slice127;
        // slice124, slice18, slice64 and slice111 finish their chains from the slice9 block here:
        // each value is masked by slice96 (OR or AND-NOT) and XORed with a partner computed there,
        // namely slice66, slice97, slice151 and slice116.
        engine.slice124 = (engine.slice96) | engine.slice124;
        engine.slice124 = (engine.slice66) ^ engine.slice124;
        engine.slice66 = (engine.slice3) & ~engine.slice96;
        engine.slice66 = (engine.slice139) ^ engine.slice66;
        engine.slice18 = (engine.slice18) & ~engine.slice96;
        engine.slice18 = (engine.slice97) ^ engine.slice18;
        engine.slice64 = (engine.slice64) & ~engine.slice96;
        engine.slice64 = (engine.slice151) ^ engine.slice64;
        engine.slice151 = (engine.slice57) & ~engine.slice96;
        engine.slice151 = (engine.slice96) ^ engine.slice151;
        engine.slice150 = (engine.slice151) ^ engine.slice150;
        engine.slice151 = (engine.slice3) | engine.slice151;
        engine.slice111 = (engine.slice111) & ~engine.slice96;
        engine.slice111 = (engine.slice116) ^ engine.slice111;
        engine.slice86 = (engine.slice96) | engine.slice86;
        engine.slice86 = (engine.slice143) ^ engine.slice86;
        // A new group starts from slice75, slice108, slice160 and slice59 under the masks ~slice30
        // and slice38; slice59 is read once with its incoming value before being overwritten.
        engine.slice143 = (engine.slice75) & ~engine.slice30;
        engine.slice143 = (engine.slice59) ^ engine.slice143;
        engine.slice59 = (engine.slice143) & engine.slice38;
        engine.slice71 = (engine.slice143) ^ engine.slice71;
        engine.slice143 = (engine.slice108) & ~engine.slice30;
        engine.slice143 = (engine.slice160) ^ engine.slice143;
        engine.slice59 = (engine.slice143) ^ engine.slice59;
        engine.slice59 = (engine.slice6) | engine.slice59;
        // slice75 is narrowed in place with ~slice30 before being XORed with slice108, so it still
        // holds its incoming value here; slice108 is likewise read before its own first update.
        engine.slice75 = (engine.slice75) & ~engine.slice30;
        engine.slice75 = (engine.slice108) ^ engine.slice75;
        engine.slice75 = (engine.slice75) & engine.slice38;
        // slice160 becomes slice30 ^ slice62 and updates slice162, slice141 and slice87; these
        // lead to slice114, which after masking with slice46 and XOR with slice67 is folded into
        // slice11.
        engine.slice160 = (engine.slice30) ^ engine.slice62;
        engine.slice162 = (engine.slice160) ^ engine.slice162;
        engine.slice141 = (engine.slice162) ^ engine.slice141;
        engine.slice87 = (engine.slice160) ^ engine.slice87;
        engine.slice114 = (engine.slice87) ^ engine.slice114;
        engine.slice114 = (engine.slice46) & ~engine.slice114;
        engine.slice114 = (engine.slice67) ^ engine.slice114;
        engine.slice11 = (engine.slice114) ^ engine.slice11;
        // slice114 and slice75 both start from slice30 | slice60 and are XORed with slice92 and
        // slice22; both of those are still their incoming values, since slice92 is first rewritten
        // later and slice22 only near the end.
        engine.slice114 = (engine.slice30) | engine.slice60;
        engine.slice114 = (engine.slice92) ^ engine.slice114;
        engine.slice69 = (engine.slice114) ^ engine.slice69;
        engine.slice75 = (engine.slice114) ^ engine.slice75;
        engine.slice59 = (engine.slice75) ^ engine.slice59;
        engine.slice75 = (engine.slice30) | engine.slice60;
        engine.slice75 = (engine.slice22) ^ engine.slice75;
        engine.slice75 = (engine.slice75) & ~engine.slice38;
        engine.slice75 = (engine.slice6) | engine.slice75;
        engine.slice75 = (engine.slice69) ^ engine.slice75;
        engine.slice75 = (engine.slice14) & ~engine.slice75;
        // slice69 is rebuilt from slice30 | slice108 masked by slice38 and XORed with slice143,
        // then passed through slice94 and slice78 into slice29; slice78 still holds the slice14
        // chain from earlier at this point.
        engine.slice69 = (engine.slice30) | engine.slice108;
        engine.slice69 = (engine.slice38) & engine.slice69;
        engine.slice69 = (engine.slice143) ^ engine.slice69;
        engine.slice94 = (engine.slice69) ^ engine.slice94;
        engine.slice78 = (engine.slice94) ^ engine.slice78;
        // slice29 becomes the selector for the next group; slice78 is reused right away as slice45
        // ^ slice29, pairing it with slice45 as updated at the start of the round.
        engine.slice29 = (engine.slice78) ^ engine.slice29;
        engine.slice78 = (engine.slice45) ^ engine.slice29;
        // slice95 and slice145 follow one shape: combine with slice29, XOR a partner word, then
        // split by slice121 into x & ~slice121 and slice121 & ~x. The halves are disjoint; with
        // slice121 = 1100 and x = 1010 they are 0010 and 0100.
        engine.slice95 = (engine.slice29) | engine.slice95;
        engine.slice95 = (engine.slice73) ^ engine.slice95;
        engine.slice73 = (engine.slice95) & ~engine.slice121;
        engine.slice95 = (engine.slice121) & ~engine.slice95;
        engine.slice113 = (engine.slice113) & ~engine.slice29;
        engine.slice113 = (engine.slice110) ^ engine.slice113;
        engine.slice73 = (engine.slice113) ^ engine.slice73;
        // slice34 is updated here, after its incoming value was used in the opening chains; later
        // reads such as slice34 ^ slice26 and slice105 & slice34 see this new value.
        engine.slice34 = (engine.slice73) ^ engine.slice34;
        engine.slice95 = (engine.slice113) ^ engine.slice95;
        engine.slice149 = (engine.slice95) ^ engine.slice149;
        engine.slice145 = (engine.slice145) & ~engine.slice29;
        engine.slice145 = (engine.slice85) ^ engine.slice145;
        engine.slice85 = (engine.slice145) & ~engine.slice121;
        engine.slice145 = (engine.slice121) & ~engine.slice145;
        // slice95, slice113, slice73, slice110, slice94, slice69, slice143 and slice145 are reused
        // as scratch for the ways slice45 and slice29 combine (AND, both AND-NOTs, OR), partly
        // masked by slice37; they are consumed once slice53 is updated.
        engine.slice95 = (engine.slice45) & ~engine.slice29;
        engine.slice113 = (engine.slice95) & ~engine.slice37;
        engine.slice73 = (engine.slice95) & ~engine.slice37;
        engine.slice110 = (engine.slice45) & engine.slice29;
        engine.slice94 = (engine.slice29) & ~engine.slice110;
        engine.slice69 = (engine.slice37) | engine.slice94;
        engine.slice143 = (engine.slice29) | engine.slice45;
        // (slice29 | slice45) & ~slice29 leaves exactly slice45 & ~slice29, the value slice95 took
        // a few steps earlier; with slice29 = 1100 and slice45 = 1010 both give 0010.
        engine.slice143 = (engine.slice143) & ~engine.slice29;
        engine.slice107 = (engine.slice29) | engine.slice107;
        engine.slice107 = (engine.slice120) ^ engine.slice107;
        engine.slice85 = (engine.slice107) ^ engine.slice85;
        // slice62 receives its only update here; the first block read it as a mask throughout, so
        // that block must run before this step.
        engine.slice62 = (engine.slice85) ^ engine.slice62;
        engine.slice145 = (engine.slice107) ^ engine.slice145;
        engine.slice52 = (engine.slice145) ^ engine.slice52;
        engine.slice145 = (engine.slice29) & ~engine.slice45;
        // slice122 is folded with slice30, then slice68 is built from it through slice38,
        // slice152, slice46 and slice141 and folded into slice61, which then drives the next group
        // with slice15, slice23, slice31, slice7 and slice39.
        engine.slice122 = (engine.slice30) ^ engine.slice122;
        engine.slice68 = (engine.slice122) ^ engine.slice68;
        engine.slice68 = (engine.slice68) & ~engine.slice38;
        engine.slice68 = (engine.slice152) ^ engine.slice68;
        engine.slice68 = (engine.slice46) & engine.slice68;
        engine.slice68 = (engine.slice141) ^ engine.slice68;
        engine.slice61 = (engine.slice68) ^ engine.slice61;
        engine.slice68 = (engine.slice31) | engine.slice61;
        // slice141 and slice152 get the same value slice15 & ~slice61; the same mask is recomputed
        // later into slice162, slice140 and slice139 because each copy is altered before the next
        // is taken.
        engine.slice141 = (engine.slice15) & ~engine.slice61;
        engine.slice152 = (engine.slice15) & ~engine.slice61;
        engine.slice122 = (engine.slice15) & engine.slice61;
        engine.slice122 = (engine.slice31) & ~engine.slice122;
        engine.slice133 = (engine.slice61) ^ engine.slice133;
        // slice107 carries three values in this group: slice61 & ~slice23, then (slice15 &
        // slice61) ^ slice67, then slice15 & slice61 again; each is read before the next
        // assignment replaces it.
        engine.slice107 = (engine.slice61) & ~engine.slice23;
        engine.slice85 = (engine.slice15) & engine.slice107;
        engine.slice120 = (engine.slice61) & ~engine.slice107;
        engine.slice114 = (engine.slice31) & ~engine.slice120;
        engine.slice92 = (engine.slice15) & ~engine.slice107;
        engine.slice92 = (engine.slice107) ^ engine.slice92;
        // slice67 = slice61 & slice23 is the complement of slice107's first value inside slice61;
        // with slice61 = 1110 and slice23 = 1010, slice107 = 0100 and slice67 = 1010.
        engine.slice67 = (engine.slice61) & engine.slice23;
        engine.slice87 = (engine.slice67) ^ engine.slice15;
        engine.slice68 = (engine.slice87) ^ engine.slice68;
        engine.slice87 = (engine.slice87) & engine.slice31;
        engine.slice160 = (engine.slice15) & engine.slice61;
        engine.slice162 = (engine.slice15) & ~engine.slice61;
        engine.slice162 = (engine.slice162) & engine.slice31;
        engine.slice162 = (engine.slice140) ^ engine.slice162;
        engine.slice162 = (engine.slice7) & ~engine.slice162;
        engine.slice140 = (engine.slice15) & ~engine.slice61;
        engine.slice140 = (engine.slice107) ^ engine.slice140;
        engine.slice107 = (engine.slice15) & engine.slice61;
        engine.slice107 = (engine.slice67) ^ engine.slice107;
        engine.slice116 = (engine.slice107) & engine.slice31;
        engine.slice97 = (engine.slice107) & ~engine.slice31;
        engine.slice97 = (engine.slice107) ^ engine.slice97;
        engine.slice97 = (engine.slice7) & engine.slice97;
        engine.slice97 = (engine.slice39) | engine.slice97;
        engine.slice107 = (engine.slice15) & engine.slice61;
        engine.slice139 = (engine.slice15) & ~engine.slice61;
        engine.slice139 = (engine.slice67) ^ engine.slice139;
        engine.slice139 = (engine.slice139) & engine.slice31;
        engine.slice139 = (engine.slice133) ^ engine.slice139;
        engine.slice139 = (engine.slice7) & engine.slice139;
        // slice133 changes meaning here from the folded slice61 value to slice23 ^ slice61, and
        // later to slice23 & ~slice61; reads between these points see different values.
        engine.slice133 = (engine.slice23) ^ engine.slice61;
        engine.slice107 = (engine.slice133) ^ engine.slice107;
        engine.slice107 = (engine.slice107) & ~engine.slice31;
        engine.slice107 = (engine.slice140) ^ engine.slice107;
        engine.slice67 = (engine.slice15) & ~engine.slice133;
        engine.slice67 = (engine.slice67) & engine.slice31;
        engine.slice141 = (engine.slice133) ^ engine.slice141;
        engine.slice116 = (engine.slice141) ^ engine.slice116;
        engine.slice116 = (engine.slice7) & engine.slice116;
        engine.slice116 = (engine.slice68) ^ engine.slice116;
        engine.slice87 = (engine.slice133) ^ engine.slice87;
        // slice136 is folded with slice87 and read once more, into slice122, before it is reused
        // as scratch from slice162.
        engine.slice136 = (engine.slice87) ^ engine.slice136;
        engine.slice87 = (engine.slice61) & ~engine.slice110;
        engine.slice133 = (engine.slice23) & ~engine.slice61;
        engine.slice68 = (engine.slice31) & ~engine.slice133;
        engine.slice68 = (engine.slice140) ^ engine.slice68;
        engine.slice68 = (engine.slice7) & engine.slice68;
        engine.slice152 = (engine.slice133) ^ engine.slice152;
        engine.slice140 = (engine.slice31) & ~engine.slice152;
        engine.slice140 = (engine.slice120) ^ engine.slice140;
        engine.slice68 = (engine.slice140) ^ engine.slice68;
        engine.slice68 = (engine.slice68) & ~engine.slice39;
        engine.slice68 = (engine.slice116) ^ engine.slice68;
        // slice50 is updated from the slice68 result and not read again until slice26 is ready,
        // after which it masks slice26, slice143, slice140, slice137 and slice4.
        engine.slice50 = (engine.slice68) ^ engine.slice50;
        engine.slice152 = (engine.slice31) & ~engine.slice152;
        engine.slice152 = (engine.slice92) ^ engine.slice152;
        engine.slice162 = (engine.slice152) ^ engine.slice162;
        engine.slice152 = (engine.slice133) | engine.slice61;
        engine.slice160 = (engine.slice152) ^ engine.slice160;
        engine.slice122 = (engine.slice160) ^ engine.slice122;
        engine.slice122 = (engine.slice7) & engine.slice122;
        engine.slice122 = (engine.slice114) ^ engine.slice122;
        engine.slice122 = (engine.slice122) | engine.slice39;
        engine.slice122 = (engine.slice136) ^ engine.slice122;
        engine.slice122 = (engine.slice122) ^ engine.slice28;
        engine.slice85 = (engine.slice152) ^ engine.slice85;
        engine.slice67 = (engine.slice85) ^ engine.slice67;
        engine.slice139 = (engine.slice67) ^ engine.slice139;
        engine.slice139 = (engine.slice139) & ~engine.slice39;
        engine.slice139 = (engine.slice162) ^ engine.slice139;
        // slice54 receives its only update here; the first block used its incoming value, while
        // reads in the final block such as slice54 & ~slice0 see this one.
        engine.slice54 = (engine.slice139) ^ engine.slice54;
        engine.slice139 = (engine.slice15) & engine.slice133;
        engine.slice139 = (engine.slice133) ^ engine.slice139;
        engine.slice139 = (engine.slice7) & ~engine.slice139;
        engine.slice139 = (engine.slice107) ^ engine.slice139;
        engine.slice97 = (engine.slice139) ^ engine.slice97;
        // slice32 is updated from slice97 and next read with slice16 for slice69, slice73,
        // slice154 and slice103, and with slice0 for slice138.
        engine.slice32 = (engine.slice97) ^ engine.slice32;
        // slice108 is narrowed with ~slice30 and XORed with slice60 before slice60 is updated, so
        // this chain uses the incoming slice60.
        engine.slice108 = (engine.slice108) & ~engine.slice30;
        engine.slice108 = (engine.slice60) ^ engine.slice108;
        engine.slice108 = (engine.slice108) & engine.slice38;
        engine.slice108 = (engine.slice6) | engine.slice108;
        engine.slice108 = (engine.slice71) ^ engine.slice108;
        engine.slice75 = (engine.slice108) ^ engine.slice75;
        // slice55 is updated and read at once by the AND-NOT steps on slice48 and slice91, each of
        // which reads its own incoming value before slice55 masks it.
        engine.slice55 = (engine.slice75) ^ engine.slice55;
        engine.slice48 = (engine.slice48) & ~engine.slice55;
        engine.slice91 = (engine.slice55) & ~engine.slice91;
        engine.slice75 = (engine.slice30) | engine.slice60;
        engine.slice75 = (engine.slice38) & ~engine.slice75;
        engine.slice65 = (engine.slice75) ^ engine.slice65;
        engine.slice65 = (engine.slice14) & engine.slice65;
        engine.slice65 = (engine.slice59) ^ engine.slice65;
        // slice51 is updated, then slice5 splits it: slice75 = slice51 & ~slice5, slice162 =
        // slice51 & slice5, slice67 = slice5 ^ slice51 and later slice75 = slice5 & ~slice51. With
        // slice51 = 1100 and slice5 = 1010 these are 0100, 1000, 0110 and 0010.
        engine.slice51 = (engine.slice65) ^ engine.slice51;
        engine.slice142 = (engine.slice51) ^ engine.slice142;
        // slice65 = slice5 | slice51 is ORed with slice27 twice, once into slice59 (then widened
        // by slice121) and once in place, so both share this mask before diverging.
        engine.slice65 = (engine.slice5) | engine.slice51;
        engine.slice59 = (engine.slice27) | engine.slice65;
        engine.slice59 = (engine.slice121) | engine.slice59;
        engine.slice65 = (engine.slice27) | engine.slice65;
        engine.slice75 = (engine.slice51) & ~engine.slice5;
        engine.slice108 = (engine.slice75) & ~engine.slice27;
        engine.slice71 = (engine.slice75) & ~engine.slice121;
        engine.slice97 = (engine.slice75) ^ engine.slice27;
        engine.slice97 = (engine.slice97) ^ engine.slice121;
        engine.slice139 = (engine.slice51) & ~engine.slice75;
        engine.slice107 = (engine.slice121) | engine.slice139;
        engine.slice107 = (engine.slice51) ^ engine.slice107;
        engine.slice133 = (engine.slice139) ^ engine.slice27;
        engine.slice133 = (engine.slice133) & ~engine.slice121;
        // slice133 reads the incoming slice157 before slice157 is overwritten with slice27 |
        // slice75; slice157 then feeds slice76 and is rebuilt again from slice51 & ~slice27.
        engine.slice133 = (engine.slice157) ^ engine.slice133;
        engine.slice65 = (engine.slice139) ^ engine.slice65;
        engine.slice65 = (engine.slice65) & ~engine.slice121;
        engine.slice65 = (engine.slice51) ^ engine.slice65;
        engine.slice139 = (engine.slice75) & ~engine.slice27;
        engine.slice157 = (engine.slice27) | engine.slice75;
        engine.slice76 = (engine.slice157) ^ engine.slice76;
        engine.slice157 = (engine.slice51) & ~engine.slice27;
        engine.slice162 = (engine.slice51) & engine.slice5;
        engine.slice67 = (engine.slice5) ^ engine.slice51;
        engine.slice85 = (engine.slice67) & ~engine.slice27;
        engine.slice85 = (engine.slice162) ^ engine.slice85;
        // slice161 is changed here a second time after the early OR with slice121, so it carries
        // both before the final block ORs it with slice35.
        engine.slice161 = (engine.slice85) ^ engine.slice161;
        engine.slice85 = (engine.slice67) & ~engine.slice27;
        engine.slice85 = (engine.slice75) ^ engine.slice85;
        engine.slice157 = (engine.slice67) ^ engine.slice157;
        engine.slice157 = (engine.slice121) | engine.slice157;
        engine.slice75 = (engine.slice5) & ~engine.slice51;
        engine.slice162 = (engine.slice27) | engine.slice75;
        engine.slice162 = (engine.slice67) ^ engine.slice162;
        engine.slice157 = (engine.slice162) ^ engine.slice157;
        engine.slice162 = (engine.slice27) | engine.slice75;
        engine.slice162 = (engine.slice5) ^ engine.slice162;
        engine.slice152 = (engine.slice121) | engine.slice162;
        engine.slice71 = (engine.slice162) ^ engine.slice71;
        // slice162 = slice75 | slice51 is masked by ~slice27 three times into slice136, each copy
        // combined with different words (slice130 and slice59, slice51, slice67) before slice136
        // is overwritten again.
        engine.slice162 = (engine.slice75) | engine.slice51;
        engine.slice136 = (engine.slice162) & ~engine.slice27;
        engine.slice130 = (engine.slice136) ^ engine.slice130;
        engine.slice59 = (engine.slice136) ^ engine.slice59;
        engine.slice136 = (engine.slice162) & ~engine.slice27;
        engine.slice136 = (engine.slice51) ^ engine.slice136;
        engine.slice152 = (engine.slice136) ^ engine.slice152;
        engine.slice136 = (engine.slice162) & ~engine.slice27;
        engine.slice136 = (engine.slice67) ^ engine.slice136;
        engine.slice136 = (engine.slice121) | engine.slice136;
        engine.slice139 = (engine.slice162) ^ engine.slice139;
        engine.slice136 = (engine.slice139) ^ engine.slice136;
        engine.slice139 = (engine.slice75) & ~engine.slice27;
        engine.slice139 = (engine.slice67) ^ engine.slice139;
        engine.slice139 = (engine.slice121) | engine.slice139;
        // slice139 collects slice142, just folded with slice51; slice142 is reassigned much later
        // from slice39 & slice98, so this is where its folded value is consumed.
        engine.slice139 = (engine.slice142) ^ engine.slice139;
        engine.slice108 = (engine.slice75) ^ engine.slice108;
        engine.slice108 = (engine.slice108) ^ engine.slice121;
        // A new group begins from slice17, slice1, slice25 and slice33 at their incoming values,
        // so this chain must run before slice33 is first reassigned and before slice17 is
        // rewritten from slice70.
        engine.slice1 = (engine.slice17) & ~engine.slice1;
        engine.slice25 = (engine.slice1) & ~engine.slice25;
        engine.slice25 = (engine.slice33) & ~engine.slice25;
        engine.slice80 = (engine.slice25) ^ engine.slice80;
        engine.slice80 = (engine.slice80) | engine.slice63;
        engine.slice80 = (engine.slice103) ^ engine.slice80;
        // slice12 is updated from slice80 and then masks the incoming slice4, slice20, slice146,
        // slice104, slice129 and slice112; slice4 is updated only much later, so these steps see
        // its value from before the round.
        engine.slice12 = (engine.slice80) ^ engine.slice12;
        engine.slice80 = (engine.slice12) & ~engine.slice101;
        engine.slice80 = (engine.slice80) & ~engine.slice36;
        engine.slice103 = (engine.slice12) & engine.slice4;
        engine.slice103 = (engine.slice20) ^ engine.slice103;
        engine.slice25 = (engine.slice4) ^ engine.slice12;
        engine.slice33 = (engine.slice12) & ~engine.slice112;
        engine.slice33 = (engine.slice112) ^ engine.slice33;
        engine.slice33 = (engine.slice33) | engine.slice36;
        engine.slice1 = (engine.slice12) & engine.slice4;
        engine.slice1 = (engine.slice70) ^ engine.slice1;
        engine.slice70 = (engine.slice12) & ~engine.slice146;
        engine.slice70 = (engine.slice112) ^ engine.slice70;
        engine.slice17 = (engine.slice70) | engine.slice36;
        engine.slice17 = (engine.slice25) ^ engine.slice17;
        engine.slice70 = (engine.slice70) | engine.slice36;
        engine.slice70 = (engine.slice1) ^ engine.slice70;
        // slice70 is ORed with slice28 and later XORed with slice104, which comes from the
        // incoming slice104 masked by slice12, ORed with slice36 and XORed with slice146 ^
        // (slice12 & ~slice4).
        engine.slice70 = (engine.slice28) | engine.slice70;
        engine.slice1 = (engine.slice12) & ~engine.slice20;
        engine.slice1 = (engine.slice98) ^ engine.slice1;
        engine.slice33 = (engine.slice1) ^ engine.slice33;
        engine.slice104 = (engine.slice12) & engine.slice104;
        engine.slice104 = (engine.slice36) | engine.slice104;
        engine.slice1 = (engine.slice12) & ~engine.slice4;
        engine.slice1 = (engine.slice146) ^ engine.slice1;
        engine.slice104 = (engine.slice1) ^ engine.slice104;
        engine.slice70 = (engine.slice104) ^ engine.slice70;
        // slice129 and slice146 are narrowed by slice12 using their incoming values, slice129 as
        // slice12 & ~slice129 and slice146 as slice12 & slice146, before being rewritten.
        engine.slice129 = (engine.slice12) & ~engine.slice129;
        engine.slice129 = (engine.slice101) ^ engine.slice129;
        engine.slice80 = (engine.slice129) ^ engine.slice80;
        engine.slice129 = (engine.slice12) & ~engine.slice146;
        engine.slice129 = (engine.slice129) & ~engine.slice36;
        engine.slice129 = (engine.slice103) ^ engine.slice129;
        engine.slice129 = (engine.slice129) & ~engine.slice28;
        engine.slice129 = (engine.slice17) ^ engine.slice129;
        engine.slice146 = (engine.slice12) & engine.slice146;
        engine.slice146 = (engine.slice112) ^ engine.slice146;
        engine.slice77 = (engine.slice146) ^ engine.slice77;
        engine.slice77 = (engine.slice28) | engine.slice77;
        engine.slice77 = (engine.slice33) ^ engine.slice77;
        // slice33 is formed from slice58 & ~slice77 and slice70 and folded into slice63; slice63,
        // slice31 and slice39 then select the values of the next group.
        engine.slice33 = (engine.slice58) & ~engine.slice77;
        engine.slice33 = (engine.slice70) ^ engine.slice33;
        engine.slice63 = (engine.slice33) ^ engine.slice63;
        // slice33 is overwritten as slice31 & ~slice63 right after the fold, and slice101 =
        // slice31 & ~slice33 then equals slice31 & slice63; with slice31 = 1100 and slice63 = 1010
        // these are 0100 and 1000.
        engine.slice33 = (engine.slice31) & ~engine.slice63;
        engine.slice112 = (engine.slice39) & ~engine.slice33;
        engine.slice17 = (engine.slice33) ^ engine.slice39;
        engine.slice17 = (engine.slice17) & ~engine.slice55;
        engine.slice103 = (engine.slice39) & engine.slice33;
        engine.slice103 = (engine.slice103) & ~engine.slice55;
        engine.slice103 = (engine.slice33) ^ engine.slice103;
        engine.slice101 = (engine.slice31) & ~engine.slice33;
        engine.slice104 = (engine.slice39) & ~engine.slice101;
        engine.slice104 = (engine.slice101) ^ engine.slice104;
        engine.slice101 = (engine.slice39) & ~engine.slice101;
        engine.slice101 = (engine.slice55) | engine.slice101;
        engine.slice1 = (engine.slice39) & ~engine.slice33;
        // slice98 = slice63 ^ slice31 drives slice25, slice142, slice67, slice112 and slice48
        // before being rebuilt from slice63 & slice31, so each of those readers uses the XOR form.
        engine.slice98 = (engine.slice63) ^ engine.slice31;
        engine.slice25 = (engine.slice39) & engine.slice98;
        engine.slice25 = (engine.slice33) ^ engine.slice25;
        engine.slice142 = (engine.slice39) & engine.slice98;
        engine.slice67 = (engine.slice98) ^ engine.slice39;
        engine.slice67 = (engine.slice67) & ~engine.slice55;
        engine.slice112 = (engine.slice98) ^ engine.slice112;
        engine.slice101 = (engine.slice112) ^ engine.slice101;
        engine.slice98 = (engine.slice39) & ~engine.slice98;
        engine.slice98 = (engine.slice33) ^ engine.slice98;
        engine.slice48 = (engine.slice98) ^ engine.slice48;
        // slice48 ends as slice47 & ~((old slice48 & ~slice55) ^ slice98), the incoming slice48
        // having been masked by the updated slice55; it is then XORed with slice17 and read by
        // slice124.
        engine.slice48 = (engine.slice47) & ~engine.slice48;
        engine.slice98 = (engine.slice63) & engine.slice31;
        engine.slice98 = (engine.slice39) & engine.slice98;
        engine.slice98 = (engine.slice31) ^ engine.slice98;
        engine.slice98 = (engine.slice55) | engine.slice98;
        engine.slice33 = (engine.slice39) & ~engine.slice63;
        engine.slice98 = (engine.slice33) ^ engine.slice98;
        // slice124 and slice164 from the slice9 block finish here: each is masked by slice63,
        // XORed with slice64 or slice86 and folded into slice12 or slice30, the second update of
        // both in this round.
        engine.slice124 = (engine.slice63) & ~engine.slice124;
        engine.slice124 = (engine.slice64) ^ engine.slice124;
        engine.slice12 = (engine.slice124) ^ engine.slice12;
        engine.slice164 = (engine.slice164) & ~engine.slice63;
        engine.slice164 = (engine.slice86) ^ engine.slice164;
        // After this update the reads in slice30 | slice60, slice60 & ~slice30 and the final block
        // use the new slice30, while all earlier steps used the value from its first update.
        engine.slice30 = (engine.slice164) ^ engine.slice30;
        // slice164 is reset to slice63 | slice31 and folded into slice118; both then feed
        // slice124, slice64, slice125 and slice91.
        engine.slice164 = (engine.slice63) | engine.slice31;
        engine.slice118 = (engine.slice164) ^ engine.slice118;
        engine.slice124 = (engine.slice55) & ~engine.slice118;
        engine.slice124 = (engine.slice104) ^ engine.slice124;
        engine.slice124 = (engine.slice47) & ~engine.slice124;
        engine.slice118 = (engine.slice55) | engine.slice118;
        engine.slice64 = (engine.slice55) & ~engine.slice164;
        engine.slice64 = (engine.slice112) ^ engine.slice64;
        engine.slice64 = (engine.slice47) & engine.slice64;
        engine.slice112 = (engine.slice39) & engine.slice63;
        // slice111 is folded into slice26, and slice26 with slice34 then yields XOR, AND, both
        // AND-NOTs and OR in slice86, slice33, slice162, slice160 and slice92. With slice34 = 1100
        // and slice26 = 1010 these are 0110, 1000, 0100, 0010 and 1110.
        engine.slice111 = (engine.slice63) & ~engine.slice111;
        engine.slice111 = (engine.slice86) ^ engine.slice111;
        engine.slice26 = (engine.slice111) ^ engine.slice26;
        engine.slice111 = (engine.slice50) & engine.slice26;
        engine.slice86 = (engine.slice34) ^ engine.slice26;
        engine.slice33 = (engine.slice34) & engine.slice26;
        engine.slice162 = (engine.slice34) & ~engine.slice26;
        engine.slice114 = (engine.slice26) | engine.slice162;
        engine.slice160 = (engine.slice26) & ~engine.slice34;
        engine.slice92 = (engine.slice26) | engine.slice34;
        engine.slice68 = (engine.slice39) & ~engine.slice63;
        engine.slice68 = (engine.slice63) ^ engine.slice68;
        engine.slice116 = (engine.slice68) & ~engine.slice55;
        engine.slice158 = (engine.slice63) & engine.slice158;
        engine.slice158 = (engine.slice18) ^ engine.slice158;
        engine.slice40 = (engine.slice158) ^ engine.slice40;
        // slice123 is folded with slice63 and read by slice91 and slice67; it keeps that value
        // until it is reset from slice50 & slice143 once slice4 is updated.
        engine.slice123 = (engine.slice63) ^ engine.slice123;
        engine.slice91 = (engine.slice123) ^ engine.slice91;
        engine.slice67 = (engine.slice123) ^ engine.slice67;
        engine.slice67 = (engine.slice47) & engine.slice67;
        engine.slice67 = (engine.slice91) ^ engine.slice67;
        // slice91 = slice63 & ~slice31 is XORed into slice142, slice125, slice112 and slice1, then
        // widened with slice31, and finally masked by slice39 and XORed with slice164.
        engine.slice91 = (engine.slice63) & ~engine.slice31;
        engine.slice142 = (engine.slice91) ^ engine.slice142;
        engine.slice17 = (engine.slice142) ^ engine.slice17;
        engine.slice48 = (engine.slice17) ^ engine.slice48;
        engine.slice125 = (engine.slice91) ^ engine.slice125;
        engine.slice125 = (engine.slice125) & ~engine.slice55;
        engine.slice125 = (engine.slice25) ^ engine.slice125;
        engine.slice125 = (engine.slice47) & engine.slice125;
        engine.slice125 = (engine.slice103) ^ engine.slice125;
        engine.slice125 = (engine.slice89) | engine.slice125;
        engine.slice112 = (engine.slice91) ^ engine.slice112;
        engine.slice112 = (engine.slice47) & ~engine.slice112;
        engine.slice112 = (engine.slice101) ^ engine.slice112;
        engine.slice125 = (engine.slice112) ^ engine.slice125;
        // slice8 is updated from slice125, which combines slice112 with the chain through slice91,
        // slice55, slice25, slice47, slice103 and slice89; slice125 is then rebuilt from slice39 &
        // slice91 for slice124.
        engine.slice8 = (engine.slice125) ^ engine.slice8;
        engine.slice125 = (engine.slice39) & engine.slice91;
        engine.slice125 = (engine.slice91) ^ engine.slice125;
        engine.slice125 = (engine.slice125) & ~engine.slice55;
        engine.slice125 = (engine.slice164) ^ engine.slice125;
        engine.slice124 = (engine.slice125) ^ engine.slice124;
        engine.slice124 = (engine.slice124) & ~engine.slice89;
        engine.slice124 = (engine.slice48) ^ engine.slice124;
        // This is slice124's last write in the round; the slice58 it XORs in is still the incoming
        // value, since slice58 is first reassigned in the final block.
        engine.slice124 = (engine.slice124) ^ engine.slice58;
        engine.slice1 = (engine.slice91) ^ engine.slice1;
        engine.slice116 = (engine.slice1) ^ engine.slice116;
        engine.slice64 = (engine.slice116) ^ engine.slice64;
        engine.slice91 = (engine.slice31) | engine.slice91;
        engine.slice116 = (engine.slice91) ^ engine.slice39;
        engine.slice116 = (engine.slice116) & ~engine.slice55;
        engine.slice116 = (engine.slice68) ^ engine.slice116;
        engine.slice116 = (engine.slice47) & ~engine.slice116;
        engine.slice116 = (engine.slice98) ^ engine.slice116;
        engine.slice116 = (engine.slice89) | engine.slice116;
        engine.slice116 = (engine.slice67) ^ engine.slice116;
        // slice60 is updated from slice116 and combined at once with slice30; slice116 here is the
        // result of the slice91 and slice98 chain, not the earlier scratch values held under that
        // name.
        engine.slice60 = (engine.slice116) ^ engine.slice60;
        engine.slice116 = (engine.slice30) | engine.slice60;
        engine.slice116 = (engine.slice60) ^ engine.slice116;
        // slice67, slice68 and slice48 all receive slice60 & ~slice30; slice68 and slice48 are
        // altered later while slice67 keeps it. slice1 gets slice30 | slice60, the value slice116
        // held before its XOR with slice60.
        engine.slice67 = (engine.slice60) & ~engine.slice30;
        engine.slice98 = (engine.slice60) & ~engine.slice122;
        engine.slice68 = (engine.slice60) & ~engine.slice30;
        engine.slice1 = (engine.slice30) | engine.slice60;
        engine.slice48 = (engine.slice60) & ~engine.slice30;
        engine.slice91 = (engine.slice39) & engine.slice91;
        engine.slice91 = (engine.slice164) ^ engine.slice91;
        engine.slice118 = (engine.slice91) ^ engine.slice118;
        engine.slice118 = (engine.slice47) & engine.slice118;
        engine.slice91 = (engine.slice55) | engine.slice91;
        engine.slice91 = (engine.slice104) ^ engine.slice91;
        engine.slice118 = (engine.slice91) ^ engine.slice118;
        engine.slice118 = (engine.slice118) & ~engine.slice89;
        engine.slice118 = (engine.slice64) ^ engine.slice118;
        // slice10 is updated from slice118 and then masks slice164 and slice101 in the slice2
        // group; the read at the start of the round used its incoming value.
        engine.slice10 = (engine.slice118) ^ engine.slice10;
        engine.slice77 = (engine.slice77) & ~engine.slice58;
        engine.slice77 = (engine.slice70) ^ engine.slice77;
        // slice53 is updated from slice77, built from the slice146, slice28, slice33, slice58 and
        // slice70 chains; slice53 then selects among the slice29 and slice45 masks prepared
        // earlier, gated by slice37, slice61 and slice7.
        engine.slice53 = (engine.slice77) ^ engine.slice53;
        // slice77 is reused at once as (slice29 ^ slice53) & ~slice37, so the value just folded
        // into slice53 is no longer held in slice77.
        engine.slice77 = (engine.slice29) ^ engine.slice53;
        engine.slice77 = (engine.slice77) & ~engine.slice37;
        engine.slice70 = (engine.slice53) & engine.slice110;
        engine.slice70 = (engine.slice70) & ~engine.slice37;
        engine.slice118 = (engine.slice53) & engine.slice145;
        engine.slice118 = (engine.slice78) ^ engine.slice118;
        engine.slice118 = (engine.slice118) & ~engine.slice37;
        engine.slice64 = (engine.slice53) & engine.slice78;
        engine.slice64 = (engine.slice78) ^ engine.slice64;
        engine.slice91 = (engine.slice53) & ~engine.slice29;
        engine.slice91 = (engine.slice91) & engine.slice37;
        engine.slice104 = (engine.slice53) & ~engine.slice45;
        engine.slice113 = (engine.slice104) ^ engine.slice113;
        engine.slice113 = (engine.slice61) & engine.slice113;
        engine.slice104 = (engine.slice53) & ~engine.slice45;
        engine.slice104 = (engine.slice94) ^ engine.slice104;
        engine.slice118 = (engine.slice104) ^ engine.slice118;
        engine.slice113 = (engine.slice118) ^ engine.slice113;
        engine.slice113 = (engine.slice113) | engine.slice7;
        engine.slice118 = (engine.slice95) ^ engine.slice53;
        engine.slice118 = (engine.slice118) ^ engine.slice37;
        engine.slice104 = (engine.slice53) & ~engine.slice29;
        engine.slice104 = (engine.slice29) ^ engine.slice104;
        engine.slice164 = (engine.slice104) & ~engine.slice37;
        engine.slice164 = (engine.slice78) ^ engine.slice164;
        engine.slice104 = (engine.slice37) | engine.slice104;
        engine.slice104 = (engine.slice53) ^ engine.slice104;
        engine.slice104 = (engine.slice61) & engine.slice104;
        engine.slice104 = (engine.slice164) ^ engine.slice104;
        engine.slice113 = (engine.slice104) ^ engine.slice113;
        // slice2 is updated here, the early slice114 chain having read its incoming value;
        // slice113, slice104 and slice125 then all start as slice2 & ~slice149 before combining
        // with slice162, slice86, slice160 and slice10.
        engine.slice2 = (engine.slice113) ^ engine.slice2;
        engine.slice113 = (engine.slice2) & ~engine.slice149;
        engine.slice104 = (engine.slice2) & ~engine.slice149;
        engine.slice164 = (engine.slice162) & engine.slice2;
        engine.slice164 = (engine.slice10) | engine.slice164;
        // slice125 becomes (slice2 & ~slice149) ^ slice2, which equals slice2 & slice149; with
        // slice2 = 1100 and slice149 = 1010 that is 0100 ^ 1100 = 1000.
        engine.slice125 = (engine.slice2) & ~engine.slice149;
        engine.slice125 = (engine.slice2) ^ engine.slice125;
        engine.slice112 = (engine.slice86) & ~engine.slice2;
        engine.slice101 = (engine.slice2) & ~engine.slice160;
        engine.slice101 = (engine.slice101) & ~engine.slice10;
        engine.slice103 = (engine.slice53) & ~engine.slice29;
        engine.slice103 = (engine.slice110) ^ engine.slice103;
        engine.slice73 = (engine.slice103) ^ engine.slice73;
        engine.slice73 = (engine.slice61) & engine.slice73;
        engine.slice103 = (engine.slice53) & engine.slice110;
        engine.slice103 = (engine.slice78) ^ engine.slice103;
        engine.slice25 = (engine.slice53) & engine.slice45;
        engine.slice91 = (engine.slice25) ^ engine.slice91;
        engine.slice91 = (engine.slice61) & engine.slice91;
        engine.slice91 = (engine.slice70) ^ engine.slice91;
        engine.slice91 = (engine.slice7) | engine.slice91;
        engine.slice25 = (engine.slice37) | engine.slice25;
        engine.slice25 = (engine.slice64) ^ engine.slice25;
        engine.slice73 = (engine.slice25) ^ engine.slice73;
        engine.slice95 = (engine.slice53) & engine.slice95;
        engine.slice95 = (engine.slice29) ^ engine.slice95;
        engine.slice69 = (engine.slice95) ^ engine.slice69;
        engine.slice69 = (engine.slice61) & ~engine.slice69;
        engine.slice145 = (engine.slice145) ^ engine.slice53;
        engine.slice95 = (engine.slice53) & ~engine.slice110;
        engine.slice95 = (engine.slice143) ^ engine.slice95;
        engine.slice95 = (engine.slice37) & ~engine.slice95;
        engine.slice95 = (engine.slice103) ^ engine.slice95;
        engine.slice87 = (engine.slice95) ^ engine.slice87;
        engine.slice91 = (engine.slice87) ^ engine.slice91;
        // slice4 is updated from slice91 and partitioned against slice26 and slice50: slice87 =
        // slice4 & slice26, slice143 = slice4 & ~slice26, slice140 = slice26 ^ slice4 and later
        // slice25 = slice26 & ~slice4.
        engine.slice4 = (engine.slice91) ^ engine.slice4;
        engine.slice91 = (engine.slice12) & engine.slice4;
        engine.slice87 = (engine.slice4) & engine.slice26;
        engine.slice95 = (engine.slice50) & engine.slice87;
        engine.slice111 = (engine.slice87) ^ engine.slice111;
        engine.slice143 = (engine.slice4) & ~engine.slice26;
        // slice25 = slice4 & ~(slice4 & ~slice26) reduces to slice4 & slice26; with slice4 = 1100
        // and slice26 = 1010, slice143 = 0100 and slice25 = 1000.
        engine.slice25 = (engine.slice4) & ~engine.slice143;
        engine.slice64 = (engine.slice50) & ~engine.slice25;
        engine.slice70 = (engine.slice50) & ~engine.slice143;
        // slice17, slice142, slice123 and slice158 are all set to slice50 & slice143 before
        // slice143 is replaced; slice142, slice123 and slice158 are then XORed with different
        // words while slice17 keeps the mask.
        engine.slice17 = (engine.slice50) & engine.slice143;
        engine.slice142 = (engine.slice50) & engine.slice143;
        engine.slice123 = (engine.slice50) & engine.slice143;
        engine.slice123 = (engine.slice26) ^ engine.slice123;
        engine.slice95 = (engine.slice143) ^ engine.slice95;
        engine.slice158 = (engine.slice50) & engine.slice143;
        engine.slice143 = (engine.slice50) & ~engine.slice143;
        engine.slice143 = (engine.slice26) ^ engine.slice143;
        engine.slice18 = (engine.slice50) & ~engine.slice4;
        engine.slice18 = (engine.slice4) ^ engine.slice18;
        engine.slice140 = (engine.slice26) ^ engine.slice4;
        engine.slice70 = (engine.slice140) ^ engine.slice70;
        engine.slice120 = (engine.slice50) & ~engine.slice140;
        engine.slice120 = (engine.slice87) ^ engine.slice120;
        engine.slice87 = (engine.slice50) & engine.slice140;
        engine.slice87 = (engine.slice25) ^ engine.slice87;
        engine.slice25 = (engine.slice26) | engine.slice4;
        engine.slice158 = (engine.slice25) ^ engine.slice158;
        engine.slice64 = (engine.slice25) ^ engine.slice64;
        engine.slice141 = (engine.slice50) & ~engine.slice4;
        engine.slice141 = (engine.slice140) ^ engine.slice141;
        engine.slice79 = (engine.slice50) & ~engine.slice4;
        engine.slice79 = (engine.slice25) ^ engine.slice79;
        engine.slice25 = (engine.slice26) & ~engine.slice4;
        engine.slice147 = (engine.slice50) & engine.slice25;
        engine.slice142 = (engine.slice25) ^ engine.slice142;
        engine.slice137 = (engine.slice25) | engine.slice4;
        engine.slice128 = (engine.slice50) & engine.slice137;
        engine.slice128 = (engine.slice140) ^ engine.slice128;
        engine.slice131 = (engine.slice50) & engine.slice137;
        engine.slice131 = (engine.slice26) ^ engine.slice131;
        // The slice154 chain reads slice94 still holding slice29 & ~slice110 from the slice29
        // group, then slice78, slice37, slice103, slice69 and slice7, and ends by folding into
        // slice16.
        engine.slice154 = (engine.slice53) & ~engine.slice94;
        engine.slice154 = (engine.slice78) ^ engine.slice154;
        engine.slice154 = (engine.slice37) | engine.slice154;
        engine.slice154 = (engine.slice103) ^ engine.slice154;
        engine.slice69 = (engine.slice154) ^ engine.slice69;
        engine.slice69 = (engine.slice69) & ~engine.slice7;
        engine.slice69 = (engine.slice73) ^ engine.slice69;
        // slice16 is updated and split against slice32 into slice73, slice154, slice103 and
        // slice69; slice69 = (slice16 & ~slice32) ^ slice32 equals slice16 | slice32, e.g. 1100
        // with 1010 gives 1110.
        engine.slice16 = (engine.slice69) ^ engine.slice16;
        engine.slice69 = (engine.slice16) & ~engine.slice32;
        engine.slice69 = (engine.slice32) ^ engine.slice69;
        engine.slice73 = (engine.slice16) & ~engine.slice32;
        engine.slice154 = (engine.slice32) ^ engine.slice16;
        engine.slice103 = (engine.slice16) & engine.slice32;
        // slice94 becomes slice53 & ~slice94 using the value the slice154 chain just read, so that
        // chain must run first.
        engine.slice94 = (engine.slice53) & ~engine.slice94;
        engine.slice94 = (engine.slice110) ^ engine.slice94;
        engine.slice77 = (engine.slice94) ^ engine.slice77;
        engine.slice94 = (engine.slice61) & ~engine.slice77;
        engine.slice94 = (engine.slice118) ^ engine.slice94;
        engine.slice77 = (engine.slice61) & engine.slice77;
        engine.slice118 = (engine.slice45) ^ engine.slice53;
        engine.slice118 = (engine.slice118) & ~engine.slice37;
        engine.slice118 = (engine.slice145) ^ engine.slice118;
        engine.slice77 = (engine.slice118) ^ engine.slice77;
        engine.slice77 = (engine.slice77) & ~engine.slice7;
        engine.slice77 = (engine.slice94) ^ engine.slice77;
        // slice22 is updated and combined with the new slice60 and slice30 into slice77, slice94,
        // slice118, slice145, slice110, slice78, slice132, slice68, slice82, slice81, slice102,
        // slice56, slice119 and slice48; none of these is written again in this round after this
        // group.
        engine.slice22 = (engine.slice77) ^ engine.slice22;
        engine.slice77 = (engine.slice60) | engine.slice22;
        engine.slice48 = (engine.slice77) ^ engine.slice48;
        engine.slice94 = (engine.slice77) & ~engine.slice60;
        engine.slice94 = (engine.slice30) | engine.slice94;
        engine.slice118 = (engine.slice22) & engine.slice60;
        engine.slice145 = (engine.slice30) | engine.slice118;
        engine.slice145 = (engine.slice77) ^ engine.slice145;
        engine.slice110 = (engine.slice30) | engine.slice118;
        engine.slice78 = (engine.slice60) & ~engine.slice118;
        engine.slice132 = (engine.slice78) ^ engine.slice30;
        engine.slice68 = (engine.slice22) ^ engine.slice68;
        engine.slice82 = (engine.slice22) ^ engine.slice60;
        engine.slice81 = (engine.slice30) | engine.slice82;
        engine.slice81 = (engine.slice118) ^ engine.slice81;
        engine.slice102 = (engine.slice82) & ~engine.slice30;
        engine.slice102 = (engine.slice77) ^ engine.slice102;
        // slice77 is reset to slice22 & ~slice60 and masked by ~slice30 three times, into slice56,
        // slice119 and slice77 itself, which is then XORed with slice82.
        engine.slice77 = (engine.slice22) & ~engine.slice60;
        engine.slice110 = (engine.slice77) ^ engine.slice110;
        engine.slice56 = (engine.slice77) & ~engine.slice30;
        engine.slice56 = (engine.slice60) ^ engine.slice56;
        engine.slice119 = (engine.slice77) & ~engine.slice30;
        engine.slice77 = (engine.slice77) & ~engine.slice30;
        engine.slice77 = (engine.slice82) ^ engine.slice77;
        // slice88 is folded with slice146, ORed with slice28 and XORed with slice80, reading
        // slice80 before slice80 is rewritten as slice58 & ~slice88; the final block later uses
        // slice88 again for slice58.
        engine.slice88 = (engine.slice146) ^ engine.slice88;
        engine.slice88 = (engine.slice28) | engine.slice88;
        engine.slice88 = (engine.slice80) ^ engine.slice88;
        engine.slice80 = (engine.slice58) & ~engine.slice88;
        engine.slice80 = (engine.slice129) ^ engine.slice80;
        // slice49 is updated from slice80 and gates the words prepared in the slice96 group
        // (slice138, slice72, slice150, slice144, slice74, slice155, slice13, slice151), mostly by
        // OR or AND-NOT, before slice134 masks them.
        engine.slice49 = (engine.slice80) ^ engine.slice49;
        engine.slice138 = (engine.slice49) | engine.slice138;
        engine.slice138 = (engine.slice99) ^ engine.slice138;
        engine.slice138 = (engine.slice134) | engine.slice138;
        engine.slice72 = (engine.slice49) | engine.slice72;
        engine.slice72 = (engine.slice127) ^ engine.slice72;
        engine.slice150 = (engine.slice49) | engine.slice150;
        engine.slice150 = (engine.slice66) ^ engine.slice150;
        engine.slice150 = (engine.slice150) & ~engine.slice134;
        engine.slice144 = (engine.slice144) & ~engine.slice49;
        engine.slice144 = (engine.slice100) ^ engine.slice144;
        engine.slice74 = (engine.slice49) | engine.slice74;
        engine.slice74 = (engine.slice106) ^ engine.slice74;
        engine.slice74 = (engine.slice134) | engine.slice74;
        engine.slice74 = (engine.slice144) ^ engine.slice74;
        // slice14 is updated from slice74 and read only twice afterwards, in slice14 | slice30 and
        // slice1 & ~slice14; every earlier mask by slice14 used its incoming value.
        engine.slice14 = (engine.slice74) ^ engine.slice14;
        engine.slice74 = (engine.slice14) | engine.slice30;
        engine.slice144 = (engine.slice1) & ~engine.slice14;
        engine.slice155 = (engine.slice49) | engine.slice155;
        engine.slice155 = (engine.slice163) ^ engine.slice155;
        engine.slice138 = (engine.slice155) ^ engine.slice138;
        // slice0 is updated from slice138 after the first block read its incoming value; the new
        // slice0 then splits slice54, slice32, slice73 and slice154.
        engine.slice0 = (engine.slice138) ^ engine.slice0;
        engine.slice138 = (engine.slice32) & ~engine.slice0;
        engine.slice138 = (engine.slice8) & ~engine.slice138;
        // slice155, slice163, slice66, slice127 and slice99 receive slice54 & ~slice0, and
        // slice106 and slice100 slice54 & slice0; apart from the follow-up steps on slice127 and
        // slice100, none is written again, so they leave the round holding these masks.
        engine.slice155 = (engine.slice54) & ~engine.slice0;
        engine.slice163 = (engine.slice54) & ~engine.slice0;
        engine.slice106 = (engine.slice54) & engine.slice0;
        engine.slice100 = (engine.slice54) & engine.slice0;
        engine.slice100 = (engine.slice30) & ~engine.slice100;
        engine.slice66 = (engine.slice54) & ~engine.slice0;
        engine.slice73 = (engine.slice0) & engine.slice73;
        engine.slice154 = (engine.slice154) & ~engine.slice0;
        engine.slice127 = (engine.slice54) & ~engine.slice0;
        engine.slice127 = (engine.slice127) & engine.slice30;
        engine.slice99 = (engine.slice54) & ~engine.slice0;
        // slice13 takes its folded value from the slice96 group, masked by ~slice49, XORed with
        // slice153, ORed with slice134 and XORed with slice72, then is folded into slice36.
        engine.slice13 = (engine.slice13) & ~engine.slice49;
        engine.slice13 = (engine.slice153) ^ engine.slice13;
        engine.slice13 = (engine.slice134) | engine.slice13;
        engine.slice13 = (engine.slice72) ^ engine.slice13;
        engine.slice36 = (engine.slice13) ^ engine.slice36;
        engine.slice151 = (engine.slice151) & ~engine.slice49;
        engine.slice151 = (engine.slice126) ^ engine.slice151;
        engine.slice150 = (engine.slice151) ^ engine.slice150;
        // slice105 is updated and combined with slice160, slice34, slice114, slice92, slice86,
        // slice26, slice162 and slice2 into terms gated first by slice10 and later by slice135.
        engine.slice105 = (engine.slice150) ^ engine.slice105;
        engine.slice150 = (engine.slice105) & engine.slice160;
        engine.slice150 = (engine.slice150) & ~engine.slice2;
        engine.slice151 = (engine.slice160) ^ engine.slice105;
        engine.slice151 = (engine.slice2) | engine.slice151;
        // slice126 is (slice105 & slice34) ^ slice33 with slice33 still holding slice34 & slice26;
        // slice33 is replaced with slice126 & ~slice2 only afterwards, so these two steps cannot
        // be swapped.
        engine.slice126 = (engine.slice105) & engine.slice34;
        engine.slice126 = (engine.slice33) ^ engine.slice126;
        engine.slice33 = (engine.slice126) & ~engine.slice2;
        engine.slice13 = (engine.slice105) & engine.slice114;
        engine.slice13 = (engine.slice2) | engine.slice13;
        engine.slice72 = (engine.slice105) & ~engine.slice92;
        engine.slice72 = (engine.slice86) ^ engine.slice72;
        engine.slice112 = (engine.slice72) ^ engine.slice112;
        engine.slice112 = (engine.slice112) & ~engine.slice10;
        engine.slice112 = (engine.slice150) ^ engine.slice112;
        engine.slice150 = (engine.slice105) & ~engine.slice34;
        engine.slice150 = (engine.slice86) ^ engine.slice150;
        engine.slice13 = (engine.slice150) ^ engine.slice13;
        engine.slice150 = (engine.slice105) & engine.slice34;
        engine.slice150 = (engine.slice34) ^ engine.slice150;
        engine.slice150 = (engine.slice2) | engine.slice150;
        engine.slice162 = (engine.slice105) & engine.slice162;
        engine.slice151 = (engine.slice162) ^ engine.slice151;
        engine.slice151 = (engine.slice151) | engine.slice10;
        engine.slice162 = (engine.slice105) & engine.slice34;
        engine.slice162 = (engine.slice160) ^ engine.slice162;
        engine.slice162 = (engine.slice162) & ~engine.slice2;
        engine.slice162 = (engine.slice126) ^ engine.slice162;
        engine.slice162 = (engine.slice162) & ~engine.slice10;
        engine.slice162 = (engine.slice13) ^ engine.slice162;
        // slice13 restarts as slice10 & (slice2 | slice105), is later XORed with slice150 and is
        // read into slice151 once slice135 is updated.
        engine.slice13 = (engine.slice2) | engine.slice105;
        engine.slice13 = (engine.slice10) & engine.slice13;
        engine.slice126 = (engine.slice105) & ~engine.slice86;
        engine.slice126 = (engine.slice34) ^ engine.slice126;
        engine.slice153 = (engine.slice2) | engine.slice126;
        engine.slice80 = (engine.slice105) & ~engine.slice34;
        engine.slice80 = (engine.slice2) | engine.slice80;
        engine.slice80 = (engine.slice126) ^ engine.slice80;
        engine.slice92 = (engine.slice105) & ~engine.slice92;
        engine.slice92 = (engine.slice160) ^ engine.slice92;
        engine.slice126 = (engine.slice105) & engine.slice160;
        engine.slice126 = (engine.slice26) ^ engine.slice126;
        engine.slice126 = (engine.slice2) | engine.slice126;
        engine.slice126 = (engine.slice72) ^ engine.slice126;
        engine.slice101 = (engine.slice126) ^ engine.slice101;
        engine.slice126 = (engine.slice105) & ~engine.slice26;
        engine.slice126 = (engine.slice86) ^ engine.slice126;
        engine.slice150 = (engine.slice126) ^ engine.slice150;
        engine.slice13 = (engine.slice150) ^ engine.slice13;
        engine.slice150 = (engine.slice10) | engine.slice150;
        engine.slice150 = (engine.slice80) ^ engine.slice150;
        engine.slice33 = (engine.slice126) ^ engine.slice33;
        engine.slice33 = (engine.slice33) | engine.slice10;
        engine.slice33 = (engine.slice92) ^ engine.slice33;
        engine.slice92 = (engine.slice105) & ~engine.slice160;
        engine.slice92 = (engine.slice34) ^ engine.slice92;
        engine.slice92 = (engine.slice92) & ~engine.slice2;
        engine.slice151 = (engine.slice92) ^ engine.slice151;
        engine.slice114 = (engine.slice105) & engine.slice114;
        engine.slice114 = (engine.slice160) ^ engine.slice114;
        engine.slice153 = (engine.slice114) ^ engine.slice153;
        engine.slice164 = (engine.slice153) ^ engine.slice164;
        // slice58 becomes slice88 & ~slice58 from its incoming value, is XORed with slice129 and
        // folded into slice35, which then selects the remaining terms with slice19, slice27,
        // slice57 and slice3.
        engine.slice58 = (engine.slice88) & ~engine.slice58;
        engine.slice58 = (engine.slice129) ^ engine.slice58;
        engine.slice35 = (engine.slice58) ^ engine.slice35;
        engine.slice161 = (engine.slice35) | engine.slice161;
        engine.slice161 = (engine.slice133) ^ engine.slice161;
        engine.slice161 = (engine.slice161) & engine.slice43;
        engine.slice65 = (engine.slice65) & ~engine.slice35;
        engine.slice65 = (engine.slice108) ^ engine.slice65;
        engine.slice75 = (engine.slice35) | engine.slice75;
        engine.slice75 = (engine.slice97) ^ engine.slice75;
        // slice97 = slice19 & ~slice35 and slice108 = slice19 & ~slice97, which equals slice19 &
        // slice35; with slice19 = 1100 and slice35 = 1010 these are 0100 and 1000.
        engine.slice97 = (engine.slice19) & ~engine.slice35;
        engine.slice108 = (engine.slice19) & ~engine.slice97;
        engine.slice133 = (engine.slice3) | engine.slice108;
        engine.slice58 = (engine.slice27) | engine.slice108;
        engine.slice108 = (engine.slice27) | engine.slice108;
        engine.slice108 = (engine.slice57) & engine.slice108;
        engine.slice129 = (engine.slice97) & ~engine.slice27;
        engine.slice129 = (engine.slice97) ^ engine.slice129;
        engine.slice129 = (engine.slice57) & engine.slice129;
        engine.slice157 = (engine.slice157) & ~engine.slice35;
        engine.slice157 = (engine.slice152) ^ engine.slice157;
        engine.slice161 = (engine.slice157) ^ engine.slice161;
        // slice6 is updated from slice161 and combined with slice122 and the updated slice60; all
        // earlier masks by slice6 used its incoming value.
        engine.slice6 = (engine.slice161) ^ engine.slice6;
        engine.slice161 = (engine.slice6) | engine.slice122;
        engine.slice161 = (engine.slice122) ^ engine.slice161;
        // slice157 and slice161 both receive ((slice6 | slice122) ^ slice122) & slice60, i.e.
        // slice6 & ~slice122 & slice60; slice6 = 1100 and slice122 = 1010 give 0100 before the
        // slice60 mask.
        engine.slice157 = (engine.slice161) & engine.slice60;
        engine.slice161 = (engine.slice161) & engine.slice60;
        engine.slice152 = (engine.slice60) & ~engine.slice6;
        engine.slice152 = (engine.slice52) & ~engine.slice152;
        engine.slice88 = (engine.slice6) | engine.slice122;
        engine.slice153 = (engine.slice88) & ~engine.slice60;
        engine.slice88 = (engine.slice60) | engine.slice88;
        engine.slice114 = (engine.slice35) ^ engine.slice27;
        engine.slice114 = (engine.slice57) & engine.slice114;
        // slice160 passes through slice19, slice57, slice3 and slice129 and is masked by ~slice11,
        // the value folded from slice114 in the middle of the round.
        engine.slice160 = (engine.slice35) & ~engine.slice27;
        engine.slice160 = (engine.slice19) ^ engine.slice160;
        engine.slice160 = (engine.slice57) & ~engine.slice160;
        engine.slice160 = (engine.slice19) ^ engine.slice160;
        engine.slice160 = (engine.slice3) | engine.slice160;
        engine.slice160 = (engine.slice129) ^ engine.slice160;
        engine.slice160 = (engine.slice160) & ~engine.slice11;
        engine.slice130 = (engine.slice35) | engine.slice130;
        engine.slice130 = (engine.slice59) ^ engine.slice130;
        engine.slice130 = (engine.slice43) & ~engine.slice130;
        engine.slice130 = (engine.slice65) ^ engine.slice130;
        // slice135 is updated from slice130 and gates slice151, slice101, slice112, slice33 and
        // slice125; the results are folded into slice39, slice45 and slice134, giving slice45 its
        // second update.
        engine.slice135 = (engine.slice130) ^ engine.slice135;
        engine.slice151 = (engine.slice151) & ~engine.slice135;
        engine.slice151 = (engine.slice13) ^ engine.slice151;
        // slice39 is updated only here, so every mask by slice39 earlier in the round used its
        // incoming value.
        engine.slice39 = (engine.slice151) ^ engine.slice39;
        engine.slice101 = (engine.slice101) & ~engine.slice135;
        engine.slice101 = (engine.slice164) ^ engine.slice101;
        engine.slice45 = (engine.slice101) ^ engine.slice45;
        engine.slice101 = (engine.slice2) & ~engine.slice135;
        engine.slice112 = (engine.slice135) | engine.slice112;
        engine.slice112 = (engine.slice162) ^ engine.slice112;
        // slice134 is also updated only here, after it gated the slice9 group and the slice49
        // terms, so those steps used its incoming value.
        engine.slice134 = (engine.slice112) ^ engine.slice134;
        engine.slice33 = (engine.slice135) | engine.slice33;
        engine.slice33 = (engine.slice150) ^ engine.slice33;
        engine.slice33 = (engine.slice33) ^ engine.slice43;
        engine.slice125 = (engine.slice125) & ~engine.slice135;
        engine.slice76 = (engine.slice35) | engine.slice76;
        engine.slice76 = (engine.slice107) ^ engine.slice76;
        engine.slice76 = (engine.slice76) & engine.slice43;
        // slice107 = slice35 ^ slice19 is folded into slice159, and slice150 and slice159 then
        // take slice159 XORed and ORed with slice57.
        engine.slice107 = (engine.slice35) ^ engine.slice19;
        engine.slice159 = (engine.slice107) ^ engine.slice159;
        engine.slice150 = (engine.slice159) ^ engine.slice57;
        engine.slice159 = (engine.slice57) | engine.slice159;
        // slice112 = slice35 & ~slice19 feeds slice162, slice93, slice164, slice151 and slice58;
        // slice93 is folded with it and passed into slice108, which is then masked by ~slice3.
        engine.slice112 = (engine.slice35) & ~engine.slice19;
        engine.slice162 = (engine.slice112) ^ engine.slice27;
        engine.slice162 = (engine.slice162) ^ engine.slice57;
        engine.slice93 = (engine.slice112) ^ engine.slice93;
        engine.slice108 = (engine.slice93) ^ engine.slice108;
        engine.slice108 = (engine.slice108) & ~engine.slice3;
        engine.slice164 = (engine.slice112) & ~engine.slice27;
        engine.slice151 = (engine.slice112) & ~engine.slice27;
        engine.slice151 = (engine.slice97) ^ engine.slice151;
        engine.slice58 = (engine.slice112) ^ engine.slice58;
        // slice58 is split by slice57 into slice13 = slice57 & ~slice58 and slice58 = slice57 &
        // slice58; slice13 is read into slice108 before being reused for slice35 & ~slice27.
        engine.slice13 = (engine.slice57) & ~engine.slice58;
        engine.slice13 = (engine.slice151) ^ engine.slice13;
        engine.slice108 = (engine.slice13) ^ engine.slice108;
        engine.slice58 = (engine.slice57) & engine.slice58;
        // slice35 & ~slice27 is computed twice into slice13: the first copy is XORed with slice97
        // into slice114, the second is masked by slice57 and left in slice13 at the end of the
        // round.
        engine.slice13 = (engine.slice35) & ~engine.slice27;
        engine.slice13 = (engine.slice97) ^ engine.slice13;
        engine.slice114 = (engine.slice13) ^ engine.slice114;
        engine.slice114 = (engine.slice114) & ~engine.slice3;
        engine.slice13 = (engine.slice35) & ~engine.slice27;
        engine.slice13 = (engine.slice57) & ~engine.slice13;
        // slice151 ends as (slice27 | slice35) ^ slice97 and slice130 as slice151 | slice57; with
        // slice114, slice108 and slice13 these are the last writes of the round.
        engine.slice151 = (engine.slice27) | engine.slice35;
        engine.slice151 = (engine.slice97) ^ engine.slice151;
        engine.slice130 = (engine.slice151) | engine.slice57;
    }
}
