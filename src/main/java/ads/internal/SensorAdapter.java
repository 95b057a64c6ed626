/*
 * Narrows SensorEventListener to two abstract hooks; both overrides are final, so subclasses
 * cannot change the forwarding.
 */
package ads.internal;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;

/**
 * Adapter that forwards SensorEventListener callbacks to abstract methods.
 */
abstract public class SensorAdapter implements SensorEventListener {

    public abstract void onReading(SensorEvent sensorEvent);

    public abstract void onAccuracy(Sensor sensor);


    @Override
    final public void onAccuracyChanged(Sensor sensor, int accuracy) {
        onAccuracy(sensor);
    }

    @Override
    final public void onSensorChanged(SensorEvent sensorEvent) {
       onReading(sensorEvent);
    }
}
