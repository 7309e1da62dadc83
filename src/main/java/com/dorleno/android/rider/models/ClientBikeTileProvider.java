package com.dorleno.android.rider.models;

import android.content.Context;

import com.google.android.gms.maps.model.Tile;
import com.google.android.gms.maps.model.TileProvider;
import com.google.common.base.Preconditions;
import com.dorleno.android.utils.ForApplication;

/**
 * The bike layer of the explore map, drawn on the device. Nothing in the app hands it bikes or
 * stations to draw, so every tile is empty: getTile answers NO_TILE and an overlay using it shows
 * nothing.
 */
public class ClientBikeTileProvider implements TileProvider {
  private final Context context;

  public ClientBikeTileProvider(@ForApplication Context context) {
    this.context = Preconditions.checkNotNull(context);
  }

  @Override
  public Tile getTile(int x, int y, int zoom) {
    return NO_TILE;
  }
}
