/*
 * Runs a 10-by-10 board of 48-pixel stars as a scene2d group, where a tap pops every same-type
 * star joined to the tapped one, provided at least two are joined. Each pop shows a particle
 * effect and plays a sound, and the pops are spaced out in time. After the pops a chain runs:
 * dropStars, then shiftColumns, then checkGameOver. Each step rebuilds grid from the stars'
 * visibility and proceeds only when the shared pendingAnims counter is zero. That counter rises
 * for each queued animation and falls in the animation's completion callback. BoardListener
 * receives the scoring, finished-pop, filled-board, no-move and cleared-board events. Levels load
 * from and save to a 100-character string, and act() pulses the largest poppable group after idle
 * time.
 */
package com.bradarix.popstar.board;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.ParticleEffect;
import com.badlogic.gdx.graphics.g2d.ParticleEffectPool;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.RunnableAction;
import com.badlogic.gdx.utils.SnapshotArray;
import com.bradarix.popstar.PopStarGame;

/**
 * Rows and columns map to pixels as column * 48 and row * 48, so row 0 is the bottom row in
 * scene2d's upward y axis.
 */
public class StarBoard extends Group {
    /**
     * all the normal stars created in the board
     */
    private Star[] allStars = new Star[100];
    /**
     * current board situation, with hidden stars removed from the grid
     */
    private Star[][] grid = new Star[10][10];
    /**
     * stars collected by {@link #floodFill(Star)}
     */
    private Star[] connected = new Star[100];
    /**
     * Per-cell flag, indexed [column][row], that stops floodFill from adding a cell twice.
     */
    private boolean[][] visited = new boolean[10][10];
    /**
     * Each entry holds {group size, start index in connected} for one poppable group found by the
     * idle hint.
     */
    private int[][] runs = new int[100][2];
    /**
     * True once all stars have landed after a load or refill; false after no moves are left. It
     * gates the hint and whether saveLevel stores the grid.
     */
    private boolean ready = false;
    /**
     * Seconds since the last tap or hint; act() shows a hint once it exceeds 8.
     */
    private float idleTime = 6;
    private int connectedCount = 0;
    /**
     * Number of queued animations whose completion callbacks have not yet run; taps and each
     * cascade step wait for it to reach zero.
     */
    private int pendingAnims = 0;
    /**
     * One listener instance is shared by every star; it reads the tapped star from the event.
     */
    private StarInputListener inputListener = new StarInputListener();
    private ParticleEffectPool bluePool;
    private ParticleEffectPool greenPool;
    private ParticleEffectPool purplePool;
    private ParticleEffectPool redPool;
    private ParticleEffectPool yellowPool;
    /**
     * A SnapshotArray, so draw() can remove finished effects while it iterates over them.
     */
    private SnapshotArray<ParticleEffectPool.PooledEffect> activeEffects =
            new SnapshotArray<>(true, 4, ParticleEffectPool.PooledEffect.class);
    private BoardListener listener;

    StarBoard(BoardListener listener) {
        this.listener = listener;
        createStars();
        loadEffects();
        // 480 is 10 cells of 48 pixels on each side.
        setBounds(0f, 0f, 480f, 480f);
    }

    private void createStars() {
        for (int row = 0; row < 10; row++) {
            for (int col = 0; col < 10; col++) {
                Star star = new Star();
                allStars[row * 10 + col] = star;
                // Every star gets the shared input listener and becomes a child, so the group
                // draws it and runs its actions.
                star.addListener(inputListener);
                addActor(star);
            }
        }
    }

