/*
 * When executed, it reads an int from the sender's Storage under a key built from the sender and a
 * decoded event name. It then posts an IndexedTask carrying this task and that int to EventBus.
 * The event name is decoded by the same block routine as EqualityOperator2.decode, written out
 * here for one fixed pair of ints under CipherState.lock. The owner and listener are fixed at
 * construction.
 */
package com.ironsource.adqualitysdk.sdk.events;

import android.widget.ExpandableListView;

public final class ResolveTask extends SafeTask {
    public static final int[] KEY = {};
    /**
     * execute does not read this field; it stays reachable through this task, which is passed into
     * the posted IndexedTask.
     */
    public final Sender.Callback listener;
    public final Sender owner;

    public ResolveTask(Sender sender, Sender.Callback callback) {
        owner = sender;
        listener = callback;
    }

    @Override
    public final void execute() {
        Storage storageVar = Sender.getStorage(owner);
        Sender sender = owner;
        // Two ints form exactly one block, so the loop below runs once and fills all four chars of
        // out.
        int[] encoded = {2033453276, -1384175377};
        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
        int length = (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 1;
        String eventID;
        // the block decoder keeps its state in shared static fields
        synchronized (CipherState.lock) {
            char[] block = new char[4];
            char[] out = new char[4];
            // A fresh clone of KEY on each run keeps the in-place subkey calls from altering the
            // shared array.
            int[] subkeys = KEY.clone();
            CipherState.index = 0;
            while (CipherState.index < 2) {
                int pos = CipherState.index;
                int leftWord = encoded[pos];
                char leftHigh = block[0] = (char) (leftWord >> 16);
                char leftLow = block[1] = (char) leftWord;
                int rightWord = encoded[pos + 1];
                char rightHigh = block[2] = (char) (rightWord >> 16);
                char rightLow = block[3] = (char) rightWord;
                CipherState.left = (leftHigh << 16) + leftLow;
                CipherState.right = (rightHigh << 16) + rightLow;
                CipherState.reverseSubkeys(subkeys);
                for (int round = 0; round < 16; round++) {
                    int mixed = CipherState.feistel(CipherState.left ^= subkeys[round]) ^ CipherState.right;
                    int previous = CipherState.left;
                    CipherState.left = mixed;
                    CipherState.right = previous;
                }
                int swapped = CipherState.left;
                int newLeft = CipherState.left = CipherState.right;
                CipherState.right = swapped;
                int finalRight = swapped ^ subkeys[16];
                CipherState.right = finalRight;
                int finalLeft = subkeys[17] ^ newLeft;
                CipherState.left = finalLeft;
                block[0] = (char) (finalLeft >>> 16);
                block[1] = (char) finalLeft;
                block[2] = (char) (finalRight >>> 16);
                block[3] = (char) finalRight;
                CipherState.reverseSubkeys(subkeys);
                int done = CipherState.index;
                int outPos = done << 1;
                out[outPos] = block[0];
                out[outPos + 1] = block[1];
                out[outPos + 2] = block[2];
                out[outPos + 3] = block[3];
                CipherState.index = done + 2;
            }
            // Only the first length decoded chars form the event name.
            eventID = new String(out, 0, length);
        }
        // The Storage read and the post happen after CipherState.lock is released, so the lock is
        // not held during the key lookup.
        EventBus.post(new IndexedTask(this, storageVar.getInt(Sender.buildKey(sender, eventID.intern()))));
    }

}
