package unnamed;

public final class CompactEncoder extends SettingsUtil {
    public final int mode;

    public CompactEncoder(int mode) {
        super(24);
        this.mode = mode;
    }

    @Override
    public final int encodeChar(char codeword, StringBuilder buffer) {
        if (mode == 0) {
            int start = 1;
            if (codeword == ' ') {
                buffer.append('\u0003');
            } else if (codeword >= '0' && codeword <= '9') {
                buffer.append((char)(codeword - 44));
            } else if (codeword >= 'a' && codeword <= 'z') {
                buffer.append((char)(codeword - 83));
            } else if (codeword < ' ') {
                buffer.append('\0');
                buffer.append(codeword);
                start = 2;
            } else if (codeword >= '!' && codeword <= '/') {
                buffer.append('\u0001');
                buffer.append((char)(codeword - 33));
                start = 2;
            } else if (codeword >= ':' && codeword <= '@') {
                buffer.append('\u0001');
                buffer.append((char)(codeword - 43));
                start = 2;
            } else if (codeword >= '[' && codeword <= '_') {
                buffer.append('\u0001');
                buffer.append((char)(codeword - 69));
                start = 2;
            } else if (codeword == '`') {
                buffer.append('\u0002');
                buffer.append((char)(codeword - 96));
                start = 2;
            } else if (codeword >= 'A' && codeword <= 'Z') {
                buffer.append('\u0002');
                buffer.append((char)(codeword - 64));
                start = 2;
            } else if (codeword >= '{' && codeword <= '\u007f') {
                buffer.append('\u0002');
                buffer.append((char)(codeword - 96));
                start = 2;
            } else {
                // Characters above 127 are shifted down and prefixed
                buffer.append("\u0001\u001e");
                start = 2 + encodeChar((char)(codeword - 128), buffer);
            }
            return start;
        } else {
            switch (codeword) {
                case 13:
                    buffer.append('\0');
                    break;
                case ' ':
                    buffer.append('\u0003');
                    break;
                case '*':
                    buffer.append('\u0001');
                    break;
                case '>':
                    buffer.append('\u0002');
                    break;
                default:
                    if (codeword < '0' || codeword > '9') {
                        if (codeword < 'A' || codeword > 'Z') {
                            Comparisons.illegalCharacter(codeword);
                            throw null;
                        }
                        buffer.append((char)(codeword - 51));
                    } else {
                        buffer.append((char)(codeword - 44));
                    }
                    break;
            }

            return 1;
        }
    }

    @Override
    public final int getEncodingMode() {
        return mode == 0 ? 2 : 3;
    }

    @Override
    public void encode(EncoderContext state) {
        if (mode == 1) {
            StringBuilder buffer = new StringBuilder();

            while (state.hasMoreChars()) {
                char c = state.currentChar();
                state.position++;
                this.encodeChar(c, buffer);
                if (buffer.length() % 3 == 0) {
                    SettingsUtil.flushTriplet(state, buffer);
                    int nextMode = Comparisons.lookAhead(state.message, state.position, 3);
                    if (nextMode != 3) {
                        state.newMode = 0;
                        break;
                    }
                }
            }

            this.handleEnd(state, buffer);
        } else {
            super.encode(state);
        }
    }

    @Override
    public void handleEnd(EncoderContext state, StringBuilder buffer) {
        if (mode == 1) {
            int count = ((StringBuilder)state.codewords).length();
            state.updateSymbolInfo(count);
            int remaining = ((SymbolInfo)state.symbolInfo).dataCapacity - ((StringBuilder)state.codewords).length();
            int c = buffer.length();
            state.position -= c;
            int available = state.message.length() - state.skipAtEnd - state.position;
            if (available > 1 || remaining > 1 || available != remaining) {
                state.writeCodeword((char)254);
            }

            if (state.newMode < 0) {
                state.newMode = 0;
            }
        } else {
            super.handleEnd(state, buffer);
        }
    }
}
