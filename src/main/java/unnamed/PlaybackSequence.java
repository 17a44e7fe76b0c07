/*
 * Implements a no-argument Kotlin callback whose fixed kind, chosen at construction, picks one of
 * thirty branches, and each branch selects a preset entry. Every branch stores a constant Integer
 * into indexState and reads it back. It then hands that value, with a SharedPreferences editor, to
 * PreferenceWriter.writeIndex under an index key, and the String result goes to
 * PreferenceWriter.writeName under the matching name key together with controller and name. Next
 * it copies name into currentName, starts the MediaPlayer held in player, and calls
 * CellBinder.bind with entry, the 42 numbered states and four index/label pairs; this object's own
 * pair takes the slot of its key group. The state objects come from the code that built the
 * instance and are mutated in place on every call, and kinds 18 to 28 reach the same steps through
 * private helpers.
 */
package unnamed;

import android.content.SharedPreferences;
import android.media.MediaPlayer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * As a Function0 the instance is a no-argument callback; every invoke returns Unit.INSTANCE, and
 * the work is done through side effects on the shared states, the preferences editor and the
 * player.
 */
public final class PlaybackSequence implements Function0 {
 /**
  * Selects the branch in invoke: values 0 to 28 have their own case, and any other int, negative
  * ones included, falls to the default branch that stores 10 under the b_s_t keys.
  */
 public final int kind;
 /**
  * Its prefs field must hold a MutableValueState whose value is a SharedPreferences, because each
  * branch casts both in turn. The same object is also the first argument of every CellBinder.bind
  * call.
  */
 public final PrefsHolder entry;
 /**
  * Never called here; it is only forwarded to PreferenceWriter.writeName in every branch.
  */
 public final Function1 controller;
 /**
  * Fixed for the life of the instance; every branch passes it to writeName and then stores it into
  * currentName, so repeated calls write the same name.
  */
 public final String name;
 /**
  * Must hold a MediaPlayer when invoke runs; the cast and start() happen after the preference
  * writes, so a wrong or null value throws only once those writes are done.
  */
 public final MutableValueState player;
 /**
  * Receives the branch's constant index first and is then read back; it is bound in the pair slot
  * that belongs to the branch's key group.
  */
 public final MutableValueState indexState;
 /**
  * Handed to writeIndex in every branch and bound next to indexState, so both end up in the same
  * pair slot of CellBinder.bind.
  */
 public final MutableValueState labelState;
 /**
  * Set to name after both writer calls return; an exception thrown by either writer leaves it
  * unchanged.
  */
 public final MutableValueState currentName;
 /**
  * state01 to state42 are never read or written here; they are passed through unchanged, in
  * numeric order, as the 42 arguments after entry in every bind call.
  */
 public final MutableValueState state01;
 public final MutableValueState state02;
 public final MutableValueState state03;
 public final MutableValueState state04;
 public final MutableValueState state05;
 public final MutableValueState state06;
 public final MutableValueState state07;
 public final MutableValueState state08;
 public final MutableValueState state09;
 public final MutableValueState state10;
 public final MutableValueState state11;
 public final MutableValueState state12;
 public final MutableValueState state13;
 public final MutableValueState state14;
 public final MutableValueState state15;
 public final MutableValueState state16;
 public final MutableValueState state17;
 public final MutableValueState state18;
 public final MutableValueState state19;
 public final MutableValueState state20;
 public final MutableValueState state21;
 public final MutableValueState state22;
 public final MutableValueState state23;
 public final MutableValueState state24;
 public final MutableValueState state25;
 public final MutableValueState state26;
 public final MutableValueState state27;
 public final MutableValueState state28;
 public final MutableValueState state29;
 public final MutableValueState state30;
 public final MutableValueState state31;
 public final MutableValueState state32;
 public final MutableValueState state33;
 public final MutableValueState state34;
 public final MutableValueState state35;
 public final MutableValueState state36;
 public final MutableValueState state37;
 public final MutableValueState state38;
 public final MutableValueState state39;
 public final MutableValueState state40;
 public final MutableValueState state41;
 /**
  * Last of the numbered states; in every bind call the four index/label pairs follow it directly.
  */
 public final MutableValueState state42;
 /**
  * The B, C and D pairs are stored apart from indexState and labelState so that each branch can
  * place its own pair in its group's slot and shift these around it.
  */
 public final MutableValueState indexStateB;
 public final MutableValueState labelStateB;
 /**
  * The C pair is third or second in the bind call depending on the group: third for n_m and b_s_t,
  * second for e_s.
  */
 public final MutableValueState indexStateC;
 public final MutableValueState labelStateC;
 /**
  * The D pair is fourth in the n_m and b_s_t layouts and third in the e_s layout, where the own
  * pair is appended after it.
  */
 public final MutableValueState indexStateD;
 public final MutableValueState labelStateD;

 /**
  * Stores every reference without checking it; a null or wrongly typed state is only detected
  * later, when invoke casts or calls it. kind is the last parameter, after the numbered states and
  * the three extra pairs.
  */
 public PlaybackSequence(PrefsHolder entry, Function1 controller, String name, MutableValueState player, MutableValueState indexState, MutableValueState labelState, MutableValueState currentName,
   MutableValueState state01, MutableValueState state02, MutableValueState state03, MutableValueState state04, MutableValueState state05, MutableValueState state06, MutableValueState state07,
   MutableValueState state08, MutableValueState state09, MutableValueState state10, MutableValueState state11, MutableValueState state12, MutableValueState state13, MutableValueState state14,
   MutableValueState state15, MutableValueState state16, MutableValueState state17, MutableValueState state18, MutableValueState state19, MutableValueState state20, MutableValueState state21,
   MutableValueState state22, MutableValueState state23, MutableValueState state24, MutableValueState state25, MutableValueState state26, MutableValueState state27, MutableValueState state28,
   MutableValueState state29, MutableValueState state30, MutableValueState state31, MutableValueState state32, MutableValueState state33, MutableValueState state34, MutableValueState state35,
   MutableValueState state36, MutableValueState state37, MutableValueState state38, MutableValueState state39, MutableValueState state40, MutableValueState state41, MutableValueState state42,
   MutableValueState indexStateB, MutableValueState labelStateB, MutableValueState indexStateC, MutableValueState labelStateC, MutableValueState indexStateD, MutableValueState labelStateD, int kind) {
  // kind is the only primitive field and is read once at the top of invoke to pick a branch; the
  // order of these assignments has no effect because the constructor reads nothing back.
  this.kind = kind;
  this.entry = entry;
  this.controller = controller;
  this.name = name;
  this.player = player;
  this.indexState = indexState;
  this.labelState = labelState;
  this.currentName = currentName;
  // The numbered states are stored under matching names, and every bind call lists them in this
  // same order, so a changed order here or there would misalign them with CellBinder.bind.
  this.state01 = state01;
  this.state02 = state02;
  this.state03 = state03;
  this.state04 = state04;
  this.state05 = state05;
  this.state06 = state06;
  this.state07 = state07;
  this.state08 = state08;
  this.state09 = state09;
  this.state10 = state10;
  this.state11 = state11;
  this.state12 = state12;
  this.state13 = state13;
  this.state14 = state14;
  this.state15 = state15;
  this.state16 = state16;
  this.state17 = state17;
  this.state18 = state18;
  this.state19 = state19;
  this.state20 = state20;
  this.state21 = state21;
  this.state22 = state22;
  this.state23 = state23;
  this.state24 = state24;
  this.state25 = state25;
  this.state26 = state26;
  this.state27 = state27;
  this.state28 = state28;
  this.state29 = state29;
  this.state30 = state30;
  this.state31 = state31;
  this.state32 = state32;
  this.state33 = state33;
  this.state34 = state34;
  this.state35 = state35;
  this.state36 = state36;
  this.state37 = state37;
  this.state38 = state38;
  this.state39 = state39;
  this.state40 = state40;
  this.state41 = state41;
  this.state42 = state42;
  // These six references are stored exactly as given; only the bind calls rearrange them relative
  // to this object's own pair.
  this.indexStateB = indexStateB;
  this.labelStateB = labelStateB;
  this.indexStateC = indexStateC;
  this.labelStateC = labelStateC;
  this.indexStateD = indexStateD;
  this.labelStateD = labelStateD;
 }

