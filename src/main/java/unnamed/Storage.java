/*
 * Keeps one byte record per slot in an RMS record store named save followed by the slot number.
 */
package unnamed;

import javax.microedition.rms.RecordStore;
import javax.microedition.rms.RecordStoreException;

public final class Storage {
    public static final void save(byte[] data, int slot) {
        try {
            RecordStore store = RecordStore.openRecordStore("save" + slot, true);
            // The first save adds the record, which is record 1 in a new store; later saves
            // overwrite record 1 in place.
            if (store.getNumRecords() == 0) {
                store.addRecord(data, 0, data.length);
            } else {
                store.setRecord(1, data, 0, data.length);
            }
            store.closeRecordStore();
        } catch (RecordStoreException e) {
            e.printStackTrace();
        }
    }

    /** The slot's record, or null when there is none. */
    public static final byte[] load(int slot) {
        try {
            // With create set to false, a missing store throws a RecordStoreException, so the
            // method returns null.
            RecordStore store = RecordStore.openRecordStore("save" + slot, false);
            byte[] data = store.getRecord(1);
            store.closeRecordStore();
            return data;
        } catch (RecordStoreException e) {
            return null;
        }
    }
}
