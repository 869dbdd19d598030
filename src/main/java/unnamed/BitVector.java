/*
 * Builds a bit sequence one bit, or up to 32 bits, at a time, packing bit i into int word i/32 at
 * position i%32. Every append goes through ensureCapacity, which widens the word array when
 * needed, and size counts the bits written so far. Clone, equality and hashing use both the size
 * and the word array, and toString prints the bits as X and . in groups of eight.
 */
package unnamed;

import java.util.Arrays;

/** An array of bits, represented compactly by an array of ints internally. */
public final class BitVector implements Cloneable {

  public int[] words;  // Array of bits.
  public int size;  // Number of bits.

  public BitVector() {
    size = 0;
    words = new int[1];
  }

  /**
   * Leaves words null; clone uses it and sets words and size afterwards, and any other caller must
   * do the same.
   */
  public BitVector(int unused) {
  }

  public boolean getBit(int index) {
    // Index 37 reads word 1 (37/32), bit 5 (37 & 0x1f).
    return (words[index / 32] & (1 << (index & 0x1f))) != 0;
  }

  public void appendBit(boolean bit) {
    ensureCapacity(size + 1);
    if (bit) {
      words[size / 32] |= 1 << (size & 0x1f);
    }
    ++size;
  }

  /** Appends the bottom N bits of the input integer. */
  public void appendBits(int value, int numBits) {
    if (numBits < 0 || numBits > 32) {
      throw new IllegalArgumentException("Num bits must be between 0 and 32");
    }
    ensureCapacity(size + numBits);
    for (int numBitsLeft = numBits; numBitsLeft > 0; --numBitsLeft) {
      // Bits are taken from the highest of the bottom numBits downward, e.g. value 6 with numBits
      // 3 appends true, true, false.
      appendBit(((value >> (numBitsLeft - 1)) & 0x1) == 1);
    }
  }

  public int getByteCount() {
    // Rounds up: 9 bits give 2 bytes, and 0 bits give 0.
    return (size + 7) / 8;
  }

  public void ensureCapacity(int capacityInBits) {
    if (capacityInBits > (words.length << 5)) {
      // Grows to just the words needed, e.g. a capacity of 33 bits makes 2 words.
      int[] newArray = new int[(capacityInBits + 31) / 32];
      System.arraycopy(words, 0, newArray, 0, words.length);
      words = newArray;
    }
  }

  @Override
  public Object clone() {
    int[] copiedWords = words.clone();
    int copiedSize = size;
    BitVector copy = new BitVector(0);
    copy.words = copiedWords;
    copy.size = copiedSize;
    return copy;
  }

  @Override
  public boolean equals(Object other) {
    return !(other instanceof BitVector)
        ? false
        : size == ((BitVector) other).size && Arrays.equals(words, ((BitVector) other).words);
  }

  @Override
  public int hashCode() {
    return 31 * size + Arrays.hashCode(words);
  }

  @Override
  public String toString() {
    StringBuilder result = new StringBuilder(1 + size + size / 8);
    for (int i = 0; i < size; ++i) {
      // A space goes before each group of eight, so the text starts with one: ten set bits print
      // as " XXXXXXXX XX".
      if ((i & 0x07) == 0) {
        result.append(' ');
      }
      result.append(getBit(i) ? 'X' : '.');
    }
    return result.toString();
  }
}