 /**
  * Handles kind 18 by storing 14 under the n_m keys. The other select helpers have the same shape
  * and differ only in the stored number, the key pair and where the own pair sits in the bind
  * call.
  */
 private final Object selectNm14() {
  Integer value = Integer.valueOf(14);
  // The value goes into indexState before anything else, so that the Number read back below and
  // the state later bound agree on 14.
  MutableValueState indexState = this.indexState;
  indexState.setValue(value);
  // entry is used twice: its prefs field yields the SharedPreferences to edit, and it is also the
  // first argument to CellBinder.bind.
  PrefsHolder entry = this.entry;
  // entry.prefs must be a MutableValueState holding a SharedPreferences. If either cast
  // fails, a ClassCastException is thrown before any preference is written, but indexState already
  // holds the new index.
  Object prefs = ((MutableValueState) entry.prefs).getValue();
  // A new editor is opened on each call and both writer calls use it, so the index key and the
  // name key go through the same editor.
  SharedPreferences.Editor editor = ((SharedPreferences) prefs).edit();
  // The Integer 14 just stored is read back with the type Number; a state returning something that
  // is not a Number would throw ClassCastException here, after the store.
  Number index = (Number) indexState.getValue();
  MutableValueState labelState = this.labelState;
  // writeIndex receives the index, the editor, the n_m_i key and labelState. Its result, cast to
  // String, becomes label, and a non-String result throws here before writeName runs.
  String label = (String) PreferenceWriter.writeIndex(index, editor, "n_m_i", labelState);
  Function1 controller = this.controller;
  String name = this.name;
  // writeName takes the label produced on the line above, so the two writer calls cannot be
  // swapped; controller and name are only passed through.
  PreferenceWriter.writeName(editor, "n_m_n", label, controller, name);
  // Runs after both writes succeed. The MediaPlayer held by player is started right after, and
  // that cast fails if the state holds anything else.
  this.currentName.setValue(name);
  ((MediaPlayer) this.player.getValue()).start();
  // Binding comes last, so it sees indexState already at 14. In the n_m layout the own pair sits
  // first, followed by the B, C and D pairs in that order.
  CellBinder.bind(entry, this.state01, this.state02, this.state03, this.state04, this.state05, this.state06, this.state07, this.state08, this.state09, this.state10,
    this.state11, this.state12, this.state13, this.state14, this.state15, this.state16, this.state17, this.state18, this.state19, this.state20,
    this.state21, this.state22, this.state23, this.state24, this.state25, this.state26, this.state27, this.state28, this.state29, this.state30,
    this.state31, this.state32, this.state33, this.state34, this.state35, this.state36, this.state37, this.state38, this.state39, this.state40,
    this.state41, this.state42, indexState, labelState, this.indexStateB, this.labelStateB, this.indexStateC, this.labelStateC, this.indexStateD, this.labelStateD);
  // invoke returns this value to its caller unchanged.
  return Unit.INSTANCE;
 }

 /**
  * Handles kind 19 with index 15, the highest number that any n_m branch stores.
  */
 private final Object selectNm15() {
  Integer value = Integer.valueOf(15);
  MutableValueState indexState = this.indexState;
  // As in selectNm14, the store happens before the read-back, so the number sent to writeIndex is
  // 15.
  indexState.setValue(value);
  PrefsHolder entry = this.entry;
  Object prefs = ((MutableValueState) entry.prefs).getValue();
  SharedPreferences.Editor editor = ((SharedPreferences) prefs).edit();
  Number index = (Number) indexState.getValue();
  MutableValueState labelState = this.labelState;
  // Same n_m_i write feeding the n_m_n write. A failure here happens after indexState is already
  // 15 and before currentName or the player are touched.
  String label = (String) PreferenceWriter.writeIndex(index, editor, "n_m_i", labelState);
  Function1 controller = this.controller;
  String name = this.name;
  PreferenceWriter.writeName(editor, "n_m_n", label, controller, name);
  this.currentName.setValue(name);
  ((MediaPlayer) this.player.getValue()).start();
  // The own pair sits first, as in every branch that uses the n_m keys.
  CellBinder.bind(entry, this.state01, this.state02, this.state03, this.state04, this.state05, this.state06, this.state07, this.state08, this.state09, this.state10,
    this.state11, this.state12, this.state13, this.state14, this.state15, this.state16, this.state17, this.state18, this.state19, this.state20,
    this.state21, this.state22, this.state23, this.state24, this.state25, this.state26, this.state27, this.state28, this.state29, this.state30,
    this.state31, this.state32, this.state33, this.state34, this.state35, this.state36, this.state37, this.state38, this.state39, this.state40,
    this.state41, this.state42, indexState, labelState, this.indexStateB, this.labelStateB, this.indexStateC, this.labelStateC, this.indexStateD, this.labelStateD);
  return Unit.INSTANCE;
 }

 /**
  * Handles kind 20 with index 2 under the n_m keys; kind 17 also stores 2, but under the e_s keys
  * and with a different bind layout.
  */
 private final Object selectNm2() {
  Integer value = Integer.valueOf(2);
  MutableValueState indexState = this.indexState;
  indexState.setValue(value);
  PrefsHolder entry = this.entry;
  Object prefs = ((MutableValueState) entry.prefs).getValue();
  SharedPreferences.Editor editor = ((SharedPreferences) prefs).edit();
  Number index = (Number) indexState.getValue();
  MutableValueState labelState = this.labelState;
  // The label returned for index 2 is what the next line passes to writeName under n_m_n.
  String label = (String) PreferenceWriter.writeIndex(index, editor, "n_m_i", labelState);
  Function1 controller = this.controller;
  String name = this.name;
  PreferenceWriter.writeName(editor, "n_m_n", label, controller, name);
  this.currentName.setValue(name);
  ((MediaPlayer) this.player.getValue()).start();
  // The player was started just before this call; the argument order matches selectNm14 exactly.
  CellBinder.bind(entry, this.state01, this.state02, this.state03, this.state04, this.state05, this.state06, this.state07, this.state08, this.state09, this.state10,
    this.state11, this.state12, this.state13, this.state14, this.state15, this.state16, this.state17, this.state18, this.state19, this.state20,
    this.state21, this.state22, this.state23, this.state24, this.state25, this.state26, this.state27, this.state28, this.state29, this.state30,
    this.state31, this.state32, this.state33, this.state34, this.state35, this.state36, this.state37, this.state38, this.state39, this.state40,
    this.state41, this.state42, indexState, labelState, this.indexStateB, this.labelStateB, this.indexStateC, this.labelStateC, this.indexStateD, this.labelStateD);
  return Unit.INSTANCE;
 }

