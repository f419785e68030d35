/*
 * Robolectric tests of two SwitchHolder behaviours: a read-only view of its item set that still
 * sees later changes, and onComplete counting down a latch.
 */
package app.holder;

import static org.junit.Assert.*;

import java.util.Set;
import java.util.concurrent.CountDownLatch;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SwitchHolderTest {
    @Test
    public void unmodifiableItemsIsALiveViewThatRefusesChanges() {
        SwitchHolder holder = new SwitchHolder(0);
        Set items = holder.unmodifiableItems();
        ((Set) holder.target).add("a");
        assertEquals(Set.of("a"), items);
        assertThrows(UnsupportedOperationException.class, () -> items.add("b"));
    }

    @Test
    public void onCompleteCountsDown() {
        CountDownLatch latch = new CountDownLatch(1);
        // onComplete drops the latch from 1 to 0 and ignores its null argument.
        new SwitchHolder(latch, 0).onComplete(null);
        assertEquals(0, latch.getCount());
    }
}
