package com.dorleno.stubs;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.Projection;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.UiSettings;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;
import com.google.android.gms.maps.model.TileOverlay;
import com.google.android.gms.maps.model.TileOverlayOptions;
import com.google.android.gms.maps.model.VisibleRegion;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadow.api.Shadow;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

/**
 * STAND-IN for the device's Google Maps renderer, which comes with Google Play services and can't
 * be had here: {@link SupportMapFragment#getMapAsync} calls back with a GoogleMap that keeps what
 * the app draws (markers with position, title and icon, polylines, tile overlays) and its camera,
 * draws none of it (its view is a plain area), and fires the listeners the app set as a map does:
 * camera idle after each camera move, and a marker or map tap that a run or test delivers through
 * {@link #tapMarker}, {@link #tapMap} or {@link #pan}. {@link #mapsOn} finds a screen's maps.
 * Only the calls the app's map screens make are kept; any other call that must answer fails.
 * The nested shadows do the same for the map's pieces; all are registered in robolectric.properties.
 */
@Implements(GoogleMap.class)
public class ShadowGoogleMap {

    @RealObject private GoogleMap realMap;

    private View view;
    private UiSettings uiSettings;
    private CameraPosition camera = CameraPosition.fromLatLngZoom(new LatLng(0, 0), 0);
    private final List<Marker> markers = new ArrayList<>();
    private final List<Polyline> polylines = new ArrayList<>();
    private final List<TileOverlay> tileOverlays = new ArrayList<>();
    private Marker infoWindowMarker;
    private int nextId;
    private GoogleMap.OnCameraIdleListener onCameraIdle;
    private GoogleMap.OnMarkerClickListener onMarkerClick;
    private GoogleMap.OnMapClickListener onMapClick;

    /** The maps of the screen's map fragments (at any depth) that have called back. */
    public static List<ShadowGoogleMap> mapsOn(FragmentActivity activity) {
        List<ShadowGoogleMap> maps = new ArrayList<>();
        collect(activity.getSupportFragmentManager(), maps);
        return maps;
    }

    private static void collect(FragmentManager fragments, List<ShadowGoogleMap> maps) {
        for (Fragment fragment : fragments.getFragments()) {
            if (fragment instanceof SupportMapFragment) {
                GoogleMap map = Shadow.<ShadowSupportMapFragment>extract(fragment).map;
                if (map != null) {
                    maps.add(Shadow.extract(map));
                }
            }
            if (fragment.isAdded()) {
                collect(fragment.getChildFragmentManager(), maps);
            }
        }
    }

    /** A finger on the marker with this title: the app's marker listener, else the map's own answer. */
    public void tapMarker(String title) {
        for (Marker marker : markers) {
            if (title.equals(marker.getTitle())) {
                if (onMarkerClick == null || !onMarkerClick.onMarkerClick(marker)) {
                    // as a map does: the marker's info window opens and the camera centres on it
                    marker.showInfoWindow();
                    realMap.animateCamera(CameraUpdateFactory.newLatLng(marker.getPosition()));
                }
                return;
            }
        }
        throw new IllegalArgumentException("no marker titled " + title + " on the map");
    }

    /** A finger tapping the map (not a marker) at the point: an open info window closes. */
    public void tapMap(LatLng point) {
        infoWindowMarker = null;
        if (onMapClick != null) {
            onMapClick.onMapClick(point);
        }
    }

    /** A finger dragging the map until the point is at its centre; the camera comes to rest there. */
    public void pan(LatLng point) {
        move(new CameraPosition(point, camera.zoom, camera.tilt, camera.bearing));
    }

    /** What the map holds: its camera, each marker (title, position, icon), the line and overlay counts. */
    public String describe() {
        StringBuilder s = new StringBuilder(String.format("camera %.5f,%.5f zoom %.1f",
                camera.target.latitude, camera.target.longitude, camera.zoom));
        for (Marker marker : markers) {
            ShadowMarker m = Shadow.extract(marker);
            s.append(String.format("%nmarker \"%s\" at %.5f,%.5f, %s%s", m.title, m.position.latitude,
                    m.position.longitude, m.icon == null ? "default icon" : unwrap(m.icon),
                    marker == infoWindowMarker ? ", info window open" : ""));
        }
        return s.append(String.format("%n%d polylines, %d tile overlays", polylines.size(), tileOverlays.size()))
                .toString();
    }

