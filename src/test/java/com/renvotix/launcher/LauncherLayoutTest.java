/*
 * Inflates the launcher's server list item through its generated view binding and checks that its
 * root is the server container and that the name and action views are bound.
 */
package com.renvotix.launcher;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import android.view.LayoutInflater;

import org.robolectric.RuntimeEnvironment;

import com.renvotix.game.databinding.ItemServerBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LauncherLayoutTest {

    @Test
    public void serverItemInflatesThroughItsBinding() {
        ItemServerBinding binding = ItemServerBinding.inflate(
                LayoutInflater.from(RuntimeEnvironment.getApplication()));
        // assertSame shows that the root view and the bound container are one and the same view.
        assertSame(binding.getRoot(), binding.containerServers);
        assertNotNull(binding.serverName);
        assertNotNull(binding.serverAction);
    }
}
