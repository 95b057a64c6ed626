/*
 * Single-method callback that receives a boolean connectivity state.
 */
package app.glide.lifecycle;

public interface ConnectivityListener {
  void onConnectivityChanged(boolean isConnected);
}
