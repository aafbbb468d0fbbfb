/*
 * Decodes the five-digit add-on that can follow a UPC or EAN barcode on one scanned row, starting
 * at the end of the given start range. It reads five digits and records the ones using the G
 * pattern as a five-bit parity value. It then checks that value against the checksum the digits
 * imply and derives a suggested price from them. Every failure throws NotFoundException. The
 * counters and builder are reused on each call, so one instance must not decode two rows at once.
 */
package unnamed;

import java.util.EnumMap;

public final class UpcExtensionReader {

    // parity patterns of the five digits, indexed by check digit
    public static final int[] checkDigitEncodings = {24, 20, 18, 17, 12, 6, 3, 10, 9, 5};
    public final int[] counters;
    public final StringBuilder resultBuilder;

    /**
     * Allocates the four counters that hold one digit's run widths, summed below to step past the
     * digit, and the text builder; both are reused for every row.
     */
    public UpcExtensionReader(byte action) {
        switch (action) {
            case 1:
                this.counters = new int[4];
                this.resultBuilder = new StringBuilder();
                break;
            default:
                this.counters = new int[4];
                this.resultBuilder = new StringBuilder();
                break;
        }
    }

    public final Result decodeRow(int rowNumber, BitArray row, int[] extensionStartRange) throws NotFoundException {
        StringBuilder sb = this.resultBuilder;
        // Clears state left over from the previous row.
        sb.setLength(0);
        int[] counters = this.counters;
        counters[0] = 0;
        counters[1] = 0;
        counters[2] = 0;
        counters[3] = 0;
        int end = row.size;
        int rowOffset = extensionStartRange[1];
        int parityPattern = 0;
        // Stops after five digits or at the end of the row; a short row leaves fewer than five
        // digits and fails below.
        for (int digitIndex = 0; digitIndex < 5 && rowOffset < end; digitIndex++) {
            int bestMatch = UpcEanReader.decodeDigit(row, counters, rowOffset, UpcEanReader.L_AND_G_PATTERNS);
            // The match index modulo 10 is the digit. An index of 10 or more marks the G pattern,
            // recorded at bit 4 - digitIndex, so the first digit sets the top bit.
            sb.append((char) ((bestMatch % 10) + 48));
            for (int counter : counters) {
                rowOffset += counter;
            }
            if (bestMatch >= 10) {
                parityPattern |= 1 << (4 - digitIndex);
            }
            // Between digits, skips the separator by moving to the next set bit and then the next
            // unset bit. This is not done after the last digit, so rowOffset ends at the add-on's
            // right edge.
            if (digitIndex != 4) {
                rowOffset = row.getNextUnset(row.getNextSet(rowOffset));
            }
        }
        if (sb.length() == 5) {
            int[] encodings = checkDigitEncodings;
            // Finds the check digit whose parity pattern matches; if none does, the row is
            // rejected.
            for (int checkDigit = 0; checkDigit < 10; checkDigit++) {
                if (parityPattern == encodings[checkDigit]) {
                    String digits = sb.toString();
                    int length = digits.length();
                    int sum = 0;
                    // The digits at positions 3 and 1 are summed and tripled, then the digits at
                    // positions 4, 2 and 0 are added, and the total is tripled modulo 10. For
                    // "52495": (9 + 2) * 3 = 33, 33 + 5 + 4 + 5 = 47, and 47 * 3 = 141, so the
                    // check digit is 1, which requires parity pattern 20.
                    for (int i = length - 2; i >= 0; i -= 2) {
                        sum += digits.charAt(i) - '0';
                    }
                    int weighted = sum * 3;
                    for (int i = length - 1; i >= 0; i -= 2) {
                        weighted += digits.charAt(i) - '0';
                    }
                    if ((weighted * 3) % 10 != checkDigit) {
                        throw NotFoundException.INSTANCE;
                    }
                    String text = sb.toString();
                    EnumMap metadata;
                    if (text.length() == 5) {
                        char currencyCode = text.charAt(0);
                        String price;
                        priceParsed: {
                            String currency;
                            // The first digit chooses the currency: 0 gives the pound sign, 5
                            // gives the dollar sign, 9 marks special codes, and any other digit
                            // gives no symbol.
                            if (currencyCode != '0') {
                                if (currencyCode != '5') {
                                    currency = "";
                                    if (currencyCode == '9') {
                                        // "90000" means no price and therefore no metadata, while
                                        // "99990" and "99991" map to fixed text. Other codes
                                        // starting with 9 fall through and are parsed without a
                                        // symbol.
                                        switch (text) {
                                            case "90000":
                                                price = null;
                                                break priceParsed;
                                            case "99990":
                                                price = "Used";
                                                break priceParsed;
                                            case "99991":
                                                price = "0.00";
                                                break priceParsed;
                                            default:
                                                break;
                                        }
                                    }
                                } else {
                                    currency = "$";
                                }
                            } else {
                                currency = "£";
                            }
                            // The last four digits are an amount in hundredths: "52495" gives
                            // 2495, which becomes "$24.95". An amount of 2405 gives "24.05",
                            // because cents below 10 are padded with a zero.
                            int rawAmount = Integer.parseInt(text.substring(1));
                            String units = String.valueOf(rawAmount / 100);
                            int hundredths = rawAmount % 100;
                            String cents = hundredths < 10 ? "0".concat(String.valueOf(hundredths)) : String.valueOf(hundredths);
                            price = new StringBuilder(currency).append(units).append('.').append(cents).toString();
                        }
                        if (price != null) {
                            metadata = new EnumMap<>(AttributeKey.class);
                            metadata.put(AttributeKey.SUGGESTED_PRICE, price);
                        } else {
                            metadata = null;
                        }
                    } else {
                        metadata = null;
                    }
                    ResultPoint[] resultPoints = new ResultPoint[2];
                    float y = rowNumber;
                    // The result spans from the middle of the start range to the end of the last
                    // digit, on this row.
                    resultPoints[0] = new ResultPoint((extensionStartRange[0] + extensionStartRange[1]) / 2.0f, y);
                    resultPoints[1] = new ResultPoint(rowOffset, y);
                    Result result = new Result(text, null, resultPoints, BarcodeFormat.UPC_EAN_EXTENSION);
                    if (metadata != null) {
                        result.putAllMetadata(metadata);
                    }
                    return result;
                }
            }
            throw NotFoundException.INSTANCE;
        }
        throw NotFoundException.INSTANCE;
    }
}
