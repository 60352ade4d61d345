/*
 * Drives the two map screens. The place-info activity gets a serialized LocationParam and must
 * show its title, exactly one marker with that title, and a camera zoom of 17. The place-picker
 * activity runs with a fixed location set through three system properties. It must list places
 * within 5000 metres, nearest first, then post the tapped place on the default EventBus and
 * finish. The test registers itself as a subscriber, so onPicked stores that post in picked. An
 * @After method clears the three properties, and JUnit runs it even after a failed test.
 */
package com.selnotia.map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.maps.MapView;
import com.amap.api.maps.model.Marker;
import com.amap.api.services.core.PoiItem;
import com.selnotia.map.model.LocationParam;
import com.selnotia.users.testing.AppTest;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Test;

import java.util.List;

/** Jobs X3 and X4: one place on the map, and picking a nearby place. */
public class MapJobsTest extends AppTest {

    /**
     * Written only by onPicked. It stays null until a place is posted.
     */
    private PoiItem picked;

    @Subscribe
    public void onPicked(PoiItem item) {
        picked = item;
    }

    @After
    public void forgetTheFix() {
        System.clearProperty("amap.latitude");
        System.clearProperty("amap.longitude");
        System.clearProperty("amap.city");
    }

    @Test
    public void aPlaceShowsUnderItsTitleWithAMarker() {
        Bundle bundle = new Bundle();
        // The title passed in here is checked twice below: against the screen title and against
        // the marker's title.
        bundle.putSerializable("data", new LocationParam(39.9163, 116.3972, "故宫博物院"));
        LocationInfoActivity activity = start(LocationInfoActivity.class, bundle);
        assertEquals("故宫博物院", text(activity, R.id.tv_title));
        MapView map = activity.findViewById(R.id.map);
        List<Marker> markers = map.getMap().getMapScreenMarkers();
        assertEquals(1, markers.size());
        assertEquals("故宫博物院", markers.get(0).getTitle());
        // The zoom is compared with a delta of 0, so it must be exactly 17.
        assertEquals(17f, map.getMap().getCameraPosition().zoom, 0);
    }

    @Test
    public void nearbyPlacesAreListedNearestFirstAndAPickIsHandedOn() throws Exception {
        // The properties are set before the activity starts, so they are in place when the screen
        // launches.
        System.setProperty("amap.latitude", "39.9087");
        System.setProperty("amap.longitude", "116.3975");
        System.setProperty("amap.city", "北京市");
        // Registered before any click, so the post made by the tap reaches onPicked.
        EventBus.getDefault().register(this);
        Bundle bundle = new Bundle();
        bundle.putString("title", "集合地点");
        LocationSelectActivity activity = start(LocationSelectActivity.class, bundle);
        assertEquals("集合地点", text(activity, R.id.tv_title));
        RecyclerView list = activity.findViewById(R.id.recycle);
        // The adapter fills after launch, so the test waits for a first row instead of reading the
        // count at once.
        idleUntil(() -> list.getAdapter().getItemCount() > 0);
        // within 5 km of the fix, nearest first: the square first, Shanghai's places not at all
        assertEquals("天安门广场", ((com.selnotia.map.adpter.LocationSelectAdapter) list.getAdapter()).getData().get(0).getTitle());
        for (PoiItem item : ((com.selnotia.map.adpter.LocationSelectAdapter) list.getAdapter()).getData()) {
            // The title is the failure message, so a failing check names the place that lies too
            // far away.
            assertTrue(item.getTitle(), item.getDistance() <= 5000);
        }

        // Measuring and laying out the list creates view holders. Without this step,
        // findViewHolderForAdapterPosition returns null and the click throws.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        // The second row is tapped, and its adapter item must equal what onPicked received.
        click(list.findViewHolderForAdapterPosition(1).itemView);
        assertEquals(((com.selnotia.map.adpter.LocationSelectAdapter) list.getAdapter()).getData().get(1), picked);
        assertTrue(activity.isFinishing());
    }
}
