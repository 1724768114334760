// Stand-in for IndexableRecyclerView (me.yokeyword.indexablerv): an item listed under the first letter (pinyin for Chinese) of one of its fields.
package me.yokeyword.indexablerv;

public interface IndexableEntity {
    /** The text the item is indexed by. */
    String getFieldIndexBy();

    void setFieldIndexBy(String indexField);

    /** Receives the pinyin worked out for getFieldIndexBy(). */
    void setFieldPinyinIndexBy(String pinyin);
}
