// Stand-in.
package net.minecraft.world.entity.ai.goal;
import java.util.*;
public class GoalSelector {
	private final List<Entry> goals = new ArrayList<>();
	public void addGoal(int priority, Goal goal) { goals.add(new Entry(priority, goal)); goals.sort(Comparator.comparingInt(entry -> entry.priority)); }
	public void tick() {
		for (Entry entry : goals) { if (entry.running && !entry.goal.canContinueToUse()) entry.stop(); }
		for (Entry entry : goals) {
			// Ignores the disabled flags and interruptibility that the game's selector also
			// checks.
			if (entry.running || goals.stream().anyMatch(other -> other.running && other.priority <= entry.priority && other.conflicts(entry))
					|| !entry.goal.canUse()) continue;
			goals.stream().filter(other -> other.running && other.conflicts(entry)).forEach(Entry::stop);
			entry.running = true;
			entry.goal.start();
		}
		for (Entry entry : goals) { if (entry.running) entry.goal.tick(); }
	}
	private static final class Entry {
		private final int priority;
		private final Goal goal;
		private boolean running;
		private Entry(int priority, Goal goal) { this.priority = priority; this.goal = goal; }
		private boolean conflicts(Entry other) { return !Collections.disjoint(goal.getFlags(), other.goal.getFlags()); }
		private void stop() { running = false; goal.stop(); }
	}
}
