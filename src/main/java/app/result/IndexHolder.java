/*
 * Carries one int index, set by the constructor and returned by getIndex.
 */
package app.result;

public final class IndexHolder {
    public int index;

    public IndexHolder(int index){
        super();
        this.index = index;
    }

    public final int getIndex() {
        return index;
    }
}
