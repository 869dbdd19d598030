/*
 * Plain mutable holder pairing a list and a label with a package item and a QR item.
 */
package unnamed;

import java.util.ArrayList;

public final class DataHolder {
    public ArrayList items;
    public String label;
    public TransactionPackageItem first;
    public TransactionQrItem second;
}