    @Implementation
    protected UiSettings getUiSettings() {
        if (uiSettings == null) {
            uiSettings = withoutDelegate(UiSettings.class); // its settings change nothing here
        }
        return uiSettings;
    }

    @Implementation
    protected boolean setIndoorEnabled(boolean enabled) {
        return false; // no indoor maps
    }

    @Implementation
    protected void setOnCameraIdleListener(GoogleMap.OnCameraIdleListener listener) {
        onCameraIdle = listener;
    }

    @Implementation
    protected void setOnMarkerClickListener(GoogleMap.OnMarkerClickListener listener) {
        onMarkerClick = listener;
    }

    @Implementation
    protected void setOnMapClickListener(GoogleMap.OnMapClickListener listener) {
        onMapClick = listener;
    }

    @Implementation
    protected Marker addMarker(MarkerOptions options) {
        Marker marker = withoutDelegate(Marker.class);
        ShadowMarker m = Shadow.extract(marker);
        m.map = this;
        m.id = "m" + nextId++;
        m.position = options.getPosition();
        m.title = options.getTitle();
        m.icon = options.getIcon();
        markers.add(marker);
        return marker;
    }

    @Implementation
    protected Polyline addPolyline(PolylineOptions options) {
        Polyline polyline = withoutDelegate(Polyline.class);
        Shadow.<ShadowPolyline>extract(polyline).map = this;
        polylines.add(polyline);
        return polyline;
    }

    @Implementation
    protected TileOverlay addTileOverlay(TileOverlayOptions options) {
        TileOverlay overlay = withoutDelegate(TileOverlay.class);
        Shadow.<ShadowTileOverlay>extract(overlay).map = this;
        tileOverlays.add(overlay);
        return overlay;
    }

    @Implementation
    @SuppressWarnings("unchecked")
    protected void moveCamera(CameraUpdate update) {
        move(((Function<ShadowGoogleMap, CameraPosition>) unwrap(update)).apply(this));
    }

    @Implementation
    protected void animateCamera(CameraUpdate update) {
        moveCamera(update); // the animation ends at once
    }

    @Implementation
    protected CameraPosition getCameraPosition() {
        return camera;
    }

    @Implementation
    protected Projection getProjection() {
        Projection projection = withoutDelegate(Projection.class);
        Shadow.<ShadowProjection>extract(projection).map = this;
        return projection;
    }

    private void move(CameraPosition to) {
        camera = to;
        // as a map does, once the camera has come to rest
        new Handler(Looper.getMainLooper()).post(() -> {
            if (onCameraIdle != null) {
                onCameraIdle.onCameraIdle();
            }
        });
    }

    // ---- the camera in Web Mercator: x and y from 0 to 1 across the world, 256 dp at zoom 0

    private float pixelsPerWorld(float zoom) {
        return 256 * view.getResources().getDisplayMetrics().density * (float) Math.pow(2, zoom);
    }

    private void checkLaidOut() {
        if (view == null || view.getWidth() == 0 || view.getHeight() == 0) {
            throw new IllegalStateException("Map size can't be 0. Most likely, layout has not yet occured for the map view.");
        }
    }

    private static double x(double lng) {
        return (lng + 180) / 360;
    }

    private static double y(double lat) {
        return 0.5 - Math.log(Math.tan(Math.PI / 4 + Math.toRadians(lat) / 2)) / (2 * Math.PI);
    }

    private static double lng(double x) {
        return x * 360 - 180;
    }

