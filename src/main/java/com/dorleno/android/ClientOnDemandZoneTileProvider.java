package com.dorleno.android;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

import com.google.android.gms.maps.model.Tile;
import com.google.android.gms.maps.model.TileProvider;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;
import com.dorleno.android.utils.ForApplication;
import com.dorleno.common.utils.LatLng;

import java.io.ByteArrayOutputStream;
import java.util.List;

/**
 * Draws on-demand service zones on map tiles, drawn on the device: each geofence (a closed ring of
 * points) is filled and outlined. Tiles that no zone touches are NO_TILE. update() replaces the
 * zones; the map asks for tiles on its own threads, so the zones are swapped in one write.
 */
public class ClientOnDemandZoneTileProvider implements TileProvider {
  /**
   * The map's tile size in density-independent pixels.
   */
  private static final int TILE_SIZE_DP = 256;
  private static final int FILL_COLOR = 0x261E6FD9;
  private static final int STROKE_COLOR = 0xB31E6FD9;
  private static final float STROKE_WIDTH_DP = 2f;

  private final Context context;
  /**
   * Tiles are drawn at up to twice the 256 px size, so zone edges stay sharp on dense screens.
   */
  private final float scale;
  private volatile ImmutableList<ImmutableList<LatLng>> geofences = ImmutableList.of();

  public ClientOnDemandZoneTileProvider(@ForApplication Context context) {
    this.context = Preconditions.checkNotNull(context);
    this.scale = Math.max(1f, Math.min(2f, context.getResources().getDisplayMetrics().density));
  }

  /**
   * The zones to draw from now on. A map overlay showing this provider must clear its tile cache
   * to redraw tiles it already has.
   */
  public void update(List<? extends List<LatLng>> geofences) {
    ImmutableList.Builder<ImmutableList<LatLng>> builder = ImmutableList.builder();
    for (List<LatLng> geofence : geofences) {
      // Fewer than 3 points enclose nothing.
      if (geofence.size() >= 3) {
        builder.add(ImmutableList.copyOf(geofence));
      }
    }
    this.geofences = builder.build();
  }

  @Override
  public Tile getTile(int x, int y, int zoom) {
    ImmutableList<ImmutableList<LatLng>> zones = geofences;
    if (zones.isEmpty()) {
      return NO_TILE;
    }
    int tileSize = (int) (TILE_SIZE_DP * scale);
    // Web Mercator: the world is 2^zoom tiles across; points are projected into this tile's pixels.
    double worldSize = (double) tileSize * (1L << zoom);
    double originX = (double) x * tileSize;
    double originY = (double) y * tileSize;
    float strokeWidth = STROKE_WIDTH_DP * scale;

    Bitmap bitmap = null;
    Canvas canvas = null;
    Paint fill = null;
    Paint stroke = null;
    for (ImmutableList<LatLng> zone : zones) {
      Path path = new Path();
      double minX = Double.MAX_VALUE;
      double minY = Double.MAX_VALUE;
      double maxX = -Double.MAX_VALUE;
      double maxY = -Double.MAX_VALUE;
      for (int i = 0; i < zone.size(); i++) {
        double px = projectX(zone.get(i), worldSize) - originX;
        double py = projectY(zone.get(i), worldSize) - originY;
        minX = Math.min(minX, px);
        minY = Math.min(minY, py);
        maxX = Math.max(maxX, px);
        maxY = Math.max(maxY, py);
        if (i == 0) {
          path.moveTo((float) px, (float) py);
        } else {
          path.lineTo((float) px, (float) py);
        }
      }
      path.close();
      // A zone whose bounding box (with the outline) misses the tile draws nothing here.
      if (maxX < -strokeWidth || maxY < -strokeWidth
          || minX > tileSize + strokeWidth || minY > tileSize + strokeWidth) {
        continue;
      }
      if (bitmap == null) {
        bitmap = Bitmap.createBitmap(tileSize, tileSize, Bitmap.Config.ARGB_8888);
        canvas = new Canvas(bitmap);
        fill = new Paint(Paint.ANTI_ALIAS_FLAG);
        fill.setStyle(Paint.Style.FILL);
        fill.setColor(FILL_COLOR);
        stroke = new Paint(Paint.ANTI_ALIAS_FLAG);
        stroke.setStyle(Paint.Style.STROKE);
        stroke.setStrokeWidth(strokeWidth);
        stroke.setColor(STROKE_COLOR);
      }
      canvas.drawPath(path, fill);
      canvas.drawPath(path, stroke);
    }
    if (bitmap == null) {
      return NO_TILE;
    }
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
    bitmap.recycle();
    return new Tile(tileSize, tileSize, out.toByteArray());
  }

  private static double projectX(LatLng point, double worldSize) {
    return (point.getLng() + 180.0) / 360.0 * worldSize;
  }

  private static double projectY(LatLng point, double worldSize) {
    // Latitudes are clamped to Web Mercator's limit, where the projection reaches the world's edge.
    double latitude = Math.max(-85.05112878, Math.min(85.05112878, point.getLat()));
    double sin = Math.sin(Math.toRadians(latitude));
    return (0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI)) * worldSize;
  }
}