 /**
  * Handles kind 21 with index 3; kind 4 stores 3 as well, but under the b_s_t keys and with the
  * own pair in the second slot.
  */
 private final Object selectNm3() {
  Integer value = Integer.valueOf(3);
  MutableValueState indexState = this.indexState;
  indexState.setValue(value);
  PrefsHolder entry = this.entry;
  Object prefs = ((MutableValueState) entry.prefs).getValue();
  SharedPreferences.Editor editor = ((SharedPreferences) prefs).edit();
  Number index = (Number) indexState.getValue();
  MutableValueState labelState = this.labelState;
  // Only the stored number differs from the other n_m helpers; the key strings n_m_i and n_m_n are
  // the same.
  String label = (String) PreferenceWriter.writeIndex(index, editor, "n_m_i", labelState);
  Function1 controller = this.controller;
  String name = this.name;
  PreferenceWriter.writeName(editor, "n_m_n", label, controller, name);
  this.currentName.setValue(name);
  ((MediaPlayer) this.player.getValue()).start();
  // n_m layout again: own pair first, then B, C, D.
  CellBinder.bind(entry, this.state01, this.state02, this.state03, this.state04, this.state05, this.state06, this.state07, this.state08, this.state09, this.state10,
    this.state11, this.state12, this.state13, this.state14, this.state15, this.state16, this.state17, this.state18, this.state19, this.state20,
    this.state21, this.state22, this.state23, this.state24, this.state25, this.state26, this.state27, this.state28, this.state29, this.state30,
    this.state31, this.state32, this.state33, this.state34, this.state35, this.state36, this.state37, this.state38, this.state39, this.state40,
    this.state41, this.state42, indexState, labelState, this.indexStateB, this.labelStateB, this.indexStateC, this.labelStateC, this.indexStateD, this.labelStateD);
  return Unit.INSTANCE;
 }

 /**
  * Handles kind 22 with index 4; kind 5 stores the same 4 under the b_s_t keys.
  */
 private final Object selectNm4() {
  Integer value = Integer.valueOf(4);
  MutableValueState indexState = this.indexState;
  indexState.setValue(value);
  PrefsHolder entry = this.entry;
  Object prefs = ((MutableValueState) entry.prefs).getValue();
  SharedPreferences.Editor editor = ((SharedPreferences) prefs).edit();
  Number index = (Number) indexState.getValue();
  MutableValueState labelState = this.labelState;
  // writeIndex gets index 4 and labelState; its String result becomes the label for the n_m_n
  // write below.
  String label = (String) PreferenceWriter.writeIndex(index, editor, "n_m_i", labelState);
  Function1 controller = this.controller;
  String name = this.name;
  PreferenceWriter.writeName(editor, "n_m_n", label, controller, name);
  this.currentName.setValue(name);
  ((MediaPlayer) this.player.getValue()).start();
  // Bound after the player start, with the own pair in the first slot.
  CellBinder.bind(entry, this.state01, this.state02, this.state03, this.state04, this.state05, this.state06, this.state07, this.state08, this.state09, this.state10,
    this.state11, this.state12, this.state13, this.state14, this.state15, this.state16, this.state17, this.state18, this.state19, this.state20,
    this.state21, this.state22, this.state23, this.state24, this.state25, this.state26, this.state27, this.state28, this.state29, this.state30,
    this.state31, this.state32, this.state33, this.state34, this.state35, this.state36, this.state37, this.state38, this.state39, this.state40,
    this.state41, this.state42, indexState, labelState, this.indexStateB, this.labelStateB, this.indexStateC, this.labelStateC, this.indexStateD, this.labelStateD);
  return Unit.INSTANCE;
 }

 /**
  * Handles kind 23 with index 5, the last n_m helper. Together with the inline cases, the n_m
  * branches store each index from 1 to 15 exactly once: 1 and 6 to 13 inline, 2 to 5 and 14 to 15
  * here.
  */
 private final Object selectNm5() {
  Integer value = Integer.valueOf(5);
  MutableValueState indexState = this.indexState;
  indexState.setValue(value);
  PrefsHolder entry = this.entry;
  Object prefs = ((MutableValueState) entry.prefs).getValue();
  SharedPreferences.Editor editor = ((SharedPreferences) prefs).edit();
  Number index = (Number) indexState.getValue();
  MutableValueState labelState = this.labelState;
  // Same two-step write on the n_m keys; kind 6 writes 5 under the b_s_t keys instead.
  String label = (String) PreferenceWriter.writeIndex(index, editor, "n_m_i", labelState);
  Function1 controller = this.controller;
  String name = this.name;
  PreferenceWriter.writeName(editor, "n_m_n", label, controller, name);
  this.currentName.setValue(name);
  ((MediaPlayer) this.player.getValue()).start();
  // Same n_m argument order as the other n_m helpers.
  CellBinder.bind(entry, this.state01, this.state02, this.state03, this.state04, this.state05, this.state06, this.state07, this.state08, this.state09, this.state10,
    this.state11, this.state12, this.state13, this.state14, this.state15, this.state16, this.state17, this.state18, this.state19, this.state20,
    this.state21, this.state22, this.state23, this.state24, this.state25, this.state26, this.state27, this.state28, this.state29, this.state30,
    this.state31, this.state32, this.state33, this.state34, this.state35, this.state36, this.state37, this.state38, this.state39, this.state40,
    this.state41, this.state42, indexState, labelState, this.indexStateB, this.labelStateB, this.indexStateC, this.labelStateC, this.indexStateD, this.labelStateD);
  return Unit.INSTANCE;
 }

 /**
  * Handles kind 24 with index 1 under the b_s_t_i and b_s_t_n keys; 1 is the lowest b_s_t index
  * any branch stores.
  */
 private final Object selectBst1() {
  Integer value = Integer.valueOf(1);
  MutableValueState indexState = this.indexState;
  // Stored first so the read-back below yields 1.
  indexState.setValue(value);
  PrefsHolder entry = this.entry;
  Object prefs = ((MutableValueState) entry.prefs).getValue();
  SharedPreferences.Editor editor = ((SharedPreferences) prefs).edit();
  Number index = (Number) indexState.getValue();
  MutableValueState labelState = this.labelState;
  // Only the key strings and the bind order differ from the n_m helpers; writeIndex still supplies
  // the label that writeName stores.
  String label = (String) PreferenceWriter.writeIndex(index, editor, "b_s_t_i", labelState);
  Function1 controller = this.controller;
  String name = this.name;
  PreferenceWriter.writeName(editor, "b_s_t_n", label, controller, name);
  this.currentName.setValue(name);
  ((MediaPlayer) this.player.getValue()).start();
  // b_s_t layout: indexStateB and labelStateB move to the first slot and this object's pair takes
  // the second, ahead of C and D.
  CellBinder.bind(entry, this.state01, this.state02, this.state03, this.state04, this.state05, this.state06, this.state07, this.state08, this.state09, this.state10,
    this.state11, this.state12, this.state13, this.state14, this.state15, this.state16, this.state17, this.state18, this.state19, this.state20,
    this.state21, this.state22, this.state23, this.state24, this.state25, this.state26, this.state27, this.state28, this.state29, this.state30,
    this.state31, this.state32, this.state33, this.state34, this.state35, this.state36, this.state37, this.state38, this.state39, this.state40,
    this.state41, this.state42, this.indexStateB, this.labelStateB, indexState, labelState, this.indexStateC, this.labelStateC, this.indexStateD, this.labelStateD);
  return Unit.INSTANCE;
 }