    private static double lat(double y) {
        return Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2 * y))));
    }

    CameraPosition fit(LatLngBounds bounds, int padding) {
        checkLaidOut();
        double width = (x(bounds.northeast.longitude) - x(bounds.southwest.longitude) + 1) % 1;
        double height = y(bounds.southwest.latitude) - y(bounds.northeast.latitude);
        double scale = Math.min((view.getWidth() - 2 * padding) / width, (view.getHeight() - 2 * padding) / height);
        float zoom = (float) Math.min(21, Math.max(0, Math.log(scale / pixelsPerWorld(0)) / Math.log(2)));
        return CameraPosition.fromLatLngZoom(bounds.getCenter(), zoom);
    }

    VisibleRegion visibleRegion() {
        checkLaidOut();
        double halfWidth = view.getWidth() / 2.0 / pixelsPerWorld(camera.zoom);
        double halfHeight = view.getHeight() / 2.0 / pixelsPerWorld(camera.zoom);
        double cx = x(camera.target.longitude);
        double cy = y(camera.target.latitude);
        LatLng southwest = new LatLng(lat(Math.min(1, cy + halfHeight)), lng(cx - halfWidth));
        LatLng northeast = new LatLng(lat(Math.max(0, cy - halfHeight)), lng(cx + halfWidth));
        return new VisibleRegion(southwest, new LatLng(southwest.latitude, northeast.longitude),
                new LatLng(northeast.latitude, southwest.longitude), northeast, new LatLngBounds(southwest, northeast));
    }

    // ---- the library's classes around a renderer that isn't there

    /**
     * The class made on a renderer that answers no call: its calls that return nothing do nothing,
     * any other fails; the shadows here answer the calls the app makes.
     */
    static <T> T withoutDelegate(Class<T> cls) {
        try {
            Constructor<?> constructor = null;
            for (Constructor<?> c : cls.getDeclaredConstructors()) {
                if (c.getParameterCount() == 1) {
                    constructor = c; // the library's; Robolectric adds one without parameters
                }
            }
            constructor.setAccessible(true);
            Class<?> delegate = constructor.getParameterTypes()[0];
            return cls.cast(constructor.newInstance(Proxy.newProxyInstance(delegate.getClassLoader(),
                    new Class<?>[] {delegate}, (proxy, method, args) -> {
                        if (method.getReturnType() == void.class) {
                            return null;
                        }
                        throw new UnsupportedOperationException(
                                "not in the map stand-in: " + cls.getSimpleName() + "." + method.getName());
                    })));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** A CameraUpdate or BitmapDescriptor made with what it stands for. */
    static <T> T wrapping(Class<T> cls, Object content) {
        try {
            Constructor<T> constructor = cls.getDeclaredConstructor(IObjectWrapper.class);
            constructor.setAccessible(true);
            return constructor.newInstance(ObjectWrapper.wrap(content));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    static Object unwrap(Object wrapping) {
        try {
            for (Field field : wrapping.getClass().getDeclaredFields()) {
                if (field.getType() == IObjectWrapper.class) {
                    field.setAccessible(true);
                    return ObjectWrapper.unwrap((IObjectWrapper) field.get(wrapping));
                }
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        throw new IllegalArgumentException(wrapping.getClass().getName());
    }

    /** The map fragment: a plain area as its view, and its map handed out once that is laid out. */
    @Implements(SupportMapFragment.class)
    public static class ShadowSupportMapFragment {
        @RealObject private SupportMapFragment fragment;
        private GoogleMap map;
        private final List<OnMapReadyCallback> waiting = new ArrayList<>();

        @Implementation
        protected View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            View area = new View(inflater.getContext());
            area.setBackgroundColor(0xFFDDE8D4); // land
            area.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
                @Override
                public void onLayoutChange(View v, int l, int t, int r, int b, int ol, int ot, int or, int ob) {
                    if (v.getWidth() > 0 && v.getHeight() > 0) {
                        // as on a device, the map is ready once its view has been laid out
                        v.removeOnLayoutChangeListener(this);
                        callBackLater();
                    }
                }
            });
            return area;
        }

        @Implementation
        protected void getMapAsync(OnMapReadyCallback callback) {
            waiting.add(callback);
            if (map != null) {
                callBackLater();
            }
        }

        private void callBackLater() {
            View view = fragment.getView();
            new Handler(Looper.getMainLooper()).post(() -> {
                if (view == null || fragment.getView() != view) {
                    return;
                }
                if (map == null) {
                    map = withoutDelegate(GoogleMap.class);
                }
                Shadow.<ShadowGoogleMap>extract(map).view = view;
                List<OnMapReadyCallback> callbacks = new ArrayList<>(waiting);
                waiting.clear();
                for (OnMapReadyCallback callback : callbacks) {
                    callback.onMapReady(map);
                }
            });
        }
    }

    @Implements(Marker.class)
    public static class ShadowMarker {
        @RealObject private Marker marker;
        private ShadowGoogleMap map;
        private String id;
        private LatLng position;
        private String title;
        private BitmapDescriptor icon;
        private Object tag;

        @Implementation
        protected String getId() {
            return id;
        }

        @Implementation
        protected LatLng getPosition() {
            return position;
        }

        @Implementation
        protected void setPosition(LatLng position) {
            this.position = position;
        }

        @Implementation
        protected String getTitle() {
            return title;
        }

        @Implementation
        protected void setTitle(String title) {
            this.title = title;
        }

        @Implementation
        protected void setIcon(BitmapDescriptor icon) {
            this.icon = icon;
        }

        @Implementation
        protected Object getTag() {
            return tag;
        }

        @Implementation
        protected void setTag(Object tag) {
            this.tag = tag;
        }

        @Implementation
        protected void showInfoWindow() {
            map.infoWindowMarker = marker;
        }

        @Implementation
        protected void hideInfoWindow() {
            if (map.infoWindowMarker == marker) {
                map.infoWindowMarker = null;
            }
        }

        @Implementation
        protected boolean isInfoWindowShown() {
            return map.infoWindowMarker == marker;
        }

        @Implementation
        protected void remove() {
            hideInfoWindow();
            map.markers.remove(marker);
        }

        @Implementation
        @Override
        public boolean equals(Object other) {
            return other == marker;
        }

        @Implementation
        @Override
        public int hashCode() {
            return System.identityHashCode(marker);
        }
    }

    @Implements(Polyline.class)
    public static class ShadowPolyline {
        @RealObject private Polyline polyline;
        private ShadowGoogleMap map;

        @Implementation
        protected void remove() {
            map.polylines.remove(polyline);
        }

        @Implementation
        @Override
        public boolean equals(Object other) {
            return other == polyline;
        }

        @Implementation
        @Override
        public int hashCode() {
            return System.identityHashCode(polyline);
        }
    }

    @Implements(TileOverlay.class)
    public static class ShadowTileOverlay {
        @RealObject private TileOverlay overlay;
        private ShadowGoogleMap map;

        @Implementation
        protected void remove() {
            map.tileOverlays.remove(overlay);
        }
    }

    @Implements(Projection.class)
    public static class ShadowProjection {
        private ShadowGoogleMap map;

        @Implementation
        protected VisibleRegion getVisibleRegion() {
            return map.visibleRegion();
        }
    }

    /** Each update is the move it stands for, done by the map it is given to. */
    @Implements(CameraUpdateFactory.class)
    public static class ShadowCameraUpdateFactory {

        private static CameraUpdate update(Function<ShadowGoogleMap, CameraPosition> move) {
            return wrapping(CameraUpdate.class, move);
        }

        @Implementation
        protected static CameraUpdate newCameraPosition(CameraPosition position) {
            return update(map -> position);
        }

        @Implementation
        protected static CameraUpdate newLatLng(LatLng target) {
            return update(map -> new CameraPosition(target, map.camera.zoom, map.camera.tilt, map.camera.bearing));
        }

        @Implementation
        protected static CameraUpdate newLatLngZoom(LatLng target, float zoom) {
            return update(map -> CameraPosition.fromLatLngZoom(target, zoom));
        }

        @Implementation
        protected static CameraUpdate newLatLngBounds(LatLngBounds bounds, int padding) {
            return update(map -> map.fit(bounds, padding));
        }
    }

    /** Each descriptor is a description of the icon it stands for. */
    @Implements(BitmapDescriptorFactory.class)
    public static class ShadowBitmapDescriptorFactory {

        @Implementation
        protected static BitmapDescriptor fromBitmap(Bitmap bitmap) {
            return wrapping(BitmapDescriptor.class, "bitmap " + bitmap.getWidth() + "x" + bitmap.getHeight());
        }

        @Implementation
        protected static BitmapDescriptor fromResource(int resourceId) {
            return wrapping(BitmapDescriptor.class,
                    "drawable " + RuntimeEnvironment.getApplication().getResources().getResourceEntryName(resourceId));
        }

        @Implementation
        protected static BitmapDescriptor defaultMarker(float hue) {
            return wrapping(BitmapDescriptor.class, "default marker hue " + Math.round(hue));
        }
    }
}
