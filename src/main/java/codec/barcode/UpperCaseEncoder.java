/*
 * Encodes a run of characters limited to space, carriage return, '*', '>', digits and capital
 * letters, one value per character, and rejects any other character. After each full group of
 * three values, it writes the group out and asks chooseMode whether to stay in this mode. finish
 * then rewinds over buffered characters, may close the run with codeword 254, and makes sure a
 * next encoder is requested.
 */
package codec.barcode;

final class UpperCaseEncoder extends EncoderMode {

  @Override
  public void encode(EncodeState context) {
    StringBuilder buffer = new StringBuilder();
    while (context.hasMore()) {
      char c = context.currentChar();
      context.pos++;

      encodeChar(c, buffer);

      // The run can only end on a whole group of three. If chooseMode returns anything other than
      // the mode passed in, the run stops and encoder 0 is requested.
      if (buffer.length() % 3 == 0) {
        writeChunk(context, buffer);

        int newMode = BarcodeEncoder.chooseMode(context.getMessage(), context.pos, getChunkSize());
        if (newMode != getChunkSize()) {
          context.setNewEncoding(0);
          break;
        }
      }
    }
    finish(context, buffer);
  }

  @Override
  int encodeChar(char c, StringBuilder sb) {
    switch (c) {
      case (char) 32: // space
        sb.append((char) 3);
        break;
      case (char) 13:
        sb.append((char) 0);
        break;
      case (char) 42:
        sb.append((char) 1);
        break;
      case (char) 62:
        sb.append((char) 2);
        break;
      default:
        if (c >= '0' && c <= '9') {
          sb.append((char) (c - 44));
        } else if (c >= 'A' && c <= 'Z') {
          // Letters follow the digits: '9' (57) becomes 13 and 'A' (65) becomes 14.
          sb.append((char) (c - 51));
        } else {
          BarcodeEncoder.rejectChar(c);
        }
    }
    return 1;
  }

  @Override
  public int getChunkSize() {
    return 3;
  }

  @Override
  void finish(EncodeState context, StringBuilder buffer) {
    context.updateSymbolInfo();
    int available = context.getSymbolInfo().getCapacity() - context.getLength();
    int count = buffer.length();
    // Moves pos back by the buffer's length; each accepted character adds exactly one value, so
    // this hands the buffered characters back to be encoded again.
    context.pos -= count;
    // 254 is skipped only when remaining and available are equal and both are at most 1, for
    // example 1 and 1.
    if (context.getRemaining() > 1 ||
            available > 1 ||
            context.getRemaining() != available) {
      context.appendCodeword((char) 254);
    }
    if (context.getNewEncoding() < 0) {
      context.setNewEncoding(0);
    }
  }
}
