package co.brivedex.shoppingapp.model;

import i.b.l_2;

public class RxBus {
    private final i.b.i0.a<Object> subject = i.b.i0.a.f();

    // If a subscriber are registered to this object, it will be receive the object as an event.
    public void post(Object object) {
        subject.onNext(object);
    }

    /**
     * Returns the subject itself, so posts and subscribers share one instance.
     */
    public l_2<Object> getObservable() {
        return subject;
    }


}
