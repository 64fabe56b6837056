package brinelin;

/** A key setting's listening state, held by its row. */
public class BindState {
}
