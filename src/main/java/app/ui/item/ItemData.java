/*
 * Plain holder that pairs a text with an integer value.
 */
package app.ui.item;

public class ItemData {
    public String text;
    public int value;
}