    private void loadEffects() {
        // 加载各颜色星星的粒子特效并建立对象池
        ParticleEffect blueEffect = new ParticleEffect();
        ParticleEffect greenEffect = new ParticleEffect();
        ParticleEffect purpleEffect = new ParticleEffect();
        ParticleEffect redEffect = new ParticleEffect();
        ParticleEffect yellowEffect = new ParticleEffect();
        blueEffect.load(Gdx.files.internal("particle/star_blue"), Gdx.files.internal("particle"));
        greenEffect.load(Gdx.files.internal("particle/star_green"), Gdx.files.internal("particle"));
        purpleEffect.load(Gdx.files.internal("particle/star_purple"), Gdx.files.internal("particle"));
        redEffect.load(Gdx.files.internal("particle/star_red"), Gdx.files.internal("particle"));
        yellowEffect.load(Gdx.files.internal("particle/star_yellow"), Gdx.files.internal("particle"));

        // Each pool starts with room for 8 free effects and keeps at most 15 free ones.
        bluePool = new ParticleEffectPool(blueEffect, 8, 15);
        greenPool = new ParticleEffectPool(greenEffect, 8, 15);
        purplePool = new ParticleEffectPool(purpleEffect, 8, 15);
        redPool = new ParticleEffectPool(redEffect, 8, 15);
        yellowPool = new ParticleEffectPool(yellowEffect, 8, 15);
    }

    private void dropStars() {
        // Runs only after the last pop callback has lowered pendingAnims to zero; earlier calls do
        // nothing.
        if (pendingAnims == 0) {
            rebuildGrid();
            int cleaned, firstEmpty;
            for (int col = 0; col < 10; col++) {
                cleaned = 0;
                firstEmpty = -1;
                for (int row = 0; row < 10; row++) {
                    // Scanning upward from row 0, the first empty row found becomes the landing
                    // base for every star above it.
                    if (firstEmpty == -1) {
                        if (!PopStarGame.getInstance().isNotNull(grid[col][row]))
                            firstEmpty = row;
                    } else if (PopStarGame.getInstance().isNotNull(grid[col][row])) {
                        // Example: rows 0-1 filled, rows 2-3 empty, stars at rows 4 and 6 give
                        // firstEmpty 2. The star at row 4 goes to row 2 and the star at row 6 goes
                        // to row 3. The second star falls from y 288 to y 144, which is 3 cells
                        // and takes 0.3 s, at 0.1 s per cell.
                        Star star = grid[col][row];
                        // 将方块的行设置为下方第一个空行（加上已下落的方块数）
                        star.setRow(firstEmpty + cleaned);
                        // 设置其下落动画
                        star.addAction(Actions.sequence(Actions.moveTo(
                                star.getColumn() * 48, star.getRow() * 48,
                                (star.getY() - star.getRow() * 48) / 48f * 0.1f),
                                Actions.run(new Runnable() {
                                    @Override
                                    public void run() {
                                        // Each landing calls shiftColumns, but only the last
                                        // landing, when pendingAnims is back to zero, makes it
                                        // run.
                                        pendingAnims--;
                                        shiftColumns();
                                    }
                                })));
                        pendingAnims++;
                        cleaned++;
                    }
                }
            }
            // If nothing had to fall, pendingAnims is still zero here, so the column shift happens
            // straight away.
            shiftColumns();
        }
    }

    // 左移列
    private void shiftColumns() {
        // Stars have already settled downward, so a column is empty exactly when its bottom cell
        // is empty.
        if (pendingAnims == 0) {
            rebuildGrid();
            int cleaned, firstEmpty;
            cleaned = 0;
            firstEmpty = -1;
            for (int col = 0; col < 10; col++) {
                if (firstEmpty == -1) {
                    if (!PopStarGame.getInstance().isNotNull(grid[col][0])) { // 方块列为空
                        firstEmpty = col;
                    }
                } else if (PopStarGame.getInstance().isNotNull(grid[col][0])) { // 方块列不为空
                    for (int row = 0; row < 10; row++) {
                        if (PopStarGame.getInstance().isNotNull(grid[col][row])) {
                            Star star = grid[col][row];
                            // Example: columns 2 and 3 empty, columns 4 and 5 filled. Column 4
                            // moves to 2 and column 5 to 3, and the second move covers 96 pixels
                            // in 0.2 s. The value cleaned counts non-empty columns already moved,
                            // not stars.
                            star.setColumn(firstEmpty + cleaned);
                            star.addAction(Actions.sequence(Actions.moveTo(
                                    star.getColumn() * 48, star.getRow() * 48,
                                    (star.getX() - star.getColumn() * 48) / 48f * 0.1f),
                                    Actions.run(new Runnable() {
                                        @Override
                                        public void run() {
                                            pendingAnims--;
                                            // Only the last column move to finish, when
                                            // pendingAnims reaches zero, performs the game-over
                                            // check.
                                            checkGameOver();
                                        }
                                    })));
                            pendingAnims++;
                        }
                    }
                    cleaned++;
                }
            }
            // Covers the case where no column had to move.
            checkGameOver();
        }
    }

