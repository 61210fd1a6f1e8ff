package app.callback;

import qe.f_2;

public class MultiPointHandlers extends MapDelegate {
    public MultiPointHandlers(f_2 messenger) {
        super(messenger);
    }
}
