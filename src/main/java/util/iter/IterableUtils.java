package util.iter;

import T3.j_2;
import T3.q_2;

import util.iter.b_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class IterableUtils extends AbstractSequenceBase {
    public static List toList(b_2 iterator) {
        Iterator it = iterator.iterator();
        // An empty input returns the shared q_2.Q and a single element returns j_2.b(obj), so only
        // longer inputs yield an ArrayList.
        if (!it.hasNext()) return q_2.Q;
        Object obj = it.next();
        if (!it.hasNext()) return j_2.b(obj);
        ArrayList<Object> arrayList = new ArrayList<>();
        arrayList.add(obj);
        while (it.hasNext()) {
            arrayList.add(it.next());
        }

        return arrayList;
    }
}