 /**
  * Handles kind 25 with index 6. With 7, 8 and 9 from the next three helpers, this fills the b_s_t
  * numbers between kind 6's 5 and the default branch's 10.
  */
 private final Object selectBst6() {
  Integer value = Integer.valueOf(6);
  MutableValueState indexState = this.indexState;
  indexState.setValue(value);
  PrefsHolder entry = this.entry;
  Object prefs = ((MutableValueState) entry.prefs).getValue();
  SharedPreferences.Editor editor = ((SharedPreferences) prefs).edit();
  Number index = (Number) indexState.getValue();
  MutableValueState labelState = this.labelState;
  // The b_s_t_i key receives index 6; the same number is written under n_m_i by kind 8.
  String label = (String) PreferenceWriter.writeIndex(index, editor, "b_s_t_i", labelState);
  Function1 controller = this.controller;
  String name = this.name;
  PreferenceWriter.writeName(editor, "b_s_t_n", label, controller, name);
  this.currentName.setValue(name);
  ((MediaPlayer) this.player.getValue()).start();
  // Own pair in the second slot, as in every b_s_t branch.
  CellBinder.bind(entry, this.state01, this.state02, this.state03, this.state04, this.state05, this.state06, this.state07, this.state08, this.state09, this.state10,
    this.state11, this.state12, this.state13, this.state14, this.state15, this.state16, this.state17, this.state18, this.state19, this.state20,
    this.state21, this.state22, this.state23, this.state24, this.state25, this.state26, this.state27, this.state28, this.state29, this.state30,
    this.state31, this.state32, this.state33, this.state34, this.state35, this.state36, this.state37, this.state38, this.state39, this.state40,
    this.state41, this.state42, this.indexStateB, this.labelStateB, indexState, labelState, this.indexStateC, this.labelStateC, this.indexStateD, this.labelStateD);
  return Unit.INSTANCE;
 }

 /**
  * Handles kind 26 with index 7 under the b_s_t keys; kind 9 writes 7 under the n_m keys.
  */
 private final Object selectBst7() {
  Integer value = Integer.valueOf(7);
  MutableValueState indexState = this.indexState;
  indexState.setValue(value);
  PrefsHolder entry = this.entry;
  Object prefs = ((MutableValueState) entry.prefs).getValue();
  SharedPreferences.Editor editor = ((SharedPreferences) prefs).edit();
  Number index = (Number) indexState.getValue();
  MutableValueState labelState = this.labelState;
  // The returned label feeds the b_s_t_n write on the following line.
  String label = (String) PreferenceWriter.writeIndex(index, editor, "b_s_t_i", labelState);
  Function1 controller = this.controller;
  String name = this.name;
  PreferenceWriter.writeName(editor, "b_s_t_n", label, controller, name);
  this.currentName.setValue(name);
  ((MediaPlayer) this.player.getValue()).start();
  // Same b_s_t order: B pair, own pair, C pair, D pair.
  CellBinder.bind(entry, this.state01, this.state02, this.state03, this.state04, this.state05, this.state06, this.state07, this.state08, this.state09, this.state10,
    this.state11, this.state12, this.state13, this.state14, this.state15, this.state16, this.state17, this.state18, this.state19, this.state20,
    this.state21, this.state22, this.state23, this.state24, this.state25, this.state26, this.state27, this.state28, this.state29, this.state30,
    this.state31, this.state32, this.state33, this.state34, this.state35, this.state36, this.state37, this.state38, this.state39, this.state40,
    this.state41, this.state42, this.indexStateB, this.labelStateB, indexState, labelState, this.indexStateC, this.labelStateC, this.indexStateD, this.labelStateD);
  return Unit.INSTANCE;
 }

 /**
  * Handles kind 27 with index 8 under the b_s_t keys; kind 10 writes 8 under the n_m keys.
  */
 private final Object selectBst8() {
  Integer value = Integer.valueOf(8);
  MutableValueState indexState = this.indexState;
  indexState.setValue(value);
  PrefsHolder entry = this.entry;
  Object prefs = ((MutableValueState) entry.prefs).getValue();
  SharedPreferences.Editor editor = ((SharedPreferences) prefs).edit();
  Number index = (Number) indexState.getValue();
  MutableValueState labelState = this.labelState;
  // Index 8 read back from the state is the value passed with the b_s_t_i key.
  String label = (String) PreferenceWriter.writeIndex(index, editor, "b_s_t_i", labelState);
  Function1 controller = this.controller;
  String name = this.name;
  PreferenceWriter.writeName(editor, "b_s_t_n", label, controller, name);
  this.currentName.setValue(name);
  ((MediaPlayer) this.player.getValue()).start();
  // The player start happens just before this bind, as in every branch.
  CellBinder.bind(entry, this.state01, this.state02, this.state03, this.state04, this.state05, this.state06, this.state07, this.state08, this.state09, this.state10,
    this.state11, this.state12, this.state13, this.state14, this.state15, this.state16, this.state17, this.state18, this.state19, this.state20,
    this.state21, this.state22, this.state23, this.state24, this.state25, this.state26, this.state27, this.state28, this.state29, this.state30,
    this.state31, this.state32, this.state33, this.state34, this.state35, this.state36, this.state37, this.state38, this.state39, this.state40,
    this.state41, this.state42, this.indexStateB, this.labelStateB, indexState, labelState, this.indexStateC, this.labelStateC, this.indexStateD, this.labelStateD);
  return Unit.INSTANCE;
 }

 /**
  * Handles kind 28, the highest kind with its own case, by storing 9 under the b_s_t keys.
  */
 private final Object selectBst9() {
  Integer value = Integer.valueOf(9);
  MutableValueState indexState = this.indexState;
  indexState.setValue(value);
  PrefsHolder entry = this.entry;
  Object prefs = ((MutableValueState) entry.prefs).getValue();
  SharedPreferences.Editor editor = ((SharedPreferences) prefs).edit();
  Number index = (Number) indexState.getValue();
  MutableValueState labelState = this.labelState;
  // Same writer pairing; kind 11 writes 9 under n_m_i instead.
  String label = (String) PreferenceWriter.writeIndex(index, editor, "b_s_t_i", labelState);
  Function1 controller = this.controller;
  String name = this.name;
  PreferenceWriter.writeName(editor, "b_s_t_n", label, controller, name);
  this.currentName.setValue(name);
  ((MediaPlayer) this.player.getValue()).start();
  // Second-slot placement of the own pair, matching the other b_s_t branches.
  CellBinder.bind(entry, this.state01, this.state02, this.state03, this.state04, this.state05, this.state06, this.state07, this.state08, this.state09, this.state10,
    this.state11, this.state12, this.state13, this.state14, this.state15, this.state16, this.state17, this.state18, this.state19, this.state20,
    this.state21, this.state22, this.state23, this.state24, this.state25, this.state26, this.state27, this.state28, this.state29, this.state30,
    this.state31, this.state32, this.state33, this.state34, this.state35, this.state36, this.state37, this.state38, this.state39, this.state40,
    this.state41, this.state42, this.indexStateB, this.labelStateB, indexState, labelState, this.indexStateC, this.labelStateC, this.indexStateD, this.labelStateD);
  // Passed back through invoke's case 28 to the caller.
  return Unit.INSTANCE;
 }