    private void checkGameOver() {
        if (pendingAnims == 0) {
            rebuildGrid();
            boolean over = true;
            findOver:
            for (int col = 0; col < 10; col++) {
                for (int row = 0; row < 10; row++) {
                    if (PopStarGame.getInstance().isNotNull(grid[col][row])) {
                        // Only the right and upper neighbours are compared; the left and lower
                        // pairs were already checked from the other cell.
                        if (col < 9 && PopStarGame.getInstance().isNotNull(grid[col + 1][row])) {
                            if (grid[col][row].getType() == grid[col + 1][row].getType()) {
                                over = false;
                                break findOver;
                            }
                        }
                        if (row < 9 && PopStarGame.getInstance().isNotNull(grid[col][row + 1])) {
                            if (grid[col][row].getType() == grid[col][row + 1].getType()) {
                                over = false;
                                break findOver;
                            }
                        }
                    }
                }
            }
            if (over) {
                // Clearing ready stops the idle hint and makes saveLevel record the board as not
                // alive.
                ready = false;
                int remaining = 0;
                for (int col = 0; col < 10; col++) {
                    for (int row = 9; row >= 0; row--) {
                        if (PopStarGame.getInstance().isNotNull(grid[col][row])) {
                            remaining++;
                        }
                    }
                }
                listener.onNoMoveLeft(remaining);
            }
        }
    }

    /**
     * Bubble sort of the first connectedCount entries, ordered by getX() and then by getY(). The
     * result sets the order and the 0.08 s step of the pop delays.
     */
    private void sortConnected() {
        // Example: stars at (48,0), (0,48) and (0,0) end up as (0,0), (0,48), (48,0).
        for (int i = 0; i < connectedCount - 1; i++) {
            for (int j = 0; j < connectedCount - 1 - i; j++) {
                if (connected[j].getX() > connected[j + 1].getX()) {
                    // the original position in the x axis is larger, swap
                    Star tmp = connected[j];
                    connected[j] = connected[j + 1];
                    connected[j + 1] = tmp;
                } else if (connected[j].getX() == connected[j + 1].getX()) {
                    // equal position in the x axis
                    if (connected[j].getY() > connected[j + 1].getY()) {
                        // the original position in the y axis is larger, swap
                        Star tmp = connected[j];
                        connected[j] = connected[j + 1];
                        connected[j + 1] = tmp;
                    }
                }
            }
        }
    }

    /**
     * recreate {@link #grid} based on stars' live data, used in beginning of the game or after popping stars
     */
    private void rebuildGrid() {
        // Clearing first drops cells whose stars were hidden since the last rebuild.
        for (int col = 0; col < 10; col++) {
            for (int row = 0; row < 10; row++) {
                grid[col][row] = null;
            }
        }

        // Only stars whose isVisible() is true are placed. If two such stars share a cell, the later
        // one in allStars wins.
        for (int i = 0; i < 100; i++) {
            Star star = allStars[i];
            if (star.isVisible()) {
                grid[star.getColumn()][star.getRow()] = star;
            }
        }
    }

