// Paper API stand-in.
package org.bukkit.inventory;

import java.util.*;
import net.kyori.adventure.text.Component;
import org.bukkit.*;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.persistence.*;

public class ItemStack {
    private final Material type;
    private int amount = 1;
    private Meta meta = new Meta();

    public ItemStack(Material type) { this.type = type; }

    public Material getType() { return type; }
    public int getAmount() { return amount; }
    public void setAmount(int amount) { this.amount = amount; }
    public ItemMeta getItemMeta() { return meta.clone(); }
    public boolean setItemMeta(ItemMeta meta) { this.meta = ((Meta) meta).clone(); return true; }
    public boolean isSimilar(ItemStack other) { return other != null && type == other.type && meta.equals(other.meta); }

    public ItemStack clone() {
        ItemStack copy = new ItemStack(type);
        copy.amount = amount;
        copy.meta = meta.clone();
        return copy;
    }

    public static class Meta implements ItemMeta, PersistentDataContainer {
        public final Map<Object, Object> values = new HashMap<>();

        public Component displayName() { return (Component) values.get("name"); }
        public void displayName(Component name) { put("name", name); }
        public List<Component> lore() { return (List<Component>) values.get("lore"); }
        public void lore(List<? extends Component> lore) { put("lore", lore); }
        public boolean hasLore() { return values.containsKey("lore"); }
        public PersistentDataContainer getPersistentDataContainer() { return this; }
        /**
         * The type argument is ignored and the value is stored as is, and a null value removes the
         * key; Bukkit converts through the type and rejects null.
         */
        public <P, C> void set(NamespacedKey key, PersistentDataType<P, C> type, C value) { put(key, value); }
        public <P, C> C get(NamespacedKey key, PersistentDataType<P, C> type) { return (C) values.get(key); }
        public boolean equals(Object other) { return other instanceof Meta meta && values.equals(meta.values); }
        public int hashCode() { return values.hashCode(); }

        public Meta clone() {
            Meta copy = new Meta();
            copy.values.putAll(values);
            return copy;
        }

        private void put(Object key, Object value) { values.compute(key, (k, old) -> value); }
    }
}
