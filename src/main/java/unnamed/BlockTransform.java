/*
 * Declares one transform operation taking an input and output byte array.
 */
package unnamed;

interface BlockTransform {

    void transform(byte[] input, byte[] output);

}