    /**
     * Prepares a fresh flood fill from current positions and snaps each remaining star back to its
     * cell, which also undoes a running hint pulse.
     */
    private void resetVisited() {
        rebuildGrid();
        for (int col = 0; col < 10; col++) {
            for (int row = 0; row < 10; row++) {
                visited[col][row] = false;
                if (PopStarGame.getInstance().isNotNull(grid[col][row])) {
                    grid[col][row].snapToGrid();
                }
            }
        }
        // Setting 6 rather than 0 makes the next hint appear about 2 s later instead of 8.
        idleTime = 6;
    }

    private void onStarTapped(Star star) {
        // Taps that arrive during any animation are ignored; StarInputListener makes the same
        // check.
        if (pendingAnims == 0) {
            resetVisited();
            connectedCount = 0;
            // The seed is marked visited first so floodFill cannot add it a second time.
            visited[star.getColumn()][star.getRow()] = true;
            connected[connectedCount++] = star; // 将触摸到点加入可连接点集合
            floodFill(star); // 该方法会递归地以 star 为基准地方块周围其他有同等颜色地方块加入点集合 connected
            // A lone star is not popped and nothing is scored.
            if (connectedCount > 1) {
                sortConnected(); // 将可连接点排序
                for (int i = 0; i < connectedCount; i++) {
                    final Star s = connected[i];
                    final int next = i + 1;
                    s.markSelected();
                    // Example: a group of 5 pops at 0, 0.08, 0.16, 0.24 and 0.32 s in sorted
                    // order.
                    s.addAction(Actions.sequence(
                            Actions.delay(0.08f * i),
                            Actions.run(new Runnable() {
                                @Override
                                public void run() {
                                    emitEffect(s); // 粒子特效
                                    s.setVisible(false); // 隐藏方块
                                    // 播放一次消除音效
                                    PopStarGame.getInstance().soundManager.playSound(
                                            PopStarGame.getInstance().assets.popSound
                                    );
                                    // next is the 1-based pop position, so the third star popped
                                    // passes 3.
                                    s.showPoints(next);
                                    pendingAnims--;
                                    // Fires once, when the last star of the group disappears,
                                    // before the drop begins.
                                    if (pendingAnims == 0) {
                                        listener.onGroupPopped();
                                    }
                                    dropStars(); // 落方块
                                }
                            })));
                    // Every pop is counted before any callback can run, so the dropStars call
                    // below finds pendingAnims above zero and does nothing.
                    pendingAnims++;
                }
                dropStars(); // 落方块
                // The score event comes with the group size as soon as the tap is accepted, before
                // any star has popped.
                listener.onCascadeScored(connectedCount);
            }
        }

    }

    /**
     * Depth-first fill in the order left, right, down, up. Each neighbour that is not yet visited,
     * non-null and of the same type is marked visited, appended to connected and filled from in
     * turn. Marking before recursing bounds the result to 100 cells.
     */
    private void floodFill(Star s) {
        if (s.getColumn() > 0) {
            if (!visited[s.getColumn() - 1][s.getRow()]) {
                if (PopStarGame.getInstance().isNotNull(grid[s.getColumn() - 1][s.getRow()])
                        && grid[s.getColumn() - 1][s.getRow()].getType() == s.getType()) {
                    visited[s.getColumn() - 1][s.getRow()] = true;
                    connected[connectedCount++] = grid[s.getColumn() - 1][s.getRow()];
                    floodFill(grid[s.getColumn() - 1][s.getRow()]);
                }
            }
        }
        if (s.getColumn() < 9) {
            if (!visited[s.getColumn() + 1][s.getRow()]) {
                if (PopStarGame.getInstance().isNotNull(grid[s.getColumn() + 1][s.getRow()])
                        && grid[s.getColumn() + 1][s.getRow()].getType() == s.getType()) {
                    visited[s.getColumn() + 1][s.getRow()] = true;
                    connected[connectedCount++] = grid[s.getColumn() + 1][s.getRow()];
                    floodFill(grid[s.getColumn() + 1][s.getRow()]);
                }
            }
        }
        if (s.getRow() > 0) {
            if (!visited[s.getColumn()][s.getRow() - 1]) {
                if (PopStarGame.getInstance().isNotNull(grid[s.getColumn()][s.getRow() - 1])
                        && grid[s.getColumn()][s.getRow() - 1].getType() == s.getType()) {
                    visited[s.getColumn()][s.getRow() - 1] = true;
                    connected[connectedCount++] = grid[s.getColumn()][s.getRow() - 1];
                    floodFill(grid[s.getColumn()][s.getRow() - 1]);
                }
            }
        }
        if (s.getRow() < 9) {
            if (!visited[s.getColumn()][s.getRow() + 1]) {
                if (PopStarGame.getInstance().isNotNull(grid[s.getColumn()][s.getRow() + 1])
                        && grid[s.getColumn()][s.getRow() + 1].getType() == s.getType()) {
                    visited[s.getColumn()][s.getRow() + 1] = true;
                    connected[connectedCount++] = grid[s.getColumn()][s.getRow() + 1];
                    floodFill(grid[s.getColumn()][s.getRow() + 1]);
                }
            }
        }
    }

