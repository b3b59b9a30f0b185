package android.support.v4.e;

public final class s<E> implements Cloneable {
    // marks a removed value until the arrays are compacted
    private static final Object a = new Object();
    // true when removed entries are waiting to be compacted
    private boolean b = false;
    private int[] c;
    private Object[] d;
    private int e_3;

    public s() {
        this(10);
    }

    public s(int initialCapacity) {
        if (initialCapacity == 0) {
            c = e.a;
            d = e.c;
        } else {
            int capacity = e.a(initialCapacity);
            c = new int[capacity];
            d = new Object[capacity];
        }
        e_3 = 0;
    }

    private s<E> c() {
        s<E> copy = null;
        try {
            copy = (s<E>) super.clone();
            copy.c = (int[]) c.clone();
            copy.d = (Object[]) d.clone();
        } catch (CloneNotSupportedException ignored) {}
        return copy;
    }

    // moves the live entries to the front, dropping the removed ones
    private void d() {
        int count = this.e_3;
        int[] keys = this.c;
        Object[] values = this.d;
        int target = 0;
        for (int i = 0; i < count; i++) {
            Object value = values[i];
            if (value != a) {
                if (i != target) {
                    keys[target] = keys[i];
                    values[target] = value;
                    values[i] = null;
                }
                target++;
            }
        }
        b = false;
        this.e_3 = target;
    }

    public final int a() {
        if (b) {
            d();
        }
        return e_3;
    }

    public final E a(int key) {
        int index = e.a(c, e_3, key);
        return index >= 0 && d[index] != a ? (E) d[index] : null;
    }

    public final void a(int key, E value) {
        int index = e.a(c, e_3, key);
        if (index >= 0) {
            d[index] = value;
        } else {
            int insertAt = ~index;
            if (insertAt < e_3 && d[insertAt] == a) {
                c[insertAt] = key;
                d[insertAt] = value;
            } else {
                if (b && e_3 >= c.length) {
                    d();
                    insertAt = ~e.a(c, e_3, key);
                }
                if (e_3 >= c.length) {
                    int newSize = e.a(e_3 + 1);
                    int[] newKeys = new int[newSize];
                    Object[] newValues = new Object[newSize];
                    System.arraycopy(c, 0, newKeys, 0, c.length);
                    System.arraycopy(d, 0, newValues, 0, d.length);
                    c = newKeys;
                    d = newValues;
                }
                if (e_3 - insertAt != 0) {
                    System.arraycopy(c, insertAt, c, insertAt + 1, e_3 - insertAt);
                    System.arraycopy(d, insertAt, d, insertAt + 1, e_3 - insertAt);
                }
                c[insertAt] = key;
                d[insertAt] = value;
                e_3++;
            }
        }
    }

    public final void b() {
        int count = this.e_3;
        Object[] values = this.d;
        for (int i = 0; i < count; i++) {
            values[i] = null;
        }
        this.e_3 = 0;
        b = false;
    }

    public final void b(int key) {
        int index = e.a(c, e_3, key);
        if (index >= 0 && d[index] != a) {
            d[index] = a;
            b = true;
        }
    }

    public final void b(int key, E value) {
        if (this.e_3 != 0 && key <= c[this.e_3 - 1]) {
            a(key, value);
        } else {
            if (b && this.e_3 >= c.length) {
                d();
            }
            int count = this.e_3;
            if (count >= c.length) {
                int newSize = e.a(count + 1);
                int[] newKeys = new int[newSize];
                Object[] newValues = new Object[newSize];
                System.arraycopy(c, 0, newKeys, 0, c.length);
                System.arraycopy(d, 0, newValues, 0, d.length);
                c = newKeys;
                d = newValues;
            }
            c[count] = key;
            d[count] = value;
            count++;
            this.e_3 = count;
        }
    }

    public final int c(int index) {
        if (b) {
            d();
        }
        return c[index];
    }

    @Override
    public final Object clone() {
        return c();
    }

    public final E d(int index) {
        if (b) {
            d();
        }
        return (E) d[index];
    }

    @Override
    public final String toString() {
        String result;
        if (a() <= 0) {
            result = "{}";
        } else {
            StringBuilder builder = new StringBuilder(e_3 * 28);
            builder.append('{');
            for (int i = 0; i < e_3; i++) {
                if (i > 0) {
                    builder.append(", ");
                }
                builder.append(c(i));
                builder.append('=');
                E value = d(i);
                if (value != this) {
                    builder.append(value);
                } else {
                    builder.append("(this Map)");
                }
            }
            result = builder.append('}').toString();
        }
        return result;
    }
}
