// Stand-in for the BLE library: a GATT channel (service, characteristic, use) and its builder.
package com.vise.baseble.core;

import android.bluetooth.BluetoothGatt;

import com.vise.baseble.common.PropertyType;

import java.util.UUID;

/**
 * Stand-in for the BLE library's channel: one characteristic (service, characteristic and, for
 * notifications, descriptor UUID) and what it is used for. Built with a_3.
 */
public class BluetoothGattChannel {
    final BluetoothGatt gatt;
    private final PropertyType propertyType;
    final UUID serviceUUID;
    private final UUID characteristicUUID;
    final UUID descriptorUUID;

    BluetoothGattChannel(final a_3 builder) {
        this.gatt = builder.gatt;
        this.propertyType = builder.propertyType;
        this.serviceUUID = builder.serviceUUID;
        this.characteristicUUID = builder.characteristicUUID;
        this.descriptorUUID = builder.descriptorUUID;
    }

    public PropertyType getPropertyType() {
        return propertyType;
    }

    public UUID getCharacteristicUUID() {
        return characteristicUUID;
    }

    /**
     * Builder of a channel.
     */
    public static class a_3 {
        private BluetoothGatt gatt;
        private PropertyType propertyType;
        private UUID serviceUUID;
        private UUID characteristicUUID;
        private UUID descriptorUUID;

        public a_3 a(final BluetoothGatt gatt) {
            this.gatt = gatt;
            return this;
        }

        public a_3 a(final PropertyType propertyType) {
            this.propertyType = propertyType;
            return this;
        }

        /** Service UUID. */
        public a_3 c(final UUID serviceUUID) {
            this.serviceUUID = serviceUUID;
            return this;
        }

        /** Characteristic UUID. */
        public a_3 a(final UUID characteristicUUID) {
            this.characteristicUUID = characteristicUUID;
            return this;
        }

        /** Descriptor UUID; null means the standard notification switch (0x2902). */
        public a_3 b(final UUID descriptorUUID) {
            this.descriptorUUID = descriptorUUID;
            return this;
        }

        public BluetoothGattChannel a() {
            return new BluetoothGattChannel(this);
        }
    }
}