    private void emitEffect(Star s) {
        ParticleEffectPool.PooledEffect emitter = effectFor(s);
        emitter.start();
        // Adding 24, half a cell, centres the burst on the star's cell.
        emitter.setPosition(s.getColumn() * 48 + 24, s.getRow() * 48 + 24);
        activeEffects.add(emitter);
    }

    private ParticleEffectPool.PooledEffect effectFor(Star s) {
        // Types 0 to 4 select their own colour pool; any other type falls back to the blue effect.
        switch (s.getType()) {
            case 0:
                return bluePool.obtain();
            case 1:
                return greenPool.obtain();
            case 2:
                return purplePool.obtain();
            case 3:
                return redPool.obtain();
            case 4:
                return yellowPool.obtain();
            default:
                return bluePool.obtain();
        }
    }

    /**
     * Pops every star still in grid as last rebuilt, column by column and from top to bottom
     * within each column. Each pop is staggered, and onAllStarsCleared fires after the final pop.
     */
    void clearBoard() {
        for (int col = 0; col < 10; col++) {
            for (int row = 9; row >= 0; row--) {
                if (PopStarGame.getInstance().isNotNull(grid[col][row])) {
                    final Star s = grid[col][row];
                    RunnableAction action = Actions.run(new Runnable() {
                        @Override
                        public void run() {
                            emitEffect(s);
                            PopStarGame.getInstance().soundManager.playSound(
                                    PopStarGame.getInstance().assets.popSound
                            );
                            s.setVisible(false);
                            pendingAnims--;
                            if (pendingAnims == 0) {
                                listener.onAllStarsCleared();
                            }
                        }
                    });
                    // The delay uses the count queued so far, so if pendingAnims starts at zero,
                    // three stars pop at 0, 0.08 and 0.16 s.
                    s.addAction(Actions.sequence(
                            Actions.delay(0.08f * pendingAnims),
                            action));
                    pendingAnims++;
                }
            }
        }

        // With nothing to clear, the event is queued as a board action, so it fires on a later
        // act() rather than inside this call.
        if (pendingAnims == 0) {
            addAction(Actions.run(new Runnable() {
                @Override
                public void run() {
                    listener.onAllStarsCleared();
                }
            }));
        }
    }