 // Each kind stores a fixed index for one preference group, starts the player and rebinds all states.
 @Override
 public final Object invoke() {
  // kind and the shared fields are copied into locals once for the inline cases below; the helper
  // methods for kinds 18 to 28 read the fields themselves.
  int kind = this.kind;
  // Unit.INSTANCE is the only value invoke returns, either directly from an inline case or through
  // a helper, as a Kotlin Function0 yielding Unit requires.
  Object unit = Unit.INSTANCE;
  MutableValueState currentName = this.currentName;
  MutableValueState player = this.player;
  String name = this.name;
  Function1 controller = this.controller;
  // kind never changes after construction, so an instance takes the same branch on every call.
  // Example: kind 7 stores 1 under the n_m keys, kind 15 stores 1 under the e_s keys and kind 24
  // stores 1 under the b_s_t keys, so one number selects different entries in different groups.
  switch (kind) {
   // Kinds 0 to 6 use the b_s_t keys with indexes 22, 23, 24, 25, 3, 4 and 5, and bind this
   // object's pair in the second pair slot.
   case 0: {
    // Index 22 for kind 0; kinds 1 to 3 continue the run up to 25 in the b_s_t group.
    Integer value = Integer.valueOf(22);
    MutableValueState indexState = this.indexState;
    indexState.setValue(value);
    PrefsHolder entry = this.entry;
    // The SharedPreferences is fetched on every call rather than cached, so whatever the state
    // holds at call time is the one edited.
    Object prefs = ((MutableValueState) entry.prefs).getValue();
    SharedPreferences.Editor editor = ((SharedPreferences) prefs).edit();
    // Reading the index back from the state, rather than using value directly, means the number
    // written is whatever the state returns right after the store.
    Number index = (Number) indexState.getValue();
    MutableValueState labelState = this.labelState;
    // writeIndex runs first as the inner call, and its String result is the label that writeName
    // stores under b_s_t_n; the two keys are therefore always written in this order.
    PreferenceWriter.writeName(editor, "b_s_t_n", (String) PreferenceWriter.writeIndex(index, editor, "b_s_t_i", labelState), controller, name);
    // Updated only after both writer calls return, so an exception in either leaves currentName
    // unchanged while indexState already holds 22.
    currentName.setValue(name);
    ((MediaPlayer) player.getValue()).start();
    // The player starts before this bind. The pair order here is B, own, C, D: this object's
    // indexState and labelState take the second slot used by the b_s_t group, and the B pair moves
    // to the first.
    CellBinder.bind(entry, this.state01, this.state02, this.state03, this.state04, this.state05, this.state06, this.state07, this.state08, this.state09, this.state10,
      this.state11, this.state12, this.state13, this.state14, this.state15, this.state16, this.state17, this.state18, this.state19, this.state20,
      this.state21, this.state22, this.state23, this.state24, this.state25, this.state26, this.state27, this.state28, this.state29, this.state30,
      this.state31, this.state32, this.state33, this.state34, this.state35, this.state36, this.state37, this.state38, this.state39, this.state40,
      this.state41, this.state42, this.indexStateB, this.labelStateB, indexState, labelState, this.indexStateC, this.labelStateC, this.indexStateD, this.labelStateD);
    // The shared unit local is returned, the same object the helpers return.
    return unit;
   }
   // Kind 1 repeats case 0 with index 23 under the b_s_t keys and the same bind layout.
   case 1: {
    Integer value = Integer.valueOf(23);
    MutableValueState indexState = this.indexState;
    indexState.setValue(value);
    PrefsHolder entry = this.entry;
    Object prefs = ((MutableValueState) entry.prefs).getValue();
    SharedPreferences.Editor editor = ((SharedPreferences) prefs).edit();
    Number index = (Number) indexState.getValue();
    MutableValueState labelState = this.labelState;
    PreferenceWriter.writeName(editor, "b_s_t_n", (String) PreferenceWriter.writeIndex(index, editor, "b_s_t_i", labelState), controller, name);
    currentName.setValue(name);
    ((MediaPlayer) player.getValue()).start();
    CellBinder.bind(entry, this.state01, this.state02, this.state03, this.state04, this.state05, this.state06, this.state07, this.state08, this.state09, this.state10,
      this.state11, this.state12, this.state13, this.state14, this.state15, this.state16, this.state17, this.state18, this.state19, this.state20,
      this.state21, this.state22, this.state23, this.state24, this.state25, this.state26, this.state27, this.state28, this.state29, this.state30,
      this.state31, this.state32, this.state33, this.state34, this.state35, this.state36, this.state37, this.state38, this.state39, this.state40,
      this.state41, this.state42, this.indexStateB, this.labelStateB, indexState, labelState, this.indexStateC, this.labelStateC, this.indexStateD, this.labelStateD);
    return unit;
   }
   // Kind 2 repeats case 0 with index 24.
   case 2: {
    Integer value = Integer.valueOf(24);
    MutableValueState indexState = this.indexState;
    indexState.setValue(value);
    PrefsHolder entry = this.entry;
    Object prefs = ((MutableValueState) entry.prefs).getValue();
    SharedPreferences.Editor editor = ((SharedPreferences) prefs).edit();
    Number index = (Number) indexState.getValue();
    MutableValueState labelState = this.labelState;
    PreferenceWriter.writeName(editor, "b_s_t_n", (String) PreferenceWriter.writeIndex(index, editor, "b_s_t_i", labelState), controller, name);
    currentName.setValue(name);
    ((MediaPlayer) player.getValue()).start();
    CellBinder.bind(entry, this.state01, this.state02, this.state03, this.state04, this.state05, this.state06, this.state07, this.state08, this.state09, this.state10,
      this.state11, this.state12, this.state13, this.state14, this.state15, this.state16, this.state17, this.state18, this.state19, this.state20,
      this.state21, this.state22, this.state23, this.state24, this.state25, this.state26, this.state27, this.state28, this.state29, this.state30,
      this.state31, this.state32, this.state33, this.state34, this.state35, this.state36, this.state37, this.state38, this.state39, this.state40,
      this.state41, this.state42, this.indexStateB, this.labelStateB, indexState, labelState, this.indexStateC, this.labelStateC, this.indexStateD, this.labelStateD);
    return unit;
   }
   // Kind 3 stores 25, the highest b_s_t index any branch writes.
   case 3: {
    Integer value = Integer.valueOf(25);
    MutableValueState indexState = this.indexState;
    indexState.setValue(value);
    PrefsHolder entry = this.entry;
    Object prefs = ((MutableValueState) entry.prefs).getValue();
    SharedPreferences.Editor editor = ((SharedPreferences) prefs).edit();
    Number index = (Number) indexState.getValue();
    MutableValueState labelState = this.labelState;
    PreferenceWriter.writeName(editor, "b_s_t_n", (String) PreferenceWriter.writeIndex(index, editor, "b_s_t_i", labelState), controller, name);
    currentName.setValue(name);
    ((MediaPlayer) player.getValue()).start();
    CellBinder.bind(entry, this.state01, this.state02, this.state03, this.state04, this.state05, this.state06, this.state07, this.state08, this.state09, this.state10,
      this.state11, this.state12, this.state13, this.state14, this.state15, this.state16, this.state17, this.state18, this.state19, this.state20,
      this.state21, this.state22, this.state23, this.state24, this.state25, this.state26, this.state27, this.state28, this.state29, this.state30,
      this.state31, this.state32, this.state33, this.state34, this.state35, this.state36, this.state37, this.state38, this.state39, this.state40,
      this.state41, this.state42, this.indexStateB, this.labelStateB, indexState, labelState, this.indexStateC, this.labelStateC, this.indexStateD, this.labelStateD);
    return unit;
   }
   // Kind 4 stores 3 under the b_s_t keys; kind 21 writes the same number under the n_m keys, and
   // the differing keys keep the two apart.
   case 4: {
    Integer value = Integer.valueOf(3);
    MutableValueState indexState = this.indexState;
    indexState.setValue(value);
    PrefsHolder entry = this.entry;
    Object prefs = ((MutableValueState) entry.prefs).getValue();
    SharedPreferences.Editor editor = ((SharedPreferences) prefs).edit();
    Number index = (Number) indexState.getValue();
    MutableValueState labelState = this.labelState;
    PreferenceWriter.writeName(editor, "b_s_t_n", (String) PreferenceWriter.writeIndex(index, editor, "b_s_t_i", labelState), controller, name);
    currentName.setValue(name);
    ((MediaPlayer) player.getValue()).start();
    CellBinder.bind(entry, this.state01, this.state02, this.state03, this.state04, this.state05, this.state06, this.state07, this.state08, this.state09, this.state10,
      this.state11, this.state12, this.state13, this.state14, this.state15, this.state16, this.state17, this.state18, this.state19, this.state20,
      this.state21, this.state22, this.state23, this.state24, this.state25, this.state26, this.state27, this.state28, this.state29, this.state30,
      this.state31, this.state32, this.state33, this.state34, this.state35, this.state36, this.state37, this.state38, this.state39, this.state40,
      this.state41, this.state42, this.indexStateB, this.labelStateB, indexState, labelState, this.indexStateC, this.labelStateC, this.indexStateD, this.labelStateD);
    return unit;
   }
   // Kind 5 stores 4 under the b_s_t keys, the counterpart of kind 22's n_m 4.
   case 5: {
    Integer value = Integer.valueOf(4);
    MutableValueState indexState = this.indexState;
    indexState.setValue(value);
    PrefsHolder entry = this.entry;
    Object prefs = ((MutableValueState) entry.prefs).getValue();
    SharedPreferences.Editor editor = ((SharedPreferences) prefs).edit();
    Number index = (Number) indexState.getValue();
    MutableValueState labelState = this.labelState;
    PreferenceWriter.writeName(editor, "b_s_t_n", (String) PreferenceWriter.writeIndex(index, editor, "b_s_t_i", labelState), controller, name);
    currentName.setValue(name);
    ((MediaPlayer) player.getValue()).start();
    CellBinder.bind(entry, this.state01, this.state02, this.state03, this.state04, this.state05, this.state06, this.state07, this.state08, this.state09, this.state10,
      this.state11, this.state12, this.state13, this.state14, this.state15, this.state16, this.state17, this.state18, this.state19, this.state20,
      this.state21, this.state22, this.state23, this.state24, this.state25, this.state26, this.state27, this.state28, this.state29, this.state30,
      this.state31, this.state32, this.state33, this.state34, this.state35, this.state36, this.state37, this.state38, this.state39, this.state40,
      this.state41, this.state42, this.indexStateB, this.labelStateB, indexState, labelState, this.indexStateC, this.labelStateC, this.indexStateD, this.labelStateD);
    return unit;
   }
   // Kind 6 stores 5, the last inline b_s_t case; b_s_t continues with 1 and 6 to 9 in kinds 24 to
   // 28 and with 10 in the default branch.
   case 6: {
    Integer value = Integer.valueOf(5);
    MutableValueState indexState = this.indexState;
    indexState.setValue(value);
    PrefsHolder entry = this.entry;
    Object prefs = ((MutableValueState) entry.prefs).getValue();
    SharedPreferences.Editor editor = ((SharedPreferences) prefs).edit();
    Number index = (Number) indexState.getValue();
    MutableValueState labelState = this.labelState;
    PreferenceWriter.writeName(editor, "b_s_t_n", (String) PreferenceWriter.writeIndex(index, editor, "b_s_t_i", labelState), controller, name);
    currentName.setValue(name);
    ((MediaPlayer) player.getValue()).start();
    CellBinder.bind(entry, this.state01, this.state02, this.state03, this.state04, this.state05, this.state06, this.state07, this.state08, this.state09, this.state10,
      this.state11, this.state12, this.state13, this.state14, this.state15, this.state16, this.state17, this.state18, this.state19, this.state20,
      this.state21, this.state22, this.state23, this.state24, this.state25, this.state26, this.state27, this.state28, this.state29, this.state30,
      this.state31, this.state32, this.state33, this.state34, this.state35, this.state36, this.state37, this.state38, this.state39, this.state40,
      this.state41, this.state42, this.indexStateB, this.labelStateB, indexState, labelState, this.indexStateC, this.labelStateC, this.indexStateD, this.labelStateD);
    return unit;
   }
   // Kinds 7 to 14 and 16 switch to the n_m_i and n_m_n keys. Kind 7 stores 1, the lowest n_m
   // index.
   case 7: {
    Integer value = Integer.valueOf(1);
    MutableValueState indexState = this.indexState;
    indexState.setValue(value);
    PrefsHolder entry = this.entry;
    Object prefs = ((MutableValueState) entry.prefs).getValue();
    SharedPreferences.Editor editor = ((SharedPreferences) prefs).edit();
    Number index = (Number) indexState.getValue();
    MutableValueState labelState = this.labelState;
    // Same inner-then-outer writer call as the b_s_t cases, with only the key strings changed.
    PreferenceWriter.writeName(editor, "n_m_n", (String) PreferenceWriter.writeIndex(index, editor, "n_m_i", labelState), controller, name);
    currentName.setValue(name);
    ((MediaPlayer) player.getValue()).start();
    // In the n_m group this object's pair comes first and B, C, D follow in order, the same layout
    // the selectNm helpers use.
    CellBinder.bind(entry, this.state01, this.state02, this.state03, this.state04, this.state05, this.state06, this.state07, this.state08, this.state09, this.state10,
      this.state11, this.state12, this.state13, this.state14, this.state15, this.state16, this.state17, this.state18, this.state19, this.state20,
      this.state21, this.state22, this.state23, this.state24, this.state25, this.state26, this.state27, this.state28, this.state29, this.state30,
      this.state31, this.state32, this.state33, this.state34, this.state35, this.state36, this.state37, this.state38, this.state39, this.state40,
      this.state41, this.state42, indexState, labelState, this.indexStateB, this.labelStateB, this.indexStateC, this.labelStateC, this.indexStateD, this.labelStateD);
    return unit;
   }
   // Kind 8 stores 6; indexes 6 to 12 come from kinds 8 to 14 in steps of one.
   case 8: {
    Integer value = Integer.valueOf(6);
    MutableValueState indexState = this.indexState;
    indexState.setValue(value);
    PrefsHolder entry = this.entry;
    Object prefs = ((MutableValueState) entry.prefs).getValue();
    SharedPreferences.Editor editor = ((SharedPreferences) prefs).edit();
    Number index = (Number) indexState.getValue();
    MutableValueState labelState = this.labelState;
    PreferenceWriter.writeName(editor, "n_m_n", (String) PreferenceWriter.writeIndex(index, editor, "n_m_i", labelState), controller, name);
    currentName.setValue(name);
    ((MediaPlayer) player.getValue()).start();
    CellBinder.bind(entry, this.state01, this.state02, this.state03, this.state04, this.state05, this.state06, this.state07, this.state08, this.state09, this.state10,
      this.state11, this.state12, this.state13, this.state14, this.state15, this.state16, this.state17, this.state18, this.state19, this.state20,
      this.state21, this.state22, this.state23, this.state24, this.state25, this.state26, this.state27, this.state28, this.state29, this.state30,
      this.state31, this.state32, this.state33, this.state34, this.state35, this.state36, this.state37, this.state38, this.state39, this.state40,
      this.state41, this.state42, indexState, labelState, this.indexStateB, this.labelStateB, this.indexStateC, this.labelStateC, this.indexStateD, this.labelStateD);
    return unit;
   }
   // Kind 9 stores 7 under the n_m keys.
   case 9: {
    Integer value = Integer.valueOf(7);
    MutableValueState indexState = this.indexState;
    indexState.setValue(value);
    PrefsHolder entry = this.entry;
    Object prefs = ((MutableValueState) entry.prefs).getValue();
    SharedPreferences.Editor editor = ((SharedPreferences) prefs).edit();
    Number index = (Number) indexState.getValue();
    MutableValueState labelState = this.labelState;
    PreferenceWriter.writeName(editor, "n_m_n", (String) PreferenceWriter.writeIndex(index, editor, "n_m_i", labelState), controller, name);
    currentName.setValue(name);
    ((MediaPlayer) player.getValue()).start();
    CellBinder.bind(entry, this.state01, this.state02, this.state03, this.state04, this.state05, this.state06, this.state07, this.state08, this.state09, this.state10,
      this.state11, this.state12, this.state13, this.state14, this.state15, this.state16, this.state17, this.state18, this.state19, this.state20,
      this.state21, this.state22, this.state23, this.state24, this.state25, this.state26, this.state27, this.state28, this.state29, this.state30,
      this.state31, this.state32, this.state33, this.state34, this.state35, this.state36, this.state37, this.state38, this.state39, this.state40,
      this.state41, this.state42, indexState, labelState, this.indexStateB, this.labelStateB, this.indexStateC, this.labelStateC, this.indexStateD, this.labelStateD);
    return unit;
   }
   // Kind 10 stores 8 under the n_m keys.
   case 10: {
    Integer value = Integer.valueOf(8);
    MutableValueState indexState = this.indexState;
    indexState.setValue(value);
    PrefsHolder entry = this.entry;
    Object prefs = ((MutableValueState) entry.prefs).getValue();
    SharedPreferences.Editor editor = ((SharedPreferences) prefs).edit();
    Number index = (Number) indexState.getValue();
    MutableValueState labelState = this.labelState;
    PreferenceWriter.writeName(editor, "n_m_n", (String) PreferenceWriter.writeIndex(index, editor, "n_m_i", labelState), controller, name);
    currentName.setValue(name);
    ((MediaPlayer) player.getValue()).start();
    CellBinder.bind(entry, this.state01, this.state02, this.state03, this.state04, this.state05, this.state06, this.state07, this.state08, this.state09, this.state10,
      this.state11, this.state12, this.state13, this.state14, this.state15, this.state16, this.state17, this.state18, this.state19, this.state20,
      this.state21, this.state22, this.state23, this.state24, this.state25, this.state26, this.state27, this.state28, this.state29, this.state30,
      this.state31, this.state32, this.state33, this.state34, this.state35, this.state36, this.state37, this.state38, this.state39, this.state40,
      this.state41, this.state42, indexState, labelState, this.indexStateB, this.labelStateB, this.indexStateC, this.labelStateC, this.indexStateD, this.labelStateD);
    return unit;
   }
   // Kind 11 stores 9 under the n_m keys.
   case 11: {
    Integer value = Integer.valueOf(9);
    MutableValueState indexState = this.indexState;
    indexState.setValue(value);
    PrefsHolder entry = this.entry;
    Object prefs = ((MutableValueState) entry.prefs).getValue();
    SharedPreferences.Editor editor = ((SharedPreferences) prefs).edit();
    Number index = (Number) indexState.getValue();
    MutableValueState labelState = this.labelState;
    PreferenceWriter.writeName(editor, "n_m_n", (String) PreferenceWriter.writeIndex(index, editor, "n_m_i", labelState), controller, name);
    currentName.setValue(name);
    ((MediaPlayer) player.getValue()).start();
    CellBinder.bind(entry, this.state01, this.state02, this.state03, this.state04, this.state05, this.state06, this.state07, this.state08, this.state09, this.state10,
      this.state11, this.state12, this.state13, this.state14, this.state15, this.state16, this.state17, this.state18, this.state19, this.state20,
      this.state21, this.state22, this.state23, this.state24, this.state25, this.state26, this.state27, this.state28, this.state29, this.state30,
      this.state31, this.state32, this.state33, this.state34, this.state35, this.state36, this.state37, this.state38, this.state39, this.state40,
      this.state41, this.state42, indexState, labelState, this.indexStateB, this.labelStateB, this.indexStateC, this.labelStateC, this.indexStateD, this.labelStateD);
    return unit;
   }
   // Kind 12 stores 10 under the n_m keys; the default branch uses the same number, 10, under the
   // b_s_t keys.
   case 12: {
    Integer value = Integer.valueOf(10);
    MutableValueState indexState = this.indexState;
    indexState.setValue(value);
    PrefsHolder entry = this.entry;
    Object prefs = ((MutableValueState) entry.prefs).getValue();
    SharedPreferences.Editor editor = ((SharedPreferences) prefs).edit();
    Number index = (Number) indexState.getValue();
    MutableValueState labelState = this.labelState;
    PreferenceWriter.writeName(editor, "n_m_n", (String) PreferenceWriter.writeIndex(index, editor, "n_m_i", labelState), controller, name);
    currentName.setValue(name);
    ((MediaPlayer) player.getValue()).start();
    CellBinder.bind(entry, this.state01, this.state02, this.state03, this.state04, this.state05, this.state06, this.state07, this.state08, this.state09, this.state10,
      this.state11, this.state12, this.state13, this.state14, this.state15, this.state16, this.state17, this.state18, this.state19, this.state20,
      this.state21, this.state22, this.state23, this.state24, this.state25, this.state26, this.state27, this.state28, this.state29, this.state30,
      this.state31, this.state32, this.state33, this.state34, this.state35, this.state36, this.state37, this.state38, this.state39, this.state40,
      this.state41, this.state42, indexState, labelState, this.indexStateB, this.labelStateB, this.indexStateC, this.labelStateC, this.indexStateD, this.labelStateD);
    return unit;
   }
   // Kind 13 stores 11 under the n_m keys.
   case 13: {
    Integer value = Integer.valueOf(11);
    MutableValueState indexState = this.indexState;
    indexState.setValue(value);
    PrefsHolder entry = this.entry;
    Object prefs = ((MutableValueState) entry.prefs).getValue();
    SharedPreferences.Editor editor = ((SharedPreferences) prefs).edit();
    Number index = (Number) indexState.getValue();
    MutableValueState labelState = this.labelState;
    PreferenceWriter.writeName(editor, "n_m_n", (String) PreferenceWriter.writeIndex(index, editor, "n_m_i", labelState), controller, name);
    currentName.setValue(name);
    ((MediaPlayer) player.getValue()).start();
    CellBinder.bind(entry, this.state01, this.state02, this.state03, this.state04, this.state05, this.state06, this.state07, this.state08, this.state09, this.state10,
      this.state11, this.state12, this.state13, this.state14, this.state15, this.state16, this.state17, this.state18, this.state19, this.state20,
      this.state21, this.state22, this.state23, this.state24, this.state25, this.state26, this.state27, this.state28, this.state29, this.state30,
      this.state31, this.state32, this.state33, this.state34, this.state35, this.state36, this.state37, this.state38, this.state39, this.state40,
      this.state41, this.state42, indexState, labelState, this.indexStateB, this.labelStateB, this.indexStateC, this.labelStateC, this.indexStateD, this.labelStateD);
    return unit;
   }
   // Kind 14 stores 12. The next n_m number, 13, is at kind 16, because kind 15 belongs to the e_s
   // group.
   case 14: {
    Integer value = Integer.valueOf(12);
    MutableValueState indexState = this.indexState;
    indexState.setValue(value);
    PrefsHolder entry = this.entry;
    Object prefs = ((MutableValueState) entry.prefs).getValue();
    SharedPreferences.Editor editor = ((SharedPreferences) prefs).edit();
    Number index = (Number) indexState.getValue();
    MutableValueState labelState = this.labelState;
    PreferenceWriter.writeName(editor, "n_m_n", (String) PreferenceWriter.writeIndex(index, editor, "n_m_i", labelState), controller, name);
    currentName.setValue(name);
    ((MediaPlayer) player.getValue()).start();
    CellBinder.bind(entry, this.state01, this.state02, this.state03, this.state04, this.state05, this.state06, this.state07, this.state08, this.state09, this.state10,
      this.state11, this.state12, this.state13, this.state14, this.state15, this.state16, this.state17, this.state18, this.state19, this.state20,
      this.state21, this.state22, this.state23, this.state24, this.state25, this.state26, this.state27, this.state28, this.state29, this.state30,
      this.state31, this.state32, this.state33, this.state34, this.state35, this.state36, this.state37, this.state38, this.state39, this.state40,
      this.state41, this.state42, indexState, labelState, this.indexStateB, this.labelStateB, this.indexStateC, this.labelStateC, this.indexStateD, this.labelStateD);
    return unit;
   }
   // Kind 15 is one of the two branches, with kind 17, that use the e_s_i and e_s_n keys; it
   // stores 1.
   case 15: {
    Integer value = Integer.valueOf(1);
    MutableValueState indexState = this.indexState;
    indexState.setValue(value);
    PrefsHolder entry = this.entry;
    Object prefs = ((MutableValueState) entry.prefs).getValue();
    SharedPreferences.Editor editor = ((SharedPreferences) prefs).edit();
    Number index = (Number) indexState.getValue();
    MutableValueState labelState = this.labelState;
    // The e_s keys go through the same writeIndex and writeName pairing, with the same editor,
    // labelState, controller and name.
    PreferenceWriter.writeName(editor, "e_s_n", (String) PreferenceWriter.writeIndex(index, editor, "e_s_i", labelState), controller, name);
    currentName.setValue(name);
    ((MediaPlayer) player.getValue()).start();
    // For the e_s group this object's pair goes last, after B, C and D, so each of those pairs
    // sits one slot earlier than in the n_m layout.
    CellBinder.bind(entry, this.state01, this.state02, this.state03, this.state04, this.state05, this.state06, this.state07, this.state08, this.state09, this.state10,
      this.state11, this.state12, this.state13, this.state14, this.state15, this.state16, this.state17, this.state18, this.state19, this.state20,
      this.state21, this.state22, this.state23, this.state24, this.state25, this.state26, this.state27, this.state28, this.state29, this.state30,
      this.state31, this.state32, this.state33, this.state34, this.state35, this.state36, this.state37, this.state38, this.state39, this.state40,
      this.state41, this.state42, this.indexStateB, this.labelStateB, this.indexStateC, this.labelStateC, this.indexStateD, this.labelStateD, indexState, labelState);
    return unit;
   }
   // Kind 16 returns to the n_m keys with index 13.
   case 16: {
    Integer value = Integer.valueOf(13);
    MutableValueState indexState = this.indexState;
    indexState.setValue(value);
    PrefsHolder entry = this.entry;
    Object prefs = ((MutableValueState) entry.prefs).getValue();
    SharedPreferences.Editor editor = ((SharedPreferences) prefs).edit();
    Number index = (Number) indexState.getValue();
    MutableValueState labelState = this.labelState;
    PreferenceWriter.writeName(editor, "n_m_n", (String) PreferenceWriter.writeIndex(index, editor, "n_m_i", labelState), controller, name);
    currentName.setValue(name);
    ((MediaPlayer) player.getValue()).start();
    CellBinder.bind(entry, this.state01, this.state02, this.state03, this.state04, this.state05, this.state06, this.state07, this.state08, this.state09, this.state10,
      this.state11, this.state12, this.state13, this.state14, this.state15, this.state16, this.state17, this.state18, this.state19, this.state20,
      this.state21, this.state22, this.state23, this.state24, this.state25, this.state26, this.state27, this.state28, this.state29, this.state30,
      this.state31, this.state32, this.state33, this.state34, this.state35, this.state36, this.state37, this.state38, this.state39, this.state40,
      this.state41, this.state42, indexState, labelState, this.indexStateB, this.labelStateB, this.indexStateC, this.labelStateC, this.indexStateD, this.labelStateD);
    return unit;
   }
   // Kind 17 stores 2 under the e_s keys; kind 20 writes the same 2 under the n_m keys.
   case 17: {
    Integer value = Integer.valueOf(2);
    MutableValueState indexState = this.indexState;
    indexState.setValue(value);
    PrefsHolder entry = this.entry;
    Object prefs = ((MutableValueState) entry.prefs).getValue();
    SharedPreferences.Editor editor = ((SharedPreferences) prefs).edit();
    Number index = (Number) indexState.getValue();
    MutableValueState labelState = this.labelState;
    // The label returned for the e_s_i write is what writeName stores under e_s_n.
    PreferenceWriter.writeName(editor, "e_s_n", (String) PreferenceWriter.writeIndex(index, editor, "e_s_i", labelState), controller, name);
    currentName.setValue(name);
    ((MediaPlayer) player.getValue()).start();
    // Same layout as kind 15: B, C, D, then this object's own pair.
    CellBinder.bind(entry, this.state01, this.state02, this.state03, this.state04, this.state05, this.state06, this.state07, this.state08, this.state09, this.state10,
      this.state11, this.state12, this.state13, this.state14, this.state15, this.state16, this.state17, this.state18, this.state19, this.state20,
      this.state21, this.state22, this.state23, this.state24, this.state25, this.state26, this.state27, this.state28, this.state29, this.state30,
      this.state31, this.state32, this.state33, this.state34, this.state35, this.state36, this.state37, this.state38, this.state39, this.state40,
      this.state41, this.state42, this.indexStateB, this.labelStateB, this.indexStateC, this.labelStateC, this.indexStateD, this.labelStateD, indexState, labelState);
    return unit;
   }
   // Kinds 18 to 28 delegate to helpers with the same steps: kinds 18 to 23 cover n_m indexes 14,
   // 15, 2, 3, 4 and 5, and kinds 24 to 28 cover b_s_t indexes 1, 6, 7, 8 and 9.
   case 18:
    return selectNm14();
   case 19:
    return selectNm15();
   case 20:
    return selectNm2();
   case 21:
    return selectNm3();
   case 22:
    return selectNm4();
   case 23:
    return selectNm5();
   case 24:
    // From kind 24 on the helpers use the b_s_t keys and the second-slot bind layout.
    return selectBst1();
   case 25:
    return selectBst6();
   case 26:
    return selectBst7();
   case 27:
    return selectBst8();
   case 28:
    return selectBst9();
   // Reached by kind 29 and by any value outside 0 to 28, including negatives such as -1; it
   // stores 10 under the b_s_t keys.
   default: {
    Integer value = Integer.valueOf(10);
    MutableValueState indexState = this.indexState;
    indexState.setValue(value);
    PrefsHolder entry = this.entry;
    Object prefs = ((MutableValueState) entry.prefs).getValue();
    SharedPreferences.Editor editor = ((SharedPreferences) prefs).edit();
    Number index = (Number) indexState.getValue();
    MutableValueState labelState = this.labelState;
    // writeIndex gets 10 with the b_s_t_i key, and its label goes to writeName with b_s_t_n.
    PreferenceWriter.writeName(editor, "b_s_t_n", (String) PreferenceWriter.writeIndex(index, editor, "b_s_t_i", labelState), controller, name);
    currentName.setValue(name);
    ((MediaPlayer) player.getValue()).start();
    // b_s_t layout: B pair first, then this object's pair, then C and D.
    CellBinder.bind(entry, this.state01, this.state02, this.state03, this.state04, this.state05, this.state06, this.state07, this.state08, this.state09, this.state10,
      this.state11, this.state12, this.state13, this.state14, this.state15, this.state16, this.state17, this.state18, this.state19, this.state20,
      this.state21, this.state22, this.state23, this.state24, this.state25, this.state26, this.state27, this.state28, this.state29, this.state30,
      this.state31, this.state32, this.state33, this.state34, this.state35, this.state36, this.state37, this.state38, this.state39, this.state40,
      this.state41, this.state42, this.indexStateB, this.labelStateB, indexState, labelState, this.indexStateC, this.labelStateC, this.indexStateD, this.labelStateD);
    // The fall-through branch returns the same Unit object as every other branch.
    return unit;
   }
  }
 }
}
