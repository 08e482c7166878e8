package util.iter;

import kotlin.collections.CollectionsKt;
import kotlin.sequences.Sequence;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class IterableUtils extends AbstractSequenceBase {
    public static List toList(Sequence sequence) {
        Iterator it = sequence.iterator();
        // An empty input returns the shared empty list and a single element returns listOf(obj), so only
        // longer inputs yield an ArrayList.
        if (!it.hasNext()) return CollectionsKt.emptyList();
        Object obj = it.next();
        if (!it.hasNext()) return CollectionsKt.listOf(obj);
        ArrayList<Object> arrayList = new ArrayList<>();
        arrayList.add(obj);
        while (it.hasNext()) {
            arrayList.add(it.next());
        }

        return arrayList;
    }
}