    @Override
    public void act(float delta) {
        // Running the children's actions first means pop and landing callbacks have updated
        // pendingAnims before the idle check.
        super.act(delta);

        idleTime += delta;
        // Hint: after more than 8 idle seconds with no animation running, the board is split into
        // same-type groups and the largest group pulses.
        if (ready)
            if (idleTime > 8) {
                if (pendingAnims == 0) {
                    rebuildGrid(); // 重建网格
                    int region;
                    for (int col = 0; col < 10; col++) {
                        for (int row = 0; row < 10; row++) {
                            visited[col][row] = false;
                        }
                    }
                    connectedCount = 0;
                    int runs_count = 0;
                    for (int col = 0; col < 10; col++) {
                        for (int row = 0; row < 10; row++) {
                            if (!visited[col][row] && PopStarGame.getInstance().isNotNull(grid[col][row])) {
                                // region is the start index of this group in connected; floodFill
                                // appends the rest of the group after it.
                                region = connectedCount;
                                visited[col][row] = true;
                                connected[connectedCount++] = grid[col][row];
                                floodFill(grid[col][row]);
                                // Groups of one star cannot be popped and are not recorded.
                                if (connectedCount - region > 1) {
                                    runs[runs_count][0] = connectedCount - region;
                                    runs[runs_count++][1] = region;
                                } // 记录可消星组
                            }
                        }
                    } // 将所有周围有同等颜色邻居的星星加入可消星星集合
                    int startIndex = 0, count = 0; // 最大可消星组的星星数
                    for (int i = 0; i < runs_count; i++) {
                        // The strict comparison keeps the first group found when several share the
                        // largest size.
                        if (runs[i][0] > count) {
                            count = runs[i][0];
                            startIndex = runs[i][1];
                        }
                    } // 找出最大的可消星组，count为其星星数，startIndex为其在 connected 中的起始索引
                    for (int i = startIndex; i < startIndex + count; i++) {
                        final Star s = connected[i];
                        s.snapToGrid();
                        // Shrinking to 40 while moving 4 pixels keeps the star centred, since (48
                        // - 40) / 2 = 4. Each round lasts 0.8 + 0.8 + 0.4 = 2 s, so the three
                        // rounds take 6 s.
                        s.addAction(Actions.repeat(3, Actions.sequence(
                                Actions.parallel(Actions.sizeTo(40f, 40f, 0.8f),
                                        Actions.moveTo(s.getX() + 4f, s.getY() + 4f, 0.8f)),
                                Actions.parallel(Actions.sizeTo(48f, 48f, 0.8f),
                                        Actions.moveTo(s.getX(), s.getY(), 0.8f)),
                                Actions.delay(0.4f))));
                    } // 星星先缩小再恢复原尺寸，重复3次
                    // Resetting to 0 spaces repeated hints 8 s apart while the player stays idle.
                    idleTime = 0;
                }
            }
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        super.draw(batch, parentAlpha);
        // begin() hands out a snapshot, so removeValue inside the loop does not shift the entries
        // being drawn.
        ParticleEffectPool.PooledEffect[] effects = activeEffects.begin();
        int len = activeEffects.size;
        for (int i = 0; i < len; i++) {
            ParticleEffectPool.PooledEffect effect = effects[i];
            // Effects advance by the frame's delta time inside draw, so each drawn frame also
            // updates them.
            effect.draw(batch, Gdx.graphics.getDeltaTime());
            if (effect.isComplete()) {
                activeEffects.removeValue(effect, true);
            }
        }
        activeEffects.end();
    }

