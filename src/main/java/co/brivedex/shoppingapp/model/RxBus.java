package co.brivedex.shoppingapp.model;

import io.reactivex.subjects.PublishSubject;
import io.reactivex.Observable;

public class RxBus {
    private final PublishSubject<Object> subject = PublishSubject.create();

    // If a subscriber are registered to this object, it will be receive the object as an event.
    public void post(Object object) {
        subject.onNext(object);
    }

    /**
     * Returns the subject itself, so posts and subscribers share one instance.
     */
    public Observable<Object> getObservable() {
        return subject;
    }


}