    void loadLevel() {
        // The saved string needs at least 100 characters; a shorter one makes the chars lookup
        // below throw.
        char[] chars = PopStarGame.getInstance().saveData.loadStarGrid().toCharArray();
        for (int col = 0; col < 10; col++) {
            for (int row = 0; row < 10; row++) {
                Star star = allStars[col * 10 + row];
                star.placeAt(col, row); // Position star at current grid location.
                // Characters are read column by column, at index col * 10 + row. '9' marks an
                // empty cell and any other digit is the star type.
                char c = chars[col * 10 + row];
                if (c == '9') {
                    star.setVisible(false);
                } else {
                    star.setType(Integer.parseInt(c + ""));
                }
            }
        }

        rebuildGrid();
        for (int col = 0; col < 10; col++) {
            for (int row = 0; row < 10; row++) {
                if (PopStarGame.getInstance().isNotNull(grid[row][col])) {
                    Star star = grid[row][col];
                    // Each star starts at y 800 in its column and falls to its cell in 0.3 s.
                    star.setPosition(star.getColumn() * 48, 800f);
                    star.addAction(Actions.sequence(
                            Actions.moveTo(star.getColumn() * 48, star.getRow() * 48, 0.3f),
                            Actions.run(new Runnable() {
                                @Override
                                public void run() {
                                    pendingAnims--;
                                    if (pendingAnims == 0) {
                                        // The board accepts play and hints only after the last
                                        // star has landed.
                                        ready = true;
                                        idleTime = 6;
                                    }
                                }
                            })));
                    pendingAnims++;
                }
            }
        }
    }

    void saveLevel() {
        if (ready) {
            // The alive flag tells a later load whether a grid string was stored alongside it.
            PopStarGame.getInstance().saveData.saveStarGridAlive(true);
            StringBuilder sb = new StringBuilder();
            for (int col = 0; col < 10; col++) {
                for (int row = 0; row < 10; row++) {
                    // Writes column by column, the same col * 10 + row layout that loadLevel reads
                    // back.
                    if (PopStarGame.getInstance().isNotNull(grid[col][row])) {
                        sb.append(grid[col][row].getType());
                    } else {
                        sb.append('9');
                    }
                }
            }
            PopStarGame.getInstance().saveData.saveStarGrid(sb.toString());
        } else {
            PopStarGame.getInstance().saveData.saveStarGridAlive(false);
        }
    }

    /**
     * Refills the board with all 100 stars using their positions from placeAt, animates them in
     * like loadLevel, and reports onBoardFilled when the last one lands.
     */
    void dropAllStars() {
        for (int col = 0; col < 10; col++) {
            for (int row = 0; row < 10; row++) {
                Star star = allStars[col * 10 + row];
                star.placeAt(col, row); // Position star at current grid location.
            }
        }

        rebuildGrid();
        for (int col = 0; col < 10; col++) {
            for (int row = 0; row < 10; row++) {
                // No null check is made here, so this path relies on every star being visible
                // after placeAt.
                Star star = grid[row][col];
                star.setPosition(star.getColumn() * 48, 800f);
                star.addAction(Actions.sequence(
                        Actions.moveTo(star.getColumn() * 48, star.getRow() * 48, 0.3f),
                        Actions.run(new Runnable() {
                            @Override
                            public void run() {
                                pendingAnims--;
                                if (pendingAnims == 0) {
                                    ready = true;
                                    idleTime = 6;
                                    listener.onBoardFilled();
                                }
                            }
                        })));
                pendingAnims++;
            }
        }
    }

    private class StarInputListener extends InputListener {
        @Override
        public boolean touchDown(InputEvent e, float x, float y, int pointer, int button) {
            // Hidden stars and taps made while any animation runs are ignored.
            if (e.getListenerActor().isVisible() && pendingAnims == 0) {
                onStarTapped((Star) e.getListenerActor());
            }
            // Returning false means the listener gets no further events, such as touchUp, for this
            // touch.
            return false;
        }
    }

    /**
     * Callbacks from the board to its owner.
     */
    public interface BoardListener {

        /**
         * Called when the last star dropped in by dropAllStars has landed.
         */
        void onBoardFilled();

        /**
         * Called with the size of an accepted group as soon as it is tapped.
         */
        void onCascadeScored(int cascadeCount);

        /**
         * Called after the last star of a tapped group has popped, just before the drop starts.
         */
        void onGroupPopped();

        /**
         * remainingStars is the number of stars left when no move is possible.
         */
        void onNoMoveLeft(int remainingStars);

        /**
         * Called after clearBoard's final pop, or on a later act() when no stars were left to
         * clear.
         */
        void onAllStarsCleared();
    }
}
